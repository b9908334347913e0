/*
 * Abstract pull-to-refresh list that pages data through its own Volley request queue. initListView
 * sets up the queue, a PageHelper sized by getPageSize, the adapter and the pull listeners, then
 * loads the first page. Subclasses supply the request through createRequest. Its response listener
 * feeds onDataLoaded, which clears the adapter on the first page and appends otherwise, or
 * onLoadFailed. Pull down resets paging and reloads; pull up loads the next page unless the page
 * helper reports the last one. requestData, stopRefreshing and onDestroyView share one delayed
 * spinner task.
 */
package com.brivilio.mycs.fragment;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.DialogFactory;
import com.brivilio.mycs.widget.MyListView;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshAutoListView;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;

/**
 * A refresh list component
 */
public abstract class RefreshAutoListFragment<T> extends BaseFragment implements
        AdapterView.OnItemClickListener {
    private RequestQueue requestQueue;
    private PullToRefreshAutoListView listView;
    private PageHelper pageHelper;
    private ABaseAdapter<T> adapter;
    private boolean autoRefresh = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The last posted spinner task, kept so it can be cancelled; null before the first loading
     * request.
     */
    private Runnable showRefreshingTask;

    /**
     * 初始化列表
     */
    protected void initListView(View view, int listViewResId) {
        // Each call creates a new queue, which onDestroyView stops.
        requestQueue = Volley.newRequestQueue(getActivity());
        pageHelper = new PageHelper(getPageSize());
        listView = (PullToRefreshAutoListView) view.findViewById(listViewResId);
        listView.setOnItemClickListener(this);

        listView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {



            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyListView> refreshView) {
                // A pull-down already shows the pull indicator, so no delayed spinner is
                // requested.
                refresh(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyListView> refreshView) {
                // At the last page no request is sent; the pull indicator is closed and the list
                // switches to its no-more-data state.
                if (pageHelper.isLastPage()) {
                    stopRefreshing();
                    listView.setNoMoreData();


                } else {
                    requestData(false);
                }
            }
        });

        adapter = createAdapter();
        listView.setAdapter(adapter);
        // The first page loads with the spinner, which appears only if no response has arrived
        // within 100 ms.
        requestData(true);

    }

    @Override
    public void onDestroyView() {
        // Cancels a spinner that is still pending so it cannot touch the list after the view is
        // gone.
        handler.removeCallbacks(showRefreshingTask);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    /**
     * 刷新列表
     */
    public void refresh(boolean showLoading) {

        // Paging restarts, so onDataLoaded treats the next result as the first page and clears the
        // adapter before adding it.
        pageHelper.reset();
        listView.resetNoMoreData();
        requestData(showLoading);
    }

    /**
     * 请求数据
     */
    protected void requestData(boolean showLoading) {
        PostRequest request = createRequest(new MyResponseListener());
        // When a subclass returns null, nothing is queued and no spinner is scheduled.
        if (request != null) {
            if (showLoading) {
                handler.removeCallbacks(showRefreshingTask);
                // Replaces any earlier pending task. Example: a response at 60 ms calls
                // stopRefreshing, which removes this task before it runs, so the spinner never
                // shows. With a response at 150 ms, the spinner shows first and is closed when the
                // response arrives.
                handler.postDelayed(showRefreshingTask = new Runnable() {

                    @Override
                    public void run() {

                        // Skipped when a pull gesture already shows the indicator.
                        if (!listView.isRefreshing()) {

                            listView.setRefreshing(true);
                        }
                    }

                }, 100);
            }
            requestQueue.add(request);
        }
    }

    /**
     * Builds an indeterminate dialog with the loading text; showing and dismissing it is left to
     * the caller.
     */
    private ProgressDialog createProgressDialog() {
        ProgressDialog pd = DialogFactory.createProgressDialog(getActivity());
        pd.setMessage(getString(R.string.loading));
        pd.setIndeterminate(true);
        return pd;
    }

    /**
     * 获取PageHelper
     */
    protected PageHelper getPageHelper() {
        return pageHelper;
    }

    /**
     * 数据加载并解析成功时的回调
     */
    protected void onDataLoaded(DataList<T> dataList) {
        // The total count is taken from the first page only; later pages keep it.
        try {
            if (pageHelper.isFirst()) {
                pageHelper.setTotalCount(Integer.parseInt(dataList.getCount()));
                adapter.clearData();
            }
        } catch (Exception e) {
            // A count that fails to parse, such as "" or "null", sets the total to 0 and still
            // clears the list, so old rows are not mixed with the new page.
            MycsLog.error("parse json error:" + e.getMessage());
            pageHelper.setTotalCount(0);
            adapter.clearData();
        }
        adapter.addData(dataList.getList());
        stopRefreshing();
        hideLoading();
        // The size of this page is recorded and addPage advances before isLastPage is checked. For
        // example, with a page size of 10, the third page of a 25-item list records 5.
        pageHelper.setPageCount(dataList.getList().size());
        pageHelper.addPage();
        if (pageHelper.isLastPage()) {
            listView.setNoMoreData();

        }
    }

    /**
     * 数据加载失败时的回调
     */
    protected void onLoadFailed(String errorMessage) {
        // A failure closes the indicator and the loading view but keeps the current rows and page
        // position.
        stopRefreshing();
        hideLoading();
    }

    /**
     * 关闭进度条
     */
    protected void stopRefreshing() {
        // A pending delayed spinner is cancelled. onRefreshComplete is called only while a refresh
        // is showing.
        handler.removeCallbacks(showRefreshingTask);
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
    }

    /**
     * 获取布局适配器
     */
    protected ABaseAdapter<T> getAdapter() {
        return adapter;
    }

    /**
     * 获取请求队列
     */
    protected RequestQueue getRequestQueue() {
        return requestQueue;
    }

    /**
     * 创建请求对象
     */
    protected abstract PostRequest createRequest(
            BaseRequest.IResponseListener<DataList<T>> responseListener);

    /**
     * 当列表item被点击时的回调
     */
    protected abstract void onItemClicked(AdapterView<?> parent, View view,
                                          int position, long id);

    /**
     * 每页数量
     */
    protected abstract int getPageSize();

    /**
     * 创建布局适配器
     */
    protected abstract ABaseAdapter<T> createAdapter();

    private class MyResponseListener implements
            BaseRequest.IResponseListener<DataList<T>> {

        public void onSucceed(DataList<T> response) {
            // Success and failure are forwarded to the enclosing fragment, so subclasses can
            // override onDataLoaded and onLoadFailed.
            onDataReceived(response);
        }

        public void onDataReceived(DataList<T> dataList) {
            RefreshAutoListFragment.this.onDataLoaded(dataList);
        }

        public void onFailed(String errorMessage) {
            RefreshAutoListFragment.this.onLoadFailed(errorMessage);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Taps are passed on to the subclass through onItemClicked.
        onItemClicked(parent, view, position, id);
    }

    /**
     * Shows data already held, without any request. The queue and page helper are not created
     * here, so refresh and requestData need initListView to have run.
     */
    public void initListWithData(View view, int listViewResId, ArrayList<T> data) {
        MycsLog.info("size:" + data.size());
        listView = (PullToRefreshAutoListView) view.findViewById(listViewResId);
        listView.setOnItemClickListener(this);
        adapter = createAdapter();
        listView.setAdapter(adapter);
        // setData is used here, while the network path appends rows with addData.
        adapter.setData(data);
    }
}
