/*
 * Pull-to-refresh container whose refreshable view is a SwipeListView.
 */
package com.brivilio.mycs.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.brivilio.mycs.widget.SwipeListView;

/**
 * Pull-to-refresh around a list of swipe rows.
 */
public class PullToRefreshSwipeListView extends PullToRefreshAdapterViewBase<SwipeListView> {
    public PullToRefreshSwipeListView(Context context) {
        super(context);
    }

    public PullToRefreshSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SwipeListView createRefreshableView(Context context, AttributeSet attrs) {
        // The list is built with the container's XML attributes and given the platform's standard
        // list id, like the other list containers.
        SwipeListView view = new SwipeListView(context, attrs);
        view.setId(android.R.id.list);
        return view;
    }
}
