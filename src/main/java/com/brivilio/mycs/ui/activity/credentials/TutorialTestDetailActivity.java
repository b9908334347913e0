/*
 * Shows a paged list of answer records for one condition value, fetched from the task service's
 * answer record list endpoint. open puts the condition into the intent, and initView reads it back
 * while wiring the views, adapter and refresh listeners. initData uses condition, so initView has
 * to run before it, and initData then requests the first page. Refresh reloads from page 1, and
 * load-more advances page while fewer rows are held than the server's total. A failed or
 * unparseable response steps page back, so the next load-more asks for the same page again.
 */
package com.brivilio.mycs.ui.activity.credentials;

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
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.AnswerDetailsBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.PageQueryBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.AnswerDetailsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TutorialTestDetailActivity extends BaseActivity {

    SmartRefreshLayout smartRefreshLayout;
    ConstraintLayout cl_no_data;
    RecyclerView recyclerView;
    /**
     * One-based page number that getDetail sends; refresh sets it to 1, load-more increments it,
     * and restorePageAfterFailure decrements it.
     */
    int page = 1;
    /**
     * Stays 0 until a response with a non-null bean arrives, so an early load-more only shows the
     * no-more toast.
     */
    int total;
    int pageSize = 10;
    public static final String CONDITION = "condition";
    ImageView imageView;

    /**
     * Changed in place with clear and addAll, so it stays the same instance that initView handed
     * to the adapter.
     */
    List<AnswerDetailsBean.Record> records = new ArrayList<>();
    AnswerDetailsAdapter examineDetailAdapter;

    /**
     * Sends the current page field with pageSize rows for the given condition, so callers must set
     * page before calling.
     */
    private void getDetail(String condition){
        PageQueryBean pageQueryBean = new PageQueryBean();
        PageQueryBean.PagerBean pagerBean = new PageQueryBean.PagerBean();
        pagerBean.setPage(page);
        pagerBean.setPageSize(pageSize);
        pageQueryBean.setCondition(condition);
        pageQueryBean.setPager(pagerBean);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).answerRecordList(pageQueryBean), new RxSubscriber<Result>(TutorialTestDetailActivity.this,"正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 marks success; any other code shows the server message and then rolls the
                // page back.
                if (result.getCode() == 1){
                    try {
                        AnswerDetailsBean answerDetailsBean = result.getData(AnswerDetailsBean.class);
                        // A null bean shows the no-data view on any page, and total keeps its
                        // previous value.
                        if (answerDetailsBean != null){
                            total = answerDetailsBean.getTotal();
                            if (answerDetailsBean.getRecords().size() > 0){
                                cl_no_data.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // Page 1 replaces the list so a refresh does not duplicate rows,
                                // and later pages append to it.
                                if (page == 1){
                                    TutorialTestDetailActivity.this.records.clear();
                                    TutorialTestDetailActivity.this.records.addAll(answerDetailsBean.getRecords());
                                }else {
                                    TutorialTestDetailActivity.this.records.addAll(answerDetailsBean.getRecords());
                                }
                                examineDetailAdapter.notifyDataSetChanged();
                            }else {
                                // An empty first page shows the no-data view, while an empty later
                                // page keeps the rows already loaded visible.
                                if (page == 1){
                                    cl_no_data.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }else {
                                    cl_no_data.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            cl_no_data.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // Closes the load-more footer after each parsed success; the failure paths
                        // close it through restorePageAfterFailure.
                        if (smartRefreshLayout != null){
                            smartRefreshLayout.finishLoadMore();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse error undoes this request's page step so a retry fetches the
                        // same page.
                        restorePageAfterFailure();
                    }
                }else {
                    showToast(result.getMessage());
                    restorePageAfterFailure();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Starts this screen with the condition stored under CONDITION, which is where initView reads
     * it.
     */
    public static void open(Context context,String condition){
        Intent intent = new Intent(context, TutorialTestDetailActivity.class);
        intent.putExtra(CONDITION,condition);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_answer_detail;
    }

    @Override
    protected void initData() {
        // A missing or empty condition skips the request and only shows a toast.
        if (!TextUtils.isEmpty(condition)){
            getDetail(condition);
        }else {
            showToast("缺少必要参数");
        }
    }

    /**
     * Reverses the increment made by load-more: if page 3 fails, page drops to 2, and the next
     * load-more asks for 3 again. Page never drops below 1, because a failed refresh was never
     * incremented. It also stops the load-more footer.
     */
    private void restorePageAfterFailure() {
        if (page > 1){
            page--;
        }
        if (smartRefreshLayout != null){
            smartRefreshLayout.finishLoadMore();
        }
    }

    String condition;
    @Override
    protected void initView() {
        condition = getIntent().getStringExtra(CONDITION);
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TutorialTestDetailActivity.this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        examineDetailAdapter = new AnswerDetailsAdapter(TutorialTestDetailActivity.this,records);
        recyclerView.setAdapter(examineDetailAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the success path clear records before adding the fresh
                // rows.
                page = 1;
                getDetail(condition);
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 15 and pageSize 10, page 2 brings the count to 15, so the next
                // load-more finds 15 < 15 false and shows the toast instead of requesting.
                if (records.size() < total) {
                    page++;
                    getDetail(condition);
                }else{
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    // The footer is closed here because no request runs in this case to close it.
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }

    /**
     * Empty override of BaseActivity's destroy hook.
     */
    @Override
    protected void OnDestroy() {

    }
}
