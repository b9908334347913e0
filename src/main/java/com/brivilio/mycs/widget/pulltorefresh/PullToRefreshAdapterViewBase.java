/*
 * Lets a list or grid refresh when pulled down from its first row and load more when scrolled to
 * its last row. The constructor makes this class the list's own scroll listener. onScroll records
 * whether the last row is on screen, and onScrollStateChanged acts on that once scrolling stops,
 * calling the last-item listener and then onReachedEnd. A scroll listener set from outside is kept
 * apart and given every event after the internal handling.
 */
package com.brivilio.mycs.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Pull-to-refresh around a list or grid: pulling down at the first row refreshes; showing the last
 * row tells the last-item listener and loads more.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T>
        implements AbsListView.OnScrollListener {
    /**
     * Called once scrolling stops at the end, before the base class starts loading more.
     */
    private OnLastItemVisibleListener onLastItemVisibleListener;
    /**
     * The caller's scroll listener; this class stays registered on the list itself and passes each
     * event on to it.
     */
    private AbsListView.OnScrollListener onScrollListener;
    /**
     * Set on every onScroll call and read only when scrolling becomes idle.
     */
    private boolean lastItemVisible;

    public PullToRefreshAdapterViewBase(Context context) {
        this(context, null);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The base constructor has already built the view through createRefreshableView, so it is
        // not null here.
        getRefreshableView().setOnScrollListener(this);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    /**
     * Replacing the list's own listener would stop last-row tracking, so the caller's listener is
     * only stored and fed from this class.
     */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        onScrollListener = listener;
    }

    /** Scrolls the list by distance px over duration ms. */
    public void smoothScrollBy(int distance, int duration) {
        getRefreshableView().smoothScrollBy(distance, duration);
    }

    public void setEmptyView(View emptyView) {
        getRefreshableView().setEmptyView(emptyView);
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        onLastItemVisibleListener = listener;
    }

    @Override
    protected boolean isReadyForPullStart() {
        T view = getRefreshableView();
        if (view.getChildCount() == 0) {
            return true;
        }
        // An empty list counts as being at the top, so it can still be pulled to refresh.
        // Otherwise the first row must be adapter position 0 and lie fully below the top padding,
        // not scrolled partly out of view.
        return view.getFirstVisiblePosition() == 0 && view.getChildAt(0).getTop() >= view.getPaddingTop();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Acting only on SCROLL_STATE_IDLE means reaching the end fires once per stop instead of
        // on every scroll frame.
        if (scrollState == SCROLL_STATE_IDLE && lastItemVisible) {
            if (onLastItemVisibleListener != null) {
                onLastItemVisibleListener.onLastItemVisible();
            }
            onReachedEnd();
        }
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first=10, visible=5, total=15 gives 15 >= 15, so true. An empty adapter (total
        // 0) is never counted as at its end.
        lastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
