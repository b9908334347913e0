/*
 * Base for activities showing one paged list. It supplies the activity_base_list layout, sets up a
 * RecyclerView with a LinearLayoutManager and the subclass adapter, and drives paging through
 * RefreshLayout. Pulling down resets mPageNumber to 1 and pulling up increments it, and each pull
 * calls loadPageData. Subclasses report each loaded page's size to onLoad, which stops the refresh
 * indicator and decides whether pulling up stays enabled.
 */
package com.norsarix.simgalibrary.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsarix.simgalibrary.R;
import com.norsarix.simgalibrary.widget.Divider;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayoutDirection;

public abstract class BaseListActivity extends BaseActivity {
    public RefreshLayout mRefreshLayout;
    protected RecyclerView mListView;
    protected LinearLayout mLlRoot;
    /**
     * One-based page counter, changed only by the refresh listener.
     */
    protected int mPageNumber = 1;

    @Override
    protected int getViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mListView = (RecyclerView) findViewById(R.id.list);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.ref_layout);
        mLlRoot = (LinearLayout) findViewById(R.id.ll_root);
        mRefreshLayout.setColorSchemeResources(R.color.main_color);
        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                mPageNumber = 1;
                loadPageData(mPageNumber);
            }

            @Override
            public void onPullUpToRefresh() {
                mPageNumber++;
                loadPageData(mPageNumber);
            }

        });
        mListView = (RecyclerView) findViewById(R.id.list);
        // A LinearLayoutManager built with only a context lays items out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        mListView.setLayoutManager(layoutManager);
        mListView.setHasFixedSize(true);
        mListView.setAdapter(getAdapter());
        if (isAddItemDecoration()) {
            mListView.addItemDecoration(new Divider(mContext));
        }

        // Initial load, made once the adapter is attached.
        getDataRequest();

    }

    public abstract RecyclerView.Adapter getAdapter();

    public abstract void getDataRequest();

    protected void setBackgroundColor(int color) {
        if (null != mLlRoot) {
            // color is a resource id passed to setBackgroundResource, not a color value.
            mLlRoot.setBackgroundResource(color);
        }
    }

    public boolean isAddItemDecoration() {
        return false;
    }

    public abstract void loadPageData(int currentPageNumber);

    public void onLoad(int dataSize) {
        if (null == mRefreshLayout) {
            return;
        }
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // A page with fewer than 10 items is treated as the last one, so only pulling down stays
        // enabled. For example, onLoad(7) sets TOP and onLoad(10) sets BOTH.
        if (dataSize < 10) {
            mRefreshLayout.setDirection(RefreshLayoutDirection.TOP);
        } else {
            mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
        }
    }
}
