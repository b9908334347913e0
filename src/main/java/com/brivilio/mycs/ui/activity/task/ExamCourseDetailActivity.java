/*
 * Shows a list of per-person detail records for one task and course, filtered by a user id and an
 * org id. open() passes the four ids as string extras. initView reads them, finds the views by id
 * and wires back, refresh and load-more, and initData fetches once if a task id is present. Each
 * successful non-empty response replaces the records list in place, and the adapter shares that
 * list. Pull-to-refresh refetches, and load-more fetches again only while fewer records are held
 * than total.
 */
package com.brivilio.mycs.ui.activity.task;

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
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StatisticsTaskRecordDetailData;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.body.StatisticsQueryBody;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.ExamineCourseDetailAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试活动课程人员名单明细
 */
public class ExamCourseDetailActivity extends BaseActivity {

    ImageView imageView;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    ConstraintLayout cl_no_data;
    ExamineCourseDetailAdapter examineDetailAdapter;

    /**
     * Kept as strings from the extras; getDetail converts every id except courseId to long.
     */
    String orgId, userId, taskId, courseId;
    public static final String USERID = "userId";
    public static final String TASKID = "taskId";
    public static final String COURSEID = "courseId";
    /**
     * Extra keys shared by open() and initView, so both sides must use these constants.
     */
    public static final String ORGID = "orgId";

    int page = 1, pageSize = 10, total;
    List<StatisticsTaskRecordDetailData> records = new ArrayList<>();

    /**
     * 获取考试活动课程人员名单明细数据
     */
    private void getDetail() {
        // Sends nothing and shows nothing unless a logged-in user is present.
        UserInfo userInfo = BaseApplication.userInfo;
        if (userInfo != null && userInfo.isLogin()) {
            StatisticsQueryBody.ConditionBean conditionBean = new StatisticsQueryBody.ConditionBean();
            // Long.parseLong throws NumberFormatException on a null or non-numeric value, and
            // initData checks only taskId.
            conditionBean.setUserId(Long.parseLong(userId));
            conditionBean.setTaskId(Long.parseLong(taskId));
            conditionBean.setCourseId(courseId);
            conditionBean.setOrgId(Long.parseLong(orgId));
            RxSubscriber rxSubscriber = new RxSubscriber<Result>(this, "获取数据...") {
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    // Any code other than 1 is ignored without a message.
                    if (result.getCode() == 1) {
                        try {
                            // A parse failure thrown as a fastjson JSONException is printed and
                            // leaves the screen unchanged.
                            List<StatisticsTaskRecordDetailData> data = result.getData(new TypeToken<ArrayList<StatisticsTaskRecordDetailData>>() {
                            });
                            if (data != null && data.size() > 0) {
                                cl_no_data.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // Refilled in place because the adapter holds this list object.
                                records.clear();
                                records.addAll(data);
                                examineDetailAdapter.notifyDataSetChanged();
                            } else {
                                cl_no_data.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            // Ends a pending load-more animation after a parsed response; the null
                            // check allows the call before the view is found.
                            if (smartRefreshLayout != null) smartRefreshLayout.finishLoadMore();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFinish(String message, int code) {

                }
            };
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getStatisticsTaskRecordDetail(conditionBean), rxSubscriber);
        }
    }

    /**
     * 打开考试活动课程人员名单明细界面
     */
    public static void open(Context context, String taskId, String courseId, String userId, String orgId) {
        Intent intent = new Intent(context, ExamCourseDetailActivity.class);
        intent.putExtra(TASKID, taskId);
        intent.putExtra(COURSEID, courseId);
        intent.putExtra(USERID, userId);
        intent.putExtra(ORGID, orgId);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_exam_course_detail;
    }

    @Override
    protected void initData() {
        // Without a task id, a toast is shown and no request is made.
        if (!TextUtils.isEmpty(taskId)) {
            getDetail();
        } else {
            showToast("缺少必要参数");
        }
    }

    @Override
    protected void initView() {
        // Filled from the extras that open() sets; getDetail reads these fields on every call.
        taskId = getIntent().getStringExtra(TASKID);
        courseId = getIntent().getStringExtra(COURSEID);
        userId = getIntent().getStringExtra(USERID);
        orgId = getIntent().getStringExtra(ORGID);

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

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        examineDetailAdapter = new ExamineCourseDetailAdapter(this, records);
        recyclerView.setAdapter(examineDetailAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the page to 1 and refetches. The refresh indicator is closed at once,
                // without waiting for the response.
                page = 1;
                getDetail();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // While fewer records are held than total, this fetches again; otherwise it shows
                // the no-more tip and closes the load-more indicator directly.
                if (records.size() < total) {
                    page++;
                    getDetail();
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
