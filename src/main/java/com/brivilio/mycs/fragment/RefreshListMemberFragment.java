/*
 * Base fragment that pages DataList<T> into a pull-to-refresh list, like RefreshListFragment, but
 * its main loads send the subclass's PostRequest through a Volley queue that the fragment owns.
 * onViewCreated creates the queue and initListView creates the PageHelper, so both must run before
 * refresh or any pull event. initListView also wires the pulls and queues the first request.
 * Responses end in handleData, which replaces the rows on the first page and then adds or appends
 * items as appendMode says, or in handleError; loadData offers a second path through onRequest
 * with the same handlers.
 */
package com.brivilio.mycs.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.DialogFactory;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;

abstract public class RefreshListMemberFragment<T> extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Created in onViewCreated, stopped in onDestroyView, and shared with subclasses through
     * getRequestQueue.
     */
    private RequestQueue requestQueue;
    private PageHelper pageHelper;
    public PullToRefreshListView listView;
    private ABaseAdapter<T> adapter;

    /**
     * false sends each page to adapter.addData and true sends it to adapter.appendData; the flag
     * is read on every response.
     */
    public boolean appendMode = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestQueue = Volley.newRequestQueue(getActivity());
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    /**
     * Resets paging so the next response counts as the first page and clears the rows; the request
     * goes through the queue only.
     */
    public void refresh(boolean isLoading) {
        //重置页码
        pageHelper.reset();
        listView.resetNoMoreData();
        requestData(isLoading);
    }

    public void loadData(boolean isLoading) {

        // The spinner is shown after 100 ms only if the view is not already refreshing.
        if (isLoading) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!listView.isRefreshing()) {
                        listView.setRefreshing(true);
                    }
                }
            }, 100);
        }
        onRequest(new BaseDataModel.RequestCallback<DataList<T>>() {
            @Override
            public void onSuccess(DataList<T> module) {
                handleResponse(module);
            }

            public void handleResponse(DataList<T> refreshListView) {
                handleData(refreshListView);
            }

            @Override
            public void onFailure(String msg) {
                handleError(msg);
            }
        });
    }

    public void requestData(boolean isLoading) {
        // Each request gets a fresh listener; if the subclass returns null, the refresh state is
        // ended so a pull does not keep spinning.
        PostRequest request = createRequest(new MyResponseListener());
        if (request != null) {
            if (isLoading) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!listView.isRefreshing()) {
                            listView.setRefreshing(true);
                        }
                    }
                }, 100);
            }
            // Queued at once whatever isLoading is; the flag only decides the delayed spinner.
            requestQueue.add(request);
        } else {
            finishRefresh();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onListItemClick(parent, view, position, id);
    }

    private class MyResponseListener implements BaseRequest.IResponseListener<DataList<T>> {
        public MyResponseListener() {
        }

        @Override
        public void onSucceed(DataList<T> module) {
            handleResponse(module);
        }

        public void handleResponse(DataList<T> refreshListView) {
            handleData(refreshListView);
        }

        @Override
        public void onFailed(String error) {
            handleError(error);

        }
    }

    private class LoadNewDataListener implements BaseRequest.IResponseListener<DataList<T>> {
        public LoadNewDataListener() {

        }

        @Override
        public void onSucceed(DataList<T> module) {
            handleNewData(module);
        }

        public void handleNewData(DataList<T> module) {
        }

        @Override
        public void onFailed(String error) {
            showToast(error, true);
        }
    }

    private ProgressDialog createProgressDialog() {
        ProgressDialog progressDialog = DialogFactory.createProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }

    protected PageHelper getPageHelper() {
        return pageHelper;
    }

    private void cancelRefreshing() {
        if (listView.isRefreshing()) {
            listView.setRefreshing(false);
        }
    }

    abstract protected PostRequest createRequest(
            BaseRequest.IResponseListener<DataList<T>> responseListener);

    /**
     * 停止刷新
     */
    protected void finishRefresh() {
        // onRefreshComplete is called only while the view is refreshing.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
    }

    /**
     * 初始化listView
     */
    protected void initListView(View view, int id) {
        pageHelper = new PageHelper(getPageSize());
        listView = (PullToRefreshListView) view.findViewById(id);
        listView.setOnItemClickListener(this);

        listView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Passes false, so no delayed spinner is posted.
                refresh(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //判断是否加载完成
                if (pageHelper.isLastPage()) {
                    // On the last page no request is made; the spinner ends and the footer shows
                    // no more data.
                    finishRefresh();

                    listView.setNoMoreData();
                } else {
                    // pageHelper is not reset, so the response is treated as the next page.
                    requestData(false);
                }
            }
        });
        adapter = createAdapter();
        listView.setAdapter(adapter);
        // The first request posts a spinner after 100 ms if the view is not already refreshing.
        requestData(true);
    }

    protected void handleData(DataList<T> module) {
        MycsLog.info("RequestSucceed()");
        try {
            // On the first page the string count is parsed as the total, so "40" gives 40; if
            // parsing throws, the total becomes 0 and the adapter is still cleared.
            if (pageHelper.isFirst()) {
                pageHelper.setTotalCount(Integer.parseInt(module.getCount()));
                adapter.clearData();
            }
        } catch (Exception e) {
            MycsLog.e("parse json error:" + e.getMessage());
            pageHelper.setTotalCount(0);
            adapter.clearData();
        }

        // appendMode only picks which adapter method receives the page; the clearing above happens
        // in both modes.
        if (!appendMode) {
            adapter.addData(module.getList());
        } else {
            adapter.appendData(module.getList());
        }
        finishRefresh();

        hideLoading();
        // The size of this page is stored before addPage, and the logged values show PageHelper's
        // state before isLastPage is checked.
        pageHelper.setPageCount(module.getList().size());
        pageHelper.addPage();
        MycsLog.info("每页请求的数据:" + pageHelper.getPageSize());
        MycsLog.info("totalCount:" + pageHelper.getTotalCount());
        MycsLog.info("当前PageCount:" + pageHelper.getPageCount());
        if (pageHelper.isLastPage()) {
            listView.setNoMoreData();
        }
    }

    protected void handleError(String error) {
        finishRefresh();
        hideLoading();
        showToast(error, false);
    }

    protected ABaseAdapter<T> getAdapter() {
        return adapter;
    }

    /**
     * 获取请求流
     */
    protected RequestQueue getRequestQueue() {
        return requestQueue;
    }

    /**
     * Empty default; only loadData uses it, and it fetches only when a subclass overrides it.
     */
    protected void onRequest(BaseDataModel.RequestCallback requestCallback) {

    }

    protected abstract void onListItemClick(AdapterView<?> parent, View view, int position, long id);

    protected abstract int getPageSize();

    protected abstract ABaseAdapter<T> createAdapter();
}
