/*
 * Shows the conference list as a paged RecyclerView with pull-to-refresh and load-more. initView
 * attaches the adapter over list. initData wires the back, refresh and load-more listeners, then
 * loads page 1. getDataList posts page and pageSize to pageMyMeeting. Its callback replaces or
 * appends to list, switches between the list and the cons_conference empty-state layout, undoes a
 * page step on failure, and finishes both the refresh and load-more animations.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.XueShuRequestBody;
import com.brivilio.mycs.entity.XueShuRespBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.MyConferenceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyConferenceActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.srl_conference)
    SmartRefreshLayout srl_conference;

    @BindView(R.id.rv_conference)
    RecyclerView rv_conference;

    @BindView(R.id.cons_conference)
    ConstraintLayout cons_conference;

    MyConferenceAdapter conferenceAdapter;

    /**
     * Mutated in place and never reassigned. It is given to the adapter in initView, and the
     * callback clears or extends it, then calls notifyDataSetChanged.
     */
    List<XueShuRespBean.XueShuResp> list = new ArrayList<>();

    /**
     * 1-based page sent with the next request. It is raised before a load-more and lowered again
     * when that request fails.
     */
    int page = 1;

    int pageSize = 20;

    /**
     * Record count from the last successful reply. Load-more compares list.size() against it.
     */
    long total;

    public static void open(Context context){
        Intent intent = new Intent(context, MyConferenceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_conference;
    }

    @Override
    protected void initData() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        srl_conference.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the callback clear list before adding the reply, so
                // refreshed rows replace the old ones.
                page = 1;
                getDataList();
            }
        });

        srl_conference.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageSize 20 and total 45, pages 1 to 3 leave 20, 40 and 45 rows. The next
                // pull fails 45 < 45, shows a toast and only ends the load-more animation.
                if (list.size()<total){
                    page++;
                    getDataList();
                }else {
                   showToast("没有更多数据");
                   // unbind in the binding class sets this field to null, so the check keeps a
                   // late call from dereferencing it.
                   if (srl_conference!=null){
                       srl_conference.finishLoadMore();
                   }
                }
            }
        });
        // The first load happens here. The callback uses conferenceAdapter, so initView must have
        // created it before this runs.
        page = 1;
        getDataList();
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_conference.setLayoutManager(manager);
        conferenceAdapter = new MyConferenceAdapter(this,list);
        rv_conference.setAdapter(conferenceAdapter);
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Sends an empty Condition, so only page and pageSize shape the query. The reply is handled
     * asynchronously and reads page at that time.
     */
    private void getDataList(){
        XueShuRequestBody body = new XueShuRequestBody();
        XueShuRequestBody.Condition condition = new XueShuRequestBody.Condition();

        body.setCondition(condition);

        XueShuRequestBody.PagerDTO pager = new XueShuRequestBody.PagerDTO();
        pager.setPageSize(pageSize);
        pager.setPage(page);
        body.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).pageMyMeeting(body), new RxSubscriber<Result>(MyConferenceActivity.this,"正在加载中...") {
            @Override
            public void onNext(Result s) {
                super.onNext(s);
                // Code 1 is the only success case. Any other code shows the server message and the
                // empty-state layout.
                if (s.getCode() == 1){
                    try {
                        // A JSONException while reading the data is caught below, where a
                        // load-more step is undone.
                        XueShuRespBean bean = s.getData(XueShuRespBean.class);
                        total = bean.getTotal();
                        List<XueShuRespBean.XueShuResp> itemList = bean.getRecords();

                        if (itemList != null && itemList.size()>0){
                            cons_conference.setVisibility(View.GONE);
                            rv_conference.setVisibility(View.VISIBLE);
                            // Page 1 replaces the rows and later pages append. Either way the
                            // adapter is told to redraw the full set.
                            if (page == 1){
                                list.clear();
                                list.addAll(itemList);
                            }else {
                                list.addAll(itemList);
                            }
                            conferenceAdapter.notifyDataSetChanged();
                        }else {
                            // An empty first page shows the empty-state layout. An empty later
                            // page keeps the list visible.
                            if (page == 1){
                                cons_conference.setVisibility(View.VISIBLE);
                                rv_conference.setVisibility(View.GONE);
                            }else {
                                cons_conference.setVisibility(View.GONE);
                                rv_conference.setVisibility(View.VISIBLE);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (page > 1){
                            page--;
                        }
                    }
                }else {
                    cons_conference.setVisibility(View.VISIBLE);
                    rv_conference.setVisibility(View.GONE);
                    showToast(s.getMessage());
                    if (page > 1){
                        page--;
                    }
                }
                // A reply can come from either a refresh or a load-more, so both animations are
                // ended.
                if (srl_conference!=null){
                    srl_conference.finishLoadMore();
                    srl_conference.finishRefresh();
                }
            }

            @Override
            public void onFinish(String e, int code) {
                // Only code -1 is handled. It undoes the page step, shows the message and stops
                // both animations.
                if (code == -1){
                    if (page > 1){
                        page--;
                    }
                    showToast(e);
                    if (srl_conference!=null){
                        srl_conference.finishLoadMore();
                        srl_conference.finishRefresh();
                    }
                }
            }
        });
    }
}
