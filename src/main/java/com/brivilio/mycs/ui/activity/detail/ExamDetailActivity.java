/*
 * Shows a paged list of exam records for a chapter and task, optionally narrowed to a given user
 * and organisation. open stores the ids as intent extras, initView reads them and wires the list,
 * adapter and refresh listeners, and initData requests the first page. getDetail builds the paged
 * query from the shared page and pageSize fields and fills the shared records list shown by the
 * adapter. Refresh sets page to 1, load-more advances it while fewer records are held than the
 * server's total, and restorePageAfterFailure steps it back after a failed request.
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
import com.brivilio.mycs.entity.ExamineDetailBean;
import com.brivilio.mycs.entity.PagerQuery;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.ExamineDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试详情
 */
public class ExamDetailActivity extends BaseActivity {

    public static final String CHAPTERID = "chapterId";
    public static final String TASKID = "taskId";
    public static final String ORGID = "orgId";
    public static final String USERID = "userId";

    public static final String FROM = "from";

    RecyclerView recyclerView;

    ConstraintLayout cl_no_data;

    ImageView imageView;

    SmartRefreshLayout smartRefreshLayout;

    ExamineDetailAdapter examineDetailAdapter;

    /**
     * Read from the CHAPTERID extra and sent as chapterInfoId in the query.
     */
    String chapterInfoId;
    String taskId;
    String orgId;
    /**
     * Optional; only the five-argument open sets it.
     */
    String userId;
    int page = 1;
    int pageSize = 10;

    /**
     * Total count from the last successful reply, checked against records.size() before each
     * load-more.
     */
    int total;

    /**
     * Shared with the adapter by reference, so it is edited in place and followed by
     * notifyDataSetChanged.
     */
    List<ExamineDetailBean.Record> records = new ArrayList<>();


    /**
     * 打开详情
     *
     * @param context
     * @param chapterId
     * @param taskId
     * @param orgId
     */
    public static void open(Context context, String chapterId, String taskId, String orgId) {
        Intent intent = new Intent(context, ExamDetailActivity.class);
        intent.putExtra(CHAPTERID, chapterId);
        intent.putExtra(TASKID, taskId);
        intent.putExtra(ORGID, orgId);
        context.startActivity(intent);
    }

    /**
     * Same as the four-argument open, but it also passes a user id, which getDetail adds to the
     * query condition; in this overload userId comes before orgId.
     */
    public static void open(Context context, String chapterId, String taskId, String userId, String orgId) {
        Intent intent = new Intent(context, ExamDetailActivity.class);
        intent.putExtra(CHAPTERID, chapterId);
        intent.putExtra(TASKID, taskId);
        intent.putExtra(USERID, userId);
        intent.putExtra(ORGID, orgId);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_exam_detail;
    }

    @Override
    protected void initData() {
        // 获取详情
        if(!TextUtils.isEmpty(chapterInfoId)&& !TextUtils.isEmpty(taskId)){
            getDetail(chapterInfoId,taskId);
        }else{
            showToast("缺少必要参数");
        }
    }

    private void getDetail(String chapterInfoId, String taskId) {
        PagerQuery pagerQuery=new PagerQuery();
        PagerQuery.Condition condition=new PagerQuery.Condition();
        condition.setChapterInfoId(chapterInfoId);
        condition.setTaskId(taskId);
        // The user id is added only when non-empty, while orgId is set as read, even if null.
        if(!TextUtils.isEmpty(userId)){
            condition.setUserId(userId);
        }
        condition.setOrgId(orgId);
        PagerQuery.Pager pager=new PagerQuery.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        pagerQuery.setCondition(condition);
        pagerQuery.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).personalExamineDetail(pagerQuery), new RxSubscriber<Result>(this,"正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Any code other than 1 counts as a failed page and steps page back.
                if(result.getCode()==1){
                    try {
                        ExamineDetailBean examineDetailBean=result.getData(ExamineDetailBean.class);
                        if(examineDetailBean!=null){
                            total=examineDetailBean.getTotal();
                            if (examineDetailBean.getRecords().size() > 0) {
                                cl_no_data.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // The first page replaces the held records; later pages append to
                                // them.
                                if(page==1){
                                    records.clear();
                                    records.addAll(examineDetailBean.getRecords());
                                }else{
                                    records.addAll(examineDetailBean.getRecords());
                                }
                                examineDetailAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page shows the no-data view; an empty later page
                                // leaves the loaded records visible.
                                if(page==1){
                                    cl_no_data.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }else{
                                    cl_no_data.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        }else{
                            // A null data object shows the no-data view whatever the page.
                            cl_no_data.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure shows a toast and is then handled like any other failed
                        // page.
                        Toast.makeText(ExamDetailActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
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
     * Reverts the page++ made by load-more; for example, a failed page 2 sets page back to 1, so
     * the next load-more asks for page 2 again. Page never drops below 1. It also ends the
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
        chapterInfoId = getIntent().getStringExtra(CHAPTERID);
        taskId = getIntent().getStringExtra(TASKID);
        userId = getIntent().getStringExtra(USERID);
        orgId = getIntent().getStringExtra(ORGID);

        // 初始化
        smartRefreshLayout = findViewById(R.id.srl_examine);
        recyclerView = findViewById(R.id.rv_examine);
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
        examineDetailAdapter = new ExamineDetailAdapter(this, records);
        recyclerView.setAdapter(examineDetailAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the reply replace the list instead of appending.
                page = 1;
                getDetail(chapterInfoId, taskId);
                // Ends the refresh animation straight away, before the request's reply arrives.
                smartRefreshLayout.finishRefresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example with total 15 and pageSize 10: page 1 leaves 10 held, so page 2 is
                // requested; with 15 held, 15 < 15 is false and the no-more toast shows.
                if (records.size() < total) {
                    page++;
                    getDetail(chapterInfoId, taskId);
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

}
