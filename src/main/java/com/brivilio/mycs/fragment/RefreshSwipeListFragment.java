/*
 * Base fragment that pages DataList<T> into a pull-to-refresh swipe list. initSwipeListView
 * creates the Volley queue and the PageHelper, wires pull-down to refresh and pull-up to the next
 * page, and starts the first load, so it must run before refresh. Each load runs both requestData,
 * which queues the subclass's PostRequest, and loadData, which hands a callback to onRequest; both
 * end in handleData or handleError. Delayed spinner posts go through one Handler, which
 * stopRefreshing and onDestroyView clear. handleData casts every item to MessageEntity, so T must
 * be MessageEntity or a subtype.
 */
package com.brivilio.mycs.fragment;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MessageEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.DialogFactory;
import com.brivilio.mycs.widget.SwipeListView;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshSwipeListView;

import java.util.ArrayList;

/**
 * 已收件等带swipeListView 的基类
 */

abstract public class RefreshSwipeListFragment<T> extends BaseFragment implements AdapterView.OnItemClickListener {

    private RequestQueue requestQueue;
    private PullToRefreshSwipeListView swipeListView;
    private PageHelper pageHelper;
    private ABaseAdapter<T> adapter;
    /**
     * Makes showLoading run only for the first queued request of this fragment instance; refresh
     * does not set it back.
     */
    private boolean firstLoad = true;
    /**
     * A single Handler lets removeCallbacksAndMessages(null) cancel every pending spinner post at
     * once.
     */
    private final Handler handler = new Handler();

    /**
     * 初始化swipeListView
     */
    protected void initSwipeListView(View view, int id) {
        // The queue is created here rather than in onViewCreated, so onDestroyView checks for null
        // in case this method never ran.
        requestQueue = Volley.newRequestQueue(getActivity());

        pageHelper = new PageHelper(getPageSize());
        swipeListView = (PullToRefreshSwipeListView) view.findViewById(id);
        swipeListView.setOnItemClickListener(this);

        swipeListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
            }
        });
        swipeListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<SwipeListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<SwipeListView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<SwipeListView> refreshView) {
                if (pageHelper.isLastPage()) {
                    // On the last page no request is made; the spinner ends and the footer shows
                    // no more data.
                    stopRefreshing();

                    swipeListView.setNoMoreData();
                } else {
                    // Both the queued request and the onRequest callback run, with no delayed
                    // spinner; paging is not reset, so responses are appended as the next page.
                    requestData();
                    loadData(false);
                }
            }
        });
        adapter = createAdapter();
        swipeListView.setAdapter(adapter);
        // The first requestData shows the loading view; loadData(true) then posts a spinner for
        // 100 ms later if the view is not refreshing.
        requestData();
        loadData(true);
    }

    @Override
    public void onDestroyView() {
        // Cancels pending spinner posts so none runs against the view after it is gone.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    private void loadData(boolean isLoading) {
        if (isLoading) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!swipeListView.isRefreshing()) {
                        swipeListView.setRefreshing(true);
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

    /**
     * Resets paging so the next response counts as the first page and clears the rows; no delayed
     * spinner is posted.
     */
    public void refresh() {
        //重置页码
        pageHelper.reset();
        swipeListView.resetNoMoreData();
        requestData();
        loadData(false);
    }

    protected void requestData() {
        // If the subclass returns null, nothing is queued and firstLoad is left unchanged.
        PostRequest request = createRequest(new MyResponseListener());
        if (request != null) {
            if (firstLoad) {
                showLoading();
                firstLoad = false;
            }
            requestQueue.add(request);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onSwipeItemClick(parent, view, position, id);
    }

    public void onMessage(String message) {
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

    private ProgressDialog createProgressDialog() {
        ProgressDialog progressDialog = DialogFactory.createProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }

    protected PageHelper getPageHelper() {
        return pageHelper;
    }

    abstract protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<T>> responseListener);

    abstract protected void onSwipeItemClick(AdapterView<?> parent, View view, int position, long id);

    abstract protected int getPageSize();

    abstract protected ABaseAdapter<T> createAdapter();

    protected void handleData(DataList<T> module) {
        try {
            MycsLog.info("isFirst:" + pageHelper.isFirst());

            if (pageHelper.isFirst()) {

                pageHelper.setTotalCount(Integer.parseInt(module.getCount()));
                adapter.clearData();//新增数据前清空数据
            }
        } catch (Exception e) {
            pageHelper.setTotalCount(0);
            adapter.clearData();
        }
        ArrayList<T> list = module.getList();
        MycsLog.info("收件箱列表标题数：" + list.size());
        // Each item is cast to MessageEntity only to log its title and sender.
        for (int i = 0; i < list.size(); i++) {
            MycsLog.info("收件箱列表标题：" + ((MessageEntity) list.get(i)).getTitle());
            MycsLog.info("收件箱列表发件人：" + ((MessageEntity)list.get(i)).getSenderName());
        }
        adapter.addData(module.getList());
        stopRefreshing();
        hideLoading();
        // The size of this page is stored before addPage, and isLastPage then decides from
        // PageHelper's state whether to show no more data.
        pageHelper.setPageCount(module.getList().size());
        pageHelper.addPage();

        if (pageHelper.isLastPage()) {
            this.swipeListView.setNoMoreData();
        }
    }

    protected void handleError(String error) {
        stopRefreshing();
        hideLoading();
        showToast(error, false);
    }

    /**
     * 停止刷新
     */
    protected void stopRefreshing() {
        // Pending posts are removed first; otherwise a spinner post still waiting could turn
        // refreshing back on after the response has been handled.
        handler.removeCallbacksAndMessages(null);
        if (swipeListView.isRefreshing()) {
            swipeListView.onRefreshComplete();
        }
    }

    protected void onRequest(BaseDataModel.RequestCallback requestCallback) {

    }

    protected ABaseAdapter<T> getAdapter() {
        return adapter;
    }

    /**
     * 获取网络流
     */
    protected RequestQueue getRequestQueue() {
        // Null until initSwipeListView has run.
        return requestQueue;
    }
}
