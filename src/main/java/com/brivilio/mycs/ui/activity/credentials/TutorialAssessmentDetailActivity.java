/*
 * Shows one course's exam detail records as a paged list, fetched from the task service's chapter
 * list endpoint. open puts the course id into the intent, and initView reads it back while wiring
 * the views, adapter and refresh listeners. initData uses courseId, so initView has to run before
 * it, and initData then requests the first page. Pull-to-refresh reloads from page 1, and
 * load-more asks for the next page only while fewer rows are held than the server's total. Each
 * response either replaces the shared records list or extends it, and then the adapter is told to
 * redraw.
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
import com.brivilio.mycs.entity.ExamDetailBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.PageQueryBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.TutorialAssessmentDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TutorialAssessmentDetailActivity extends BaseActivity {

    SmartRefreshLayout smartRefreshLayout;
    ConstraintLayout cl_no_data;
    RecyclerView recyclerView;
    /**
     * One-based page number that getDetail sends; refresh resets it to 1 and load-more increments
     * it before calling getDetail.
     */
    int page = 1;
    /**
     * Stays 0 until a successful response arrives, so a load-more before that finds 0 < 0 false
     * and only shows the no-more toast.
     */
    int total;
    int pageSize = 10;
    public static final String COURSEID = "courseId";
    ImageView imageView;

    /**
     * Changed in place with clear and addAll, so it stays the same instance that initView handed
     * to the adapter.
     */
    List<ExamDetailBean.Record> records = new ArrayList<>();
    TutorialAssessmentDetailAdapter examineDetailAdapter;

    /**
     * Builds the page query from the page and pageSize fields plus courseId, so callers must set
     * page before calling; the response is merged into records.
     */
    private void getDetail(String courseId){
        PageQueryBean pageQueryBean = new PageQueryBean();
        PageQueryBean.PagerBean pagerBean = new PageQueryBean.PagerBean();
        pagerBean.setPage(page);
        pagerBean.setPageSize(pageSize);
        pageQueryBean.setCondition(courseId);
        pageQueryBean.setPager(pagerBean);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).chapterList(pageQueryBean), new RxSubscriber<Result>(TutorialAssessmentDetailActivity.this,"正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 is handled as success; any other code shows the server message and
                // leaves records, total and page as they were.
                if (result.getCode() == 1){
                    try {
                        ExamDetailBean examDetailBean = result.getData(ExamDetailBean.class);
                        // The load-more check compares the rows loaded with this total.
                        total = examDetailBean.getTotal();
                        // This local shadows the field, which is reached below through
                        // TutorialAssessmentDetailActivity.this.records.
                        List<ExamDetailBean.Record> records = examDetailBean.getRecords();
                        if (records != null){
                            if (records.size() > 0){
                                cl_no_data.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // Page 1 replaces the list so a refresh does not duplicate rows,
                                // and later pages append. With total 23 and pageSize 10, pages 1
                                // to 3 leave 10, 20 and 23 rows.
                                if (page == 1){
                                    TutorialAssessmentDetailActivity.this.records.clear();
                                    TutorialAssessmentDetailActivity.this.records.addAll(records);
                                }else {
                                    TutorialAssessmentDetailActivity.this.records.addAll(records);
                                }
                                examineDetailAdapter.notifyDataSetChanged();
                            }else {
                                // An empty first page shows the no-data view, while an empty later
                                // page keeps the rows already loaded on screen.
                                if (page == 1){
                                    cl_no_data.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }else {
                                    cl_no_data.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            // A null record list counts as no data on any page, even if earlier
                            // pages filled the list.
                            cl_no_data.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // Runs after every parsed success response so the load-more footer stops;
                        // the null check covers a response arriving when the layout was never
                        // bound.
                        if (smartRefreshLayout != null){
                            smartRefreshLayout.finishLoadMore();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Starts this screen with the course id stored under COURSEID, which is where initView reads
     * it.
     */
    public static void open(Context context,String courseId){
        Intent intent = new Intent(context,TutorialAssessmentDetailActivity.class);
        intent.putExtra(COURSEID,courseId);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_exam_detail;
    }

    @Override
    protected void initData() {
        // A missing or empty course id skips the request and only shows a toast, so the list stays
        // empty.
        if (!TextUtils.isEmpty(courseId)){
            getDetail(courseId);
        }else {
            showToast("缺少必要参数");
        }
    }

    String courseId;

    @Override
    protected void initView() {
        courseId = getIntent().getStringExtra(COURSEID);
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TutorialAssessmentDetailActivity.this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        examineDetailAdapter = new TutorialAssessmentDetailAdapter(TutorialAssessmentDetailActivity.this,records);
        recyclerView.setAdapter(examineDetailAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes getDetail's success path clear records before adding
                // the fresh rows.
                page = 1;
                getDetail(courseId);
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 23, after three pages 23 < 23 is false, so the toast shows and the
                // footer is closed here, because no request will close it.
                if (records.size() < total) {
                    page++;
                    getDetail(courseId);
                }else{
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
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
