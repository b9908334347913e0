/*
 * Draws one extra view over a ListView as a section header that sticks to the top. The header is
 * not a list child, so this class measures it in onMeasure, lays it out in onLayout and draws it
 * last in dispatchDraw. configureHeaderView asks PinnedHeaderAdapter for the state of the top row.
 * Depending on that state it hides the header, pins it at y 0, or slides it up and fades it as the
 * first visible row's bottom comes closer than the header's height. It does nothing unless a
 * header view is set and the adapter implements PinnedHeaderAdapter.
 */
package com.brivilio.mycs.rongyun.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.brivilio.mycs.rongyun.adapter.PinnedHeaderAdapter;

/**
 * A list whose current section's header stays pinned at the top while its rows scroll under it;
 * the next section's header pushes it up.
 */
public class PinnedHeaderListView extends ListView {
    private View headerView;
    /**
     * dispatchDraw reads this flag; it stays false until configureHeaderView picks a visible
     * state.
     */
    private boolean headerVisible;
    private int headerWidth;
    private int headerHeight;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinnedHeaderView(View view) {
        headerView = view;
        if (headerView != null) {
            // Without this, the list's top fading edge would be drawn over the area where the
            // header sits.
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    public View getPinnedHeaderView() {
        return headerView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // The header is not one of the list's children, so it is measured here with the list's
            // own measure specs.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            headerView.layout(0, 0, headerWidth, headerHeight);
            // The state is worked out again on every layout, from the first visible row; between
            // layouts it changes only when configureHeaderView is called.
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    /** Places the pinned header for the row at the top of the list. */
    public void configureHeaderView(int position) {
        ListAdapter adapter = getAdapter();
        if (headerView == null || !(adapter instanceof PinnedHeaderAdapter)) {
            return;
        }
        PinnedHeaderAdapter pinned = (PinnedHeaderAdapter) adapter;
        switch (PinnedHeaderAdapter.getPinnedState(position)) {
            case PinnedHeaderAdapter.STATE_NONE:
                headerVisible = false;
                break;
            case PinnedHeaderAdapter.STATE_PINNED:
                pinned.configurePinnedHeader(headerView, position, 255);
                if (headerView.getTop() != 0) {
                    headerView.layout(0, 0, headerWidth, headerHeight);
                }
                headerVisible = true;
                break;
            case PinnedHeaderAdapter.STATE_PINNED_BOTTOM:
                View first = getChildAt(0);
                // When there is no child, bottom equals the header height, which gives y 0 and
                // full opacity.
                int bottom = first == null ? headerHeight : first.getBottom();
                // For example, with a header 40 px high and the first row's bottom at 30 px, y is
                // -10, so the header spans -10 to 30 and alpha is 255 * 30 / 40 = 191. Once the
                // row's bottom is 40 or more, y is 0 and alpha is 255.
                int y = bottom < headerHeight ? bottom - headerHeight : 0;
                // A zero height would divide by zero, so in that case the header keeps full
                // opacity.
                int alpha = headerHeight == 0 ? 255 : 255 * (headerHeight + y) / headerHeight;
                pinned.configurePinnedHeader(headerView, position, alpha);
                // The header is laid out again only when its offset changed, so scrolling that
                // keeps the same y does no layout.
                if (headerView.getTop() != y) {
                    headerView.layout(0, y, headerWidth, headerHeight + y);
                }
                headerVisible = true;
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible) {
            // The header is drawn after the rows, so it covers them.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }
}
