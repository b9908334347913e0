/*
 * Builds its views in code: a vertically scrolling, page-a-screen RecyclerView inside a
 * SwipeRefreshLayout inside this frame, with no adapter set here. A pull hides the spinner at once
 * and calls onRefresh. Each time scrolling comes to rest with the last item visible, onLoadMore is
 * called, so the listener must handle repeated calls.
 */
package com.brivilio.mycs.doula.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivilio.mycs.doula.adapter.AUIVideoFunctionListLayoutManager;
import com.brivilio.mycs.doula.listener.OnLoadDataListener;

/**
 * The full-screen short-video list: a page-a-screen RecyclerView under a pull-to-refresh. A pull
 * asks the OnLoadDataListener to refresh; coming to rest on the last page asks it for more.
 */
public class AUIVideoFunctionListView extends FrameLayout {

    private final SwipeRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final AUIVideoFunctionListLayoutManager mLayoutManager;
    private OnLoadDataListener mOnLoadDataListener;

    public AUIVideoFunctionListView(Context context) {
        // Both shorter constructors chain to the three-argument one, so the views exist whichever
        // constructor inflation uses.
        this(context, null);
    }

    public AUIVideoFunctionListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUIVideoFunctionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        // The orientation matters: the layout manager counts drags toward half-hidden events only
        // in scrollVerticallyBy.
        mLayoutManager = new AUIVideoFunctionListLayoutManager(context, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared before the listener runs, so the spinner does not stay up while data
                // loads.
                mRefreshLayout.setRefreshing(false);
                if (mOnLoadDataListener != null) {
                    mOnLoadDataListener.onRefresh();
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || mOnLoadDataListener == null) {
                    return;
                }
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // The count check guards the empty list. With 0 items, findLastVisibleItemPosition
                // gives NO_POSITION, which is -1 and equals 0 - 1, so it would ask for more. With
                // 10 items, resting with position 9 visible asks for more.
                if (adapter != null && adapter.getItemCount() > 0
                        && mLayoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    mOnLoadDataListener.onLoadMore();
                }
            }
        });
    }

    public void setOnRefreshListener(OnLoadDataListener listener) {
        // One listener serves both refresh and load more; setting null stops both.
        mOnLoadDataListener = listener;
    }
}
