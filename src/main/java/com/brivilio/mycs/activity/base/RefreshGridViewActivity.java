/*
 * Base activity for pull-to-refresh grid screens that load server data page by page. After setting
 * its layout, a subclass calls initRefreshView, which wires pull-down to a full reload and pull-up
 * to the next page, and then starts the first load. Each load runs two ways: the PostRequest from
 * createRequest goes onto this activity's own Volley queue, and sendRequest is handed a callback.
 * A response from either lands in onDataLoaded, which clears the adapter on the first page,
 * appends the rows and advances the page helper. The queue is created in onCreate and stopped in
 * onDestroy.
 */
package com.brivilio.mycs.activity.base;

import android.os.Bundle;
import android.os.Handler;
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

public abstract class RefreshGridViewActivity<T> extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Owned by this activity and handed to subclasses through getRequestQueue.
     */
    private RequestQueue requestQueue24;
    private PullToRefreshGridView refreshGridView;
    private PageHelper pageHelper;
    /**
     * Protected so subclasses can reach the adapter directly; it stays null until initRefreshView
     * runs.
     */
    protected ABaseAdapter<T> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestQueue24 = Volley.newRequestQueue(this);
        // This runs inside super.onCreate of a subclass, so getPageSize must not depend on
        // fields the subclass sets later in its own onCreate.
        pageHelper = new PageHelper(getPageSize());
    }

    @Override
    protected void onDestroy() {
        if (requestQueue24 != null) {
            // Stopping the queue before super.onDestroy halts its dispatchers, so queued requests
            // are not sent for a finished activity.
            requestQueue24.stop();
        }
        super.onDestroy();
    }


    /**
     * Call this only after the layout holding gridViewResId is set, because the view is looked up
     * and cast at once. It also starts the first load, so createRequest and any sendRequest
     * override must already work.
     */
    protected void initRefreshView(int gridViewResId) {
        refreshGridView =  (PullToRefreshGridView) findViewById(gridViewResId);
        refreshGridView.setOnItemClickListener(RefreshGridViewActivity.this);
        // Reaching the last item does nothing; further pages load only on the pull-up gesture.
        refreshGridView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
            }
        });
        refreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>(){
            //重写下拉刷新方法
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                refresh(false);
            }

            //重写上拉刷新方法
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // On the last page no request is sent: the spinner is closed and the footer is
                // switched to its no-more-data state.
                if (pageHelper.isLastPage()){//最后一页则停止刷新效果
                    stopRefreshing();//停止刷新效果
                    refreshGridView.setNoMoreData();
                } else {
                    // False because the pull-up gesture already shows its own indicator.
                    requestPage(false);
                    loadData(false);
                }
            }
        });

        adapter = createAdapter();
        refreshGridView.setAdapter(adapter);
        // True so the indicator shows during the first load, before any gesture.
        requestPage(true);
        loadData(true);
    }

    protected abstract int getPageSize();
    protected abstract ABaseAdapter<T> createAdapter();
    protected abstract PostRequest createRequest(BaseRequest.IResponseListener<DataList<T>> listener);
    protected abstract void handleItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        handleItemClick(parent, view, position, id);
    }


    //刷新
    protected void refresh(boolean showRefreshingFlag){
        // The footer is cleared along with the pages, so pull-up works again after a list had
        // reached its end.
        pageHelper.reset();
        refreshGridView.resetNoMoreData();
        requestPage(showRefreshingFlag);
        loadData(showRefreshingFlag);
    }

    public void loadData(boolean isShowProgress){
        if(isShowProgress){
            // The indicator is switched on after 100 ms, and only if it is not already showing, so
            // a running pull animation is left alone.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!refreshGridView.isRefreshing()) {
                        refreshGridView.setRefreshing(true);
                    }
                }
            }, 100);
        }

        // The default sendRequest does nothing, so unless a subclass overrides it, this callback
        // never fires and only the queued PostRequest delivers data.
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
                onRequestFailed(message);
            }
        });
    }

    /**
     * No-op hook that a subclass overrides to load through BaseDataModel and report to the
     * callback.
     */
    protected void sendRequest(BaseDataModel.RequestCallback callback){}


    protected PageHelper getPageHelper() {
        return pageHelper;
    }

    /**
     * Nothing in this class calls it; request failures go to onRequestFailed, which does the same
     * three steps.
     */
    protected void onLoadFailed(String msg){
        stopRefreshing();
        dismissLoadingDialog();
        showToast(msg, false);
    }


    protected void stopRefreshing() {
        if (refreshGridView.isRefreshing()) {
            refreshGridView.onRefreshComplete();
        }
    }

    protected void requestPage(boolean isShowProgress){
        // When createRequest returns null, nothing is queued and sendRequest is the only source of
        // data.
        PostRequest request = createRequest(new MyResponseListener());
        if (request != null){
            if(isShowProgress){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!refreshGridView.isRefreshing()) {
                            refreshGridView.setRefreshing(true);
                        }
                    }
                }, 100);
            }
            requestQueue24.add(request);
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
            onRequestFailed(msg);
        }
    }


    /**
     * getCount is parsed only on the first page. A missing or empty count gives 0; any other value
     * must be a decimal integer string, or parseInt throws.
     */
    protected void onDataLoaded(DataList<T> list) {
        // The log call reads getList, so a DataList with a null list throws here before anything
        // else runs.
        MycsLog.log(list.getList().toString());
        // Only the first page sets the total and clears old rows; later pages are appended.
        if(pageHelper.isFirst()){
            pageHelper.setTotalCount(TextUtils.isEmpty(list.getCount()) ? 0 : Integer.parseInt(list.getCount()));
            adapter.clearData();
        }
        adapter.addData(list.getList());

        stopRefreshing();
        dismissLoadingDialog();

        // The page helper is updated after the rows are added, and the last-page check below reads
        // its new state.
        pageHelper.setPageCount(list.getList().size());
        pageHelper.addPage();

        if(pageHelper.isLastPage()){
            refreshGridView.setNoMoreData();
        }

    }

    /**
     * Every failure closes the spinner and the loading dialog and shows the message as a toast.
     */
    protected void onRequestFailed(String message) {
        stopRefreshing();
        dismissLoadingDialog();
        showToast(message, false);
    }

    protected ABaseAdapter<T> getAdapter(){
        return this.adapter;
    }

    protected RequestQueue getRequestQueue(){
        return this.requestQueue24;
    }

}
