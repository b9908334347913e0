/*
 * Pull-to-refresh container whose refreshable view is a MyListView.
 */
package com.brivilio.mycs.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.brivilio.mycs.widget.MyListView;

/**
 * Pull-to-refresh around a full-height list.
 */
public class PullToRefreshAutoListView extends PullToRefreshAdapterViewBase<MyListView> {
    public PullToRefreshAutoListView(Context context) {
        super(context);
    }

    public PullToRefreshAutoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected MyListView createRefreshableView(Context context, AttributeSet attrs) {
        // The container's XML attributes go to the list as well, and it gets the platform's
        // standard list id.
        MyListView view = new MyListView(context, attrs);
        view.setId(android.R.id.list);
        return view;
    }
}
