/*
 * Base fragment that shows pages of DataList<T> in a pull-to-refresh list, with the adapter, page
 * size and item clicks supplied by a subclass. initListView creates the PageHelper, wires
 * pull-down to refresh and pull-up to the next page, and starts the first load, so refresh and
 * handleData need it called first. Each load calls the onLoadStarted hook and then loadData, which
 * hands a callback to onRequest. That callback ends in handleData, which replaces the rows on the
 * first page and appends later pages, or in handleError.
 */
package com.brivilio.mycs.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.DialogFactory;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;

import java.lang.ref.WeakReference;

abstract public class RefreshListFragment<T> extends BaseFragment implements AdapterView.OnItemClickListener {

    private PageHelper pageHelper;
    public PullToRefreshListView listView;
    protected ABaseAdapter<T> adapter;
    /**
     * Set in onViewCreated; either branch leaves it equal to getActivity() at that moment.
     */
    public Context context;
    private WeakReference<Context> contextRef = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contextRef = new WeakReference<Context>(getActivity());
        if (contextRef.get() != null) {
            context = contextRef.get();
        } else {
            context = getActivity();
        }
    }

    /**
     * Resets paging and the no-more-data footer so the next response counts as the first page;
     * isSet decides whether a spinner is posted.
     */
    public void refresh(boolean isSet) {
        //重置页码
        pageHelper.reset();
        listView.resetNoMoreData();
        onLoadStarted(isSet);
        loadData(isSet);
    }

    /**
     * Empty hook run before each load started by refresh, by pull-up or by initListView.
     */
    public void onLoadStarted(boolean isLoading) {
    }

    /**
     * @param isLoading true显示第一个加载，false不加载
     */
    public void loadData(boolean isLoading) {

        if (isLoading) {
            // The spinner is shown after 100 ms only if the view is not already refreshing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!listView.isRefreshing()) {
                        listView.setRefreshing(true);
                    }
                }
            }, 100);
        }
        // onRequest is empty here, so nothing loads unless a subclass overrides it and calls this
        // callback.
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
                MycsLog.info("erro:" + msg);
                handleError(msg);
            }
        });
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

    abstract protected PostRequest createRequest(
            BaseRequest.IResponseListener<DataList<T>> responseListener);

    /**
     * 取消刷新状态
     */
    private void stopRefreshing() {
        if (listView.isRefreshing())
            listView.setRefreshing(false);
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
                // Passes false, so refresh posts no delayed spinner.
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
                    onLoadStarted(false);
                    // pageHelper is not reset here, so the response is appended as the next page.
                    loadData(false);
                }
            }
        });
        adapter = createAdapter();
        listView.setAdapter(adapter);
        // The first load passes true to onLoadStarted but posts no spinner, since loadData gets
        // false.
        onLoadStarted(true);
        loadData(false);
    }

    protected void handleData(DataList<T> module) {
        MycsLog.info("RequestSucceed()");
        try {
            // On the first page the string count is parsed as the total, so "25" gives 25; if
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

        adapter.addData(module.getList());
        finishRefresh();
        hideLoading();
        // The size of this page is stored before addPage, and isLastPage then decides from
        // PageHelper's state whether to show no more data.
        pageHelper.setPageCount(module.getList().size());
        pageHelper.addPage();
        if (pageHelper.isLastPage()) {
            listView.setNoMoreData();
        }
    }

    protected void handleError(String error) {
        finishRefresh();
        hideLoading();
        // Unlike the grid fragment, the toast is shown whatever the message.
        showToast(error, false);
    }

    protected void finishRefresh() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
    }

    protected ABaseAdapter<T> getAdapter() {
        return adapter;
    }

    /**
     * 获取请求流
     */
    protected RequestQueue getRequestQueue() {
        // This class keeps no queue, so it returns null unless a subclass overrides the method.
        return null;
    }

    /**
     * Empty default; the subclass performs the fetch and reports the result through the callback.
     */
    protected void onRequest(BaseDataModel.RequestCallback requestCallback) {

    }

    protected abstract void onListItemClick(AdapterView<?> parent, View view, int position, long id);

    protected abstract int getPageSize();

    protected abstract ABaseAdapter<T> createAdapter();
}
