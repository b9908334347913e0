/*
 * Abstract pull-to-refresh grid that pages data either through createRequest on its own Volley
 * queue or through the loadData callback; initGridView, refresh and pull-up each start both.
 * onViewCreated must run (via super) before initGridView, since it creates the queue and a
 * PageHelper sized by getPageSize. Both paths end in onDataLoaded, which clears the adapter on the
 * first page and appends otherwise, or in onLoadFailed, which also shows the error as a toast.
 * Pull down resets paging; pull up loads the next page unless the page helper reports the last
 * one.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshGridView;

import java.util.ArrayList;

/**
 * A refresh grid component
 */
public abstract class RefreshGridFragment<T> extends LoadingFragment implements
        AdapterView.OnItemClickListener {
    private RequestQueue requestQueue;
    /**
     * Null until initGridView or initGridWithData runs; bindEmptyView and the load methods need
     * it.
     */
    protected PullToRefreshGridView gridView;
    private PageHelper pageHelper;
    protected ABaseAdapter<T> adapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The queue and page helper are created here rather than in initGridView, so a subclass
        // overriding onViewCreated must call super first.
        requestQueue = Volley.newRequestQueue(getActivity());
        pageHelper = new PageHelper(getPageSize());
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    /**
     * 初始化列表
     */
    protected void initGridView(View view, int gridViewResId) {
        gridView = (PullToRefreshGridView) view.findViewById(gridViewResId);
        gridView.setOnItemClickListener(this);
        gridView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
            }
        });
        gridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Passes true, so after 100 ms requestData finds the pull indicator already
                // showing and queues its request, while fetchPage calls loadData at once.
                refresh(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                if (pageHelper.isLastPage()) {
                    stopRefreshing();
                    gridView.setNoMoreData();
                } else {
                    // Both loaders run with the same page helper. A loader a subclass leaves at
                    // its default does nothing: a null request is not queued, and the default
                    // loadData is empty.
                    requestData(false);
                    fetchPage(false);
                }
            }
        });

        adapter = createAdapter();
        gridView.setAdapter(adapter);
        // The first page is requested through both paths with showLoading on.
        requestData(true);
        fetchPage(true);
    }

    /**
     * 绑定空状态视图
     */
    protected void bindEmptyView(View view) {
        // Needs initGridView or initGridWithData to have set gridView.
        gridView.getRefreshableView().setEmptyView(view);
    }

    /**
     * 创建布局适配器
     */
    protected abstract ABaseAdapter<T> createAdapter();

    /**
     * 创建请求对象
     */
    protected abstract PostRequest createRequest(BaseRequest.IResponseListener<DataList<T>> responseListener);

    /**
     * 当网格item被点击时的回调
     */
    protected abstract void onItemClicked(AdapterView<?> parent, View view,
                                          int position, long id);

    /**
     * 每页数量
     */
    protected abstract int getPageSize();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        onItemClicked(parent, view, position, id);
    }

    protected void onDataLoaded(DataList<T> dataList) {
        MycsLog.debug(pageHelper.toString());
        if (pageHelper.isFirst()) {
            int totalCount = 0;
            // Null, the literal "null" and the empty string all give a total of 0; for example,
            // "37" gives 37.
            if (dataList.getCount() != null && !"null".equals(dataList.getCount()) && !"".equals(dataList.getCount())) {
                totalCount = Integer.parseInt(dataList.getCount());
            }
            pageHelper.setTotalCount(totalCount);
            // The first page replaces all rows.
            adapter.clearData();
        }
        adapter.addData(dataList.getList());
        stopRefreshing();
        hideLoading();
        // The received size is recorded and addPage advances before isLastPage is checked.
        pageHelper.setPageCount(dataList.getList().size());
        pageHelper.addPage();
        if (pageHelper.isLastPage()) {
            gridView.setNoMoreData();
        }
    }

    /**
     * 获取PageHelper
     */
    protected PageHelper getPageHelper() {
        return pageHelper;
    }

    protected void onLoadFailed(String errorMessage) {
        stopRefreshing();
        hideLoading();
        // A null or empty message closes the indicator without a toast.
        if (!TextUtils.isEmpty(errorMessage)) {
            showToast(errorMessage, false);
        }
    }

    protected void stopRefreshing() {
        // Completes the refresh only while the indicator shows, so calling this when idle does
        // nothing.
        if (gridView.isRefreshing()) {
            gridView.onRefreshComplete();
        }
    }

    public void refresh(boolean showLoading) {
        MycsLog.debug("refresh");
        // Paging and the no-more-data state are reset before the loads, so their results are
        // treated as a first page.
        pageHelper.reset();
        gridView.resetNoMoreData();
        requestData(showLoading);
        fetchPage(showLoading);
    }

    /**
     * 请求数据
     */
    public void requestData(boolean showLoading) {
        final PostRequest request = createRequest(new MyResponseListener());
        if (request != null) {
            // With showLoading, the spinner is shown after 100 ms if the grid is not already
            // refreshing; its pull-down listener then reloads. If the grid is refreshing by then,
            // this request is queued. Without showLoading, the request is queued at once.
            if (showLoading) {
                // new Handler() binds to the calling thread's looper, so this must be called on a
                // thread that has one, normally the main thread.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (!gridView.isRefreshing()) {
                            gridView.setRefreshing(true);
                        } else {
                            requestQueue.add(request);
                        }
                    }
                }, 100);
            } else {
                requestQueue.add(request);
            }
        }
    }

    public void fetchPage(boolean showLoading) {
        if (showLoading) {
            // This only schedules the spinner. loadData below runs at once whether or not the
            // indicator shows.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    if (!gridView.isRefreshing()) {

                        gridView.setRefreshing(true);
                    }
                }

            }, 100);
        }
        loadData(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                // The response is cast unchecked to DataList<T>, so a loadData override must
                // deliver that type.
                onDataReceived((DataList<T>) response);
            }

            public void onDataReceived(DataList<T> dataList) {
                RefreshGridFragment.this.onDataLoaded(dataList);
            }

            public void onFailure(String errorMessage) {
                RefreshGridFragment.this.onLoadFailed(errorMessage);
            }
        });
    }

    /**
     * 加载数据
     */
    protected void loadData(BaseDataModel.RequestCallback callback) {

    }

    /**
     * 获取布局适配器
     */
    protected ABaseAdapter<T> getAdapter() {
        return adapter;
    }

    /**
     * Listener for the Volley path. It forwards to the same handlers as the loadData callback, so
     * both paths share paging and adapter updates.
     */
    private class MyResponseListener implements BaseRequest.IResponseListener<DataList<T>> {

        @Override
        public void onSucceed(DataList<T> response) {
            onDataReceived(response);
        }

        public void onDataReceived(DataList<T> dataList) {
            RefreshGridFragment.this.onDataLoaded(dataList);
        }

        @Override
        public void onFailed(String errorMessage) {
            RefreshGridFragment.this.onLoadFailed(errorMessage);
        }
    }



    /**
     * Fills the grid from the given data with no request and no pull listeners. The new adapter is
     * filled with addData, and the page helper stays as onViewCreated created it.
     */
    public void initGridWithData(View view, int gridViewResId, ArrayList<T> data) {
        gridView = (PullToRefreshGridView) view.findViewById(gridViewResId);
        gridView.setOnItemClickListener(this);
        adapter = createAdapter();
        gridView.setAdapter(adapter);
        adapter.addData(data);
    }
}
