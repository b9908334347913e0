/*
 * Pull-to-refresh container whose refreshable view is a plain ListView.
 */
package com.brivilio.mycs.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Pull-to-refresh around a list.
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {
    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // The list is built with the container's XML attributes and given the platform's standard
        // list id.
        ListView view = new ListView(context, attrs);
        view.setId(android.R.id.list);
        return view;
    }
}
