/*
 * Shows a paged list of answer records for one assessment record, whose id arrives as an intent
 * extra set by open. initView reads that id and wires the views, the adapter and the refresh and
 * load-more listeners; initData then requests the first page. getDetail builds a paged query from
 * the shared page and pageSize fields and, on success, fills the shared records list that the
 * adapter displays. Pull-to-refresh resets page to 1, load-more increments it while fewer records
 * are held than the server's total, and restorePageAfterFailure rolls the increment back when a
 * request fails.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AnswerDetailBean;
import com.brivilio.mycs.entity.AnswerPagerQuery;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.AnswerDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题详情
 */
public class AnswerDetailActivity extends BaseActivity {

    /**
     * Intent extra key under which open passes the assessment record id and initView reads it
     * back.
     */
    public static final String ASSESSRECORDID = "assessRecordId";

    RecyclerView recyclerView;

    ConstraintLayout cl_no_data;

    ImageView imageView;

    SmartRefreshLayout smartRefreshLayout;

    AnswerDetailAdapter examineDetailAdapter;

    String assessRecordId;
    /**
     * 1-based page number sent with each request; load-more raises it and failures lower it again.
     */
    int page = 1;
    int pageSize = 10;

    /**
     * Total record count reported by the last successful response, compared with records.size() to
     * decide whether another page exists.
     */
    int total;

    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<AnswerDetailBean.Record> records = new ArrayList<>();

    public static void open(Context context,String assessRecordId) {
        Intent intent = new Intent(context, AnswerDetailActivity.class);
        intent.putExtra(ASSESSRECORDID, assessRecordId);
        context.startActivity(intent);
    }



    @Override
    protected void initData() {
        // 获取详情
        if(!TextUtils.isEmpty(assessRecordId)){
            getDetail(assessRecordId);
        }else{
            showToast("缺少必要参数");
        }
    }

    /**
     * 获取答题详情
     * @param assessRecordId
     */
    private void getDetail(String assessRecordId) {
        AnswerPagerQuery answerPagerQuery=new AnswerPagerQuery();
        AnswerPagerQuery.Condition condition=new AnswerPagerQuery.Condition();
        condition.setAssessRecordId(assessRecordId);
        AnswerPagerQuery.Pager pager=new AnswerPagerQuery.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        answerPagerQuery.setCondition(condition);
        answerPagerQuery.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).personalAnswerDetail(answerPagerQuery), new RxSubscriber<Result>(this,"正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A code of 1 marks success; any other code is treated as a failed page and rolls
                // the page back.
                if(result.getCode()==1){
                    try {
                        AnswerDetailBean answerDetailBean=result.getData(AnswerDetailBean.class);
                        if(answerDetailBean!=null){
                            total=answerDetailBean.getTotal();
                            if (answerDetailBean.getRecords().size() > 0) {
                                cl_no_data.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // Page 1 replaces the list, so a refresh does not duplicate
                                // earlier items; later pages append.
                                if(page==1){
                                    records.clear();
                                    records.addAll(answerDetailBean.getRecords());
                                }else{
                                    records.addAll(answerDetailBean.getRecords());
                                }
                                examineDetailAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page shows the no-data view, while an empty later
                                // page keeps the existing list on screen.
                                if(page==1){
                                    cl_no_data.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }else{
                                    cl_no_data.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        }else{
                            cl_no_data.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                        // Ends the load-more animation on every successful reply, including
                        // refreshes.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        restorePageAfterFailure();
                    }

                }else{
                    restorePageAfterFailure();
                }
            }

            @Override
            public void onFinish(String result, int code) {

            }
        });
    }

    /**
     * Undoes the page++ done by load-more so the next attempt asks for the same page again; for
     * example, if page 3 fails it drops back to 2. Page 1 is never lowered. It also stops the
     * load-more animation.
     */
    private void restorePageAfterFailure() {
        if (page > 1) {
            page--;
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initView() {
        // 获取传递的参数
        assessRecordId = getIntent().getStringExtra(ASSESSRECORDID);
        // 初始化
        smartRefreshLayout = findViewById(R.id.srl_answer);
        recyclerView = findViewById(R.id.rv_answer);
        cl_no_data = findViewById(R.id.cl_no_data);
        imageView = findViewById(R.id.iv_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        examineDetailAdapter = new AnswerDetailAdapter(this, records);
        recyclerView.setAdapter(examineDetailAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts paging so the reply replaces the list instead of appending to it.
                page = 1;
                getDetail(assessRecordId);
                // Called right after the request is started, so the refresh indicator ends without
                // waiting for the reply.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example with total 23 and pageSize 10: after pages 1 and 2 the list holds 20, so
                // page 3 is requested; once it holds 23, the no-more toast shows instead.
                if (records.size() < total) {
                    page++;
                    getDetail(assessRecordId);
                } else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_answer_detail;
    }

}
