package com.brivilio.mycs.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.brivilio.mycs.widget.GridViewWithHeaderAndFooter;

/**
 * Pull-to-refresh around a grid with header rows.
 */
public class PullToRefreshGridViewWithHeaderAndFooter extends PullToRefreshAdapterViewBase<GridViewWithHeaderAndFooter> {
    public PullToRefreshGridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public PullToRefreshGridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridViewWithHeaderAndFooter createRefreshableView(Context context, AttributeSet attrs) {
        GridViewWithHeaderAndFooter view = new GridViewWithHeaderAndFooter(context, attrs);
        view.setId(android.R.id.list);
        return view;
    }

    /** A row above the grid's items, as wide as the grid (e.g. a banner). */
    public void addHeaderView(View view) {
        getRefreshableView().addHeaderView(view);
    }
}
