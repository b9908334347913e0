/*
 * Base fragment that shows pages of DataList<T> in a pull-to-refresh grid, with the adapter,
 * request, page size and item clicks supplied by a subclass. onViewCreated creates the Volley
 * queue and the PageHelper, so initRefreshView must come after it. initRefreshView wires pull-down
 * to refresh and pull-up to the next page, then starts the first load. Every load runs two
 * channels: loadData sends the subclass's PostRequest through the queue, and requestData hands a
 * callback to onRequest. Both channels end in handleData, which replaces the rows on the first
 * page and appends them on later pages, or in handleError.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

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
import com.brivilio.mycs.widget.GridViewWithHeaderAndFooter;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshGridViewWithHeaderAndFooter;

import java.util.ArrayList;

abstract public class RefreshGridWithHeaderAndFooterFragment<T> extends LoadingFragment implements AdapterView.OnItemClickListener {
    protected PullToRefreshGridViewWithHeaderAndFooter refreshGridView;
    protected ABaseAdapter<T> adapter;
    /**
     * Owned by this fragment: created for each view in onViewCreated and stopped in onDestroyView.
     */
    private RequestQueue requestQueue;
    /**
     * Page position for the list shown; refresh resets it and each handled response advances it by
     * one page.
     */
    private PageHelper pageHelper;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestQueue = Volley.newRequestQueue(getActivity());

        // getPageSize is called here, before initRefreshView, so the subclass must be able to
        // answer it this early.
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
     * 初始化刷新GridView，不带表头
     *
     * @param id 刷新控件ID
     */
    protected void bindRefreshView(View view, int id) {
        // Always passes false, so no blank header is added.
        initRefreshView(view, id, false);
    }

    /**
     * 初始化刷新GridView
     *
     * @param id        刷新控件ID
     * @param hasHeader 是否有表头
     */
    protected void initRefreshView(View view, int id, boolean hasHeader) {
        refreshGridView = (PullToRefreshGridViewWithHeaderAndFooter) view.findViewById(id);
        refreshGridView.setOnItemClickListener(this);

        refreshGridView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {

            }

        });

        refreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridViewWithHeaderAndFooter>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
                // Passes true: refresh resets paging, and after 100 ms loadData queues the request
                // if the view is still refreshing from the pull.
                refresh(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
                // Checked before any request: on the last page the spinner is stopped and the
                // no-more-data footer is shown instead of loading.
                if (pageHelper.isLastPage()) {
                    stopRefreshing();
                    refreshGridView.setNoMoreData();
                } else {
                    // With false, loadData queues the request at once and requestData posts no
                    // spinner; pageHelper is not reset, so the response is appended as the next
                    // page.
                    loadData(false);
                    requestData(false);
                }
            }
        });

        //空白表头
        View header = View.inflate(getActivity(), R.layout.header_empty, null);
        if (hasHeader) {
            refreshGridView.addHeaderView(header);
        }
        // The adapter must exist before the first load, since handleData writes into it.
        adapter = createAdapter();
        refreshGridView.setAdapter(adapter);
        loadData(true);
        requestData(true);
    }

    protected void setEmptyView2(View view) {
        refreshGridView.getRefreshableView().setEmptyView(view);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onGridItemClick(parent, view, position, id);
    }

    /**
     * The parameter shadows the field of the same name, which is why the grid itself is reached as
     * this.refreshGridView below.
     */
    protected void handleData(DataList<T> refreshGridView) {
        //分页
        MycsLog.debug(pageHelper.toString());
        // Only the first page sets the total and clears the adapter, so a refresh replaces the
        // rows while later pages append to them.
        if (pageHelper.isFirst()) {
            int total = 0;
            // The count arrives as a string: a literal "null" or an empty value gives a total of
            // 0, and "37" gives 37.
            if(!"null".equals(refreshGridView.getCount()) && !TextUtils.isEmpty(refreshGridView.getCount())) {
                total = Integer.parseInt(refreshGridView.getCount());
            }
            pageHelper.setTotalCount(total);
            adapter.clearData();
        }
        adapter.addData(refreshGridView.getList());
        stopRefreshing();

        hideLoading();

        // The size of this page is stored before addPage, and isLastPage then decides from
        // PageHelper's state whether the footer shows no more data.
        pageHelper.setPageCount(refreshGridView.getList().size());
        pageHelper.addPage();

        if (pageHelper.isLastPage()) {
            this.refreshGridView.setNoMoreData();
        }

    }

    protected PageHelper getPageHelper() {
        return pageHelper;
    }

    /**
     * The spinner and loading view are always cleared; a toast appears only for a non-empty
     * message.
     */
    protected void handleError(String error) {
        stopRefreshing();

        hideLoading();

        if (!TextUtils.isEmpty(error)) {
            showToast(error, false);
        }
    }

    /**
     * 停止刷新
     */
    protected void stopRefreshing() {
        if (refreshGridView.isRefreshing()) {
            refreshGridView.onRefreshComplete();
        }
    }

    public void refresh(boolean isShow) {
        MycsLog.debug("refresh");
        // Resetting first makes the coming response count as the first page, so handleData clears
        // the old rows.
        pageHelper.reset();
        refreshGridView.resetNoMoreData();
        loadData(isShow);
        requestData(isShow);
    }

    /**
     * 加载网络数据方法
     *
     * @param isLoading true加载第一个等待框 ，false不加载
     */
    public void loadData(boolean isLoading) {
        // Each request gets a fresh listener; if the subclass returns null, nothing is queued,
        // though requestData may still load through onRequest.
        PostRequest request = createRequest(new MyResponseListener());
        if (request != null) {
            if (isLoading) {
                // With isLoading true, the spinner is shown 100 ms later if the view is not already
                // refreshing, and its pull-down listener then reloads. If the view is refreshing by
                // then, this request is queued.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!refreshGridView.isRefreshing()) {
                            refreshGridView.setRefreshing(true);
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

    /**
     * isShow only decides whether a spinner is posted after 100 ms; the callback is always passed
     * to onRequest.
     */
    public void requestData(boolean isShow) {
        if (isShow) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!refreshGridView.isRefreshing()) {
                        refreshGridView.setRefreshing(true);
                    }
                }
            }, 100);
        }

        onRequest(new BaseDataModel.RequestCallback<DataList<T>>() {

            @Override
            public void onSuccess(DataList<T> module) {
                handleResponse(module);
            }

            public void handleResponse(DataList<T> refreshGridView) {
                handleData(refreshGridView);
            }

            @Override
            public void onFailure(String errorMsg) {
                handleError(errorMsg);
            }
        });
    }

    /**
     * Empty by default, so this channel loads nothing unless a subclass overrides it and calls the
     * callback with a DataList or an error.
     */
    protected void onRequest(BaseDataModel.RequestCallback requestCallback) {

    }

    /**
     * 用已有数据初始化刷新GridView
     *
     * @param view 根布局
     * @param id   刷新控件ID
     * @param list 数据源
     */
    public void initWithData(View view, int id, ArrayList<T> list) {
        // Fills the grid from an existing list without pull listeners, paging or any request;
        // pageHelper is left as it was.
        refreshGridView = (PullToRefreshGridViewWithHeaderAndFooter) view.findViewById(id);
        refreshGridView.setOnItemClickListener(this);
        adapter = createAdapter();
        refreshGridView.setAdapter(adapter);
        adapter.addData(list);
    }

    protected ABaseAdapter<T> getAdapter() {
        return adapter;
    }

    /**
     * Routes Volley request results into the same handleData and handleError used by the onRequest
     * channel.
     */
    private class MyResponseListener implements BaseRequest.IResponseListener<DataList<T>> {
        public MyResponseListener() {
        }

        @Override
        public void onSucceed(DataList<T> module) {
            handleResponse(module);
        }

        public void handleResponse(DataList<T> refreshGridView) {
            handleData(refreshGridView);
        }

        @Override
        public void onFailed(String error) {
            handleError(error);
        }
    }


    abstract protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<T>> responseListener);

    abstract protected void onGridItemClick(AdapterView<?> parent, View view, int position, long id);

    abstract protected int getPageSize();

    protected abstract ABaseAdapter<T> createAdapter();
}
