/*
 * Base activity for pull-to-refresh list screens that load server data page by page. It follows
 * the grid version with a few differences: requestPage shows a loading dialog, pull-down calls
 * reloadFirstPage with no extra indicator, and the public replaceData flag picks setData or
 * addData. Data arrives through the Volley queue from createRequest and the optional sendRequest
 * callback. Both paths end in onDataLoaded or onLoadFailed2. initRefreshView must run after the
 * layout is set, and it starts the first load itself.
 */
package com.brivilio.mycs.activity.base;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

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
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;

public abstract class RefreshListActivity<T> extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Created in onCreate, stopped in onDestroy, and exposed to subclasses through
     * getRequestQueue.
     */
    private RequestQueue requestQueue6;
    private PullToRefreshListView refreshListView;
    private ABaseAdapter<T> adapter;
    private PageHelper pageHelper;
    /**
     * When true, each batch replaces the adapter contents, so only the latest page is shown
     * instead of a growing list.
     */
    public boolean replaceData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestQueue6 = Volley.newRequestQueue(this);
        // This runs inside super.onCreate of a subclass, so getPageSize must not rely on the
        // subclass's own later initialisation.
        pageHelper = new PageHelper(getPageSize());
    }

    @Override
    protected void onDestroy() {
        if (requestQueue6 != null) {
            requestQueue6.stop();
        }
        super.onDestroy();
    }

    /**
     * The view is looked up and cast at once, so this must run after setContentView; it ends by
     * loading the first page.
     */
    protected void initRefreshView(int listResId) {
        refreshListView = (PullToRefreshListView) findViewById(listResId);
        refreshListView.setOnItemClickListener(RefreshListActivity.this);
        // Reaching the last item does nothing; paging happens only on pull-up.
        refreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
            }
        });
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //重写下拉刷新方法
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                reloadFirstPage();//重新加载首页
            }

            //重写上拉刷新方法
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // On the last page no request is sent: the spinner is closed and the footer shows
                // no-more-data.
                if (pageHelper.isLastPage()){//最后一页则停止刷新效果
                    stopRefreshing();
                    refreshListView.setNoMoreData();
                } else {
                    requestPage();
                    loadData(false);
                }
            }
        });

        // The adapter must be attached before the first load, because onDataLoaded writes into it.
        adapter = createAdapter();
        refreshListView.setAdapter(adapter);
        requestPage();
        loadData(true);
    }

    protected abstract int getPageSize();
    protected abstract ABaseAdapter<T> createAdapter();
    protected abstract PostRequest createRequest(BaseRequest.IResponseListener<DataList<T>> listener);
    protected abstract void handleItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id){
        handleItemClick(parent, view, position, id);
    }


    //重置第一页数据
    protected void reloadFirstPage(){
        // Clearing the footer along with the pages lets pull-up fetch more again after the end was
        // reached.
        pageHelper.reset();
        refreshListView.resetNoMoreData();
        requestPage();
        loadData(false);
    }

    //刷新
    protected void refresh(boolean showRefreshingFlag){
        // This differs from reloadFirstPage only in letting the caller choose whether the delayed
        // indicator appears.
        pageHelper.reset();
        refreshListView.resetNoMoreData();
        requestPage();
        loadData(showRefreshingFlag);
    }


    protected PageHelper getPageHelper() {
        return pageHelper;
    }

    /**
     * Nothing in this class calls it; failures are routed to onLoadFailed2, which does the same
     * steps.
     */
    protected void onLoadFailed(String msg){
        stopRefreshing();
        dismissLoadingDialog();
        showToast(msg, false);
    }


    protected void stopRefreshing() {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
    }

    protected void requestPage(){
        // A null request skips the dialog and the queue, leaving only sendRequest to deliver data.
        PostRequest request = createRequest(new MyResponseListener());
        if (request != null){
            // The dialog shown here is dismissed in onDataLoaded or onLoadFailed2, whichever the
            // response reaches.
            showLoadingDialog();
            requestQueue6.add(request);
        }
    }

    private class MyResponseListener implements BaseRequest.IResponseListener{
        @Override
        public void onSucceed(Object obj) {
            deliverData((DataList<T>) obj);
        }
        void deliverData(DataList<T> list){
            onDataLoaded(list);
        }

        @Override
        public void onFailed(String msg) {
            // Queue failures go to onLoadFailed2, not onLoadFailed.
            onLoadFailed2(msg);
        }
    }

    protected void onDataLoaded(DataList<T> list) {
        // Logging reads getList, so a null list in the response throws here.
        MycsLog.log(list.getList().toString());
        if(pageHelper.isFirst()){
            // A missing or empty count is taken as 0. Any other non-numeric value still makes
            // parseInt throw.
            pageHelper.setTotalCount(TextUtils.isEmpty(list.getCount()) ? 0 : Integer.parseInt(list.getCount()));
            adapter.clearData();
        }
        // The adapter was already cleared on the first page, so the flag only changes later pages:
        // append, or replace with this page alone.
        if(!replaceData){
            adapter.addData(list.getList());
        }else{
            adapter.setData(list.getList());
        }
        stopRefreshing();
        dismissLoadingDialog();

        // The helper is updated after the rows are shown, and the last-page check below reads the
        // new state.
        pageHelper.setPageCount(list.getList().size());
        pageHelper.addPage();

        MycsLog.log("is last page----->"+pageHelper.isLastPage());
        if(pageHelper.isLastPage()){
            refreshListView.setNoMoreData();
        }
    }

    protected void onLoadFailed2(String msg){
        stopRefreshing();
        dismissLoadingDialog();

        showToast(msg, false);
    }

    public void loadData(final boolean isShowProgress){
        if(isShowProgress){
            // The indicator appears after 100 ms, and only if no refresh animation is already
            // running.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!refreshListView.isRefreshing()) {
                        refreshListView.setRefreshing(true);
                    }
                }
            }, 100);
        }

        // The default sendRequest ignores this callback, so it fires only when a subclass
        // overrides sendRequest.
        sendRequest(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                // obj must be a DataList, or the cast throws ClassCastException.
                deliverData((DataList<T>) obj);
            }

            void deliverData(DataList<T> list){
                onDataLoaded(list);
            }

            @Override
            public void onFailure(String message) {
                onLoadFailed2(message);
            }
        });
    }

    /**
     * No-op hook; a subclass overrides it to fetch through BaseDataModel and report to the
     * callback.
     */
    protected void sendRequest(BaseDataModel.RequestCallback callback) {
    }

    protected ABaseAdapter<T> getAdapter(){
        return this.adapter;
    }

    protected RequestQueue getRequestQueue(){
        return this.requestQueue6;
    }
}
