/*
 * Wraps SwipeRefreshLayout: the swipe gesture goes to onPullDownToRefresh, and the first
 * RecyclerView found under this layout on attach gets a scroll listener that calls
 * onPullUpToRefresh when a downward scroll reaches the end. The refreshing state acts as a lock,
 * because a load-more starts only while not refreshing and sets refreshing before it calls the
 * listener. This class itself never reads num and size.
 */
package com.norsarix.simgalibrary.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container: pulling down asks for page 1 (onPullDownToRefresh), scrolling a list
 * child past its last row asks for the next page (onPullUpToRefresh). The direction says which of
 * the two are on. num and size are the page number and page size the callers send to the server.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onPullDownToRefresh();

        void onPullUpToRefresh();
    }

    public int num = 1;
    public int size = 10;
    private RefreshLayoutDirection mDirection = RefreshLayoutDirection.BOTH;
    private OnRefreshListener mListener;
    private RecyclerView mList;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The framework listener is installed once here; callers register through the overload
        // below, which only stores their listener.
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.onPullDownToRefresh();
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setDirection(RefreshLayoutDirection direction) {
        mDirection = direction;
        // BOTTOM turns off the pull-down gesture, while TOP keeps it and makes the scroll listener
        // skip load-more.
        setEnabled(direction != RefreshLayoutDirection.BOTTOM);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The lookup runs only once, so a later re-attach keeps the first list and adds no second
        // listener.
        if (mList == null) {
            mList = findList(this);
            if (mList != null) {
                mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // dy > 0 means the user is scrolling toward the end, and
                        // canScrollVertically(1) being false means the last row is reached.
                        if (dy > 0 && !recyclerView.canScrollVertically(1) && mDirection != RefreshLayoutDirection.TOP
                                && !isRefreshing() && mListener != null) {
                            setRefreshing(true);
                            mListener.onPullUpToRefresh();
                        }
                    }
                });
            }
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
