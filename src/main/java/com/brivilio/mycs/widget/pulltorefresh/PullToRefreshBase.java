/*
 * Stacks a hidden header, the refreshable view and a hidden footer in a vertical LinearLayout.
 * onInterceptTouchEvent takes over a downward drag once the view reports it is at its top, and
 * onTouchEvent sizes the header until release. A release past the threshold calls setRefreshing.
 * One refreshing flag covers both pull-down refresh and load-more through onReachedEnd, so only
 * one runs at a time. onRefreshComplete clears that flag.
 */
package com.brivilio.mycs.widget.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The older version's pull-to-refresh container (after the Android-PullToRefresh API its callers
 * use): it holds one refreshable view, shows a header while the user pulls down from the top and
 * tells the listener to refresh when let go past the threshold. Lists also load more when their last
 * row shows (see PullToRefreshAdapterViewBase), until setNoMoreData().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /**
     * The header is used in PULL_FROM_START and BOTH, and load-more in PULL_FROM_END and BOTH. The
     * default is BOTH.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean showHeader() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooter() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /**
     * The header moves half as far as the finger.
     */
    private static final float FRICTION = 2f;

    private final TextView headerView;
    protected final TextView footerView;
    private final T refreshableView;
    private final int touchSlop;
    /**
     * 60dp in pixels: the halved pull needed to refresh. At density 2 it is 120px, so the finger
     * must travel more than 240px.
     */
    private final int threshold;
    private Mode mode = Mode.BOTH;
    private boolean refreshing;
    private boolean noMoreData;
    private boolean beingDragged;
    private float downY;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        headerView = makeIndicator(context);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The subclass builds its view here, inside the base constructor, before the subclass's
        // own field initialisers have run.
        refreshableView = createRefreshableView(context, attrs);
        // Height 0 with weight 1 lets the view fill whatever space the header and footer leave.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        footerView = makeIndicator(context);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView makeIndicator(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setVisibility(GONE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view is scrolled to its top, so a pull down means "refresh". */
    protected abstract boolean isReadyForPullStart();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows the refreshing header and asks the listener to refresh (pull down). */
    public void setRefreshing(boolean doScroll) {
        // An ongoing refresh or load-more blocks a second start, so the listener is not called
        // twice.
        if (refreshing) {
            return;
        }
        refreshing = true;
        headerView.setText("正在刷新…");
        headerView.setVisibility(VISIBLE);
        // When both listeners are set, only the OnRefreshListener hears about the refresh.
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            onRefreshListener2.onPullDownToRefresh(this);
        }
    }

    /** Ends a refresh or a load of more: the header and footer go away. */
    public void onRefreshComplete() {
        refreshing = false;
        headerView.setVisibility(GONE);
        // After the last page, the footer stays visible so its "没有更多了" text remains.
        footerView.setVisibility(noMoreData ? VISIBLE : GONE);
    }

    /** The last page is shown: no more loading at the end, and the footer says so. */
    public void setNoMoreData() {
        noMoreData = true;
        footerView.setText("没有更多了");
        footerView.setVisibility(VISIBLE);
    }

    public void resetNoMoreData() {
        noMoreData = false;
        footerView.setVisibility(GONE);
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    /** Called when the end of the content shows: with an OnRefreshListener2, loads more. */
    protected void onReachedEnd() {
        // Load-more needs an OnRefreshListener2, a mode that allows the footer, no running refresh
        // and more data left.
        if (refreshing || noMoreData || onRefreshListener2 == null || !mode.showFooter()) {
            return;
        }
        refreshing = true;
        footerView.setText("正在加载…");
        footerView.setVisibility(VISIBLE);
        onRefreshListener2.onPullUpToRefresh(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing, or without header mode, touches go straight through to the refreshable
        // view.
        if (!mode.showHeader() || refreshing) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The drag counts only once the finger has gone down by more than the system touch
                // slop while the view is at its top. Returning true then sends the rest of the
                // gesture to onTouchEvent.
                if (ev.getY() - downY > touchSlop && isReadyForPullStart()) {
                    beingDragged = true;
                }
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!beingDragged) {
            return super.onTouchEvent(ev);
        }
        // Example: with the finger 300px below downY, pulled is 150. At a 120px threshold the
        // header reads "松开刷新".
        float pulled = (ev.getY() - downY) / FRICTION;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                headerView.setVisibility(VISIBLE);
                headerView.setText(pulled > threshold ? "松开刷新" : "下拉刷新");
                // The top padding grows only after the pull exceeds the header's own height, so
                // the header appears to slide down.
                headerView.setPadding(0, (int) Math.max(0, pulled - headerView.getHeight()), 0, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                // The footer still has the padding set by makeIndicator, so this restores the
                // header's original padding.
                headerView.setPadding(0, footerView.getPaddingTop(), 0, footerView.getPaddingBottom());
                if (pulled > threshold) {
                    setRefreshing(true);
                } else {
                    headerView.setVisibility(GONE);
                }
                return true;
        }
        return true;
    }
}
