/*
 * Loads, pages and shows the student records of one task whose examine status is 1, using the
 * staffTaskExamineRecord call of TaskService. initView reads the task id, distributeType and
 * distributeBizId from the arguments and wires up the list, pull-to-refresh, load-more and the
 * search box. initData, refresh, load-more and search each pick the same filter from
 * distributeType and the trimmed search text, then call packageExamineRecord. That method sends
 * the current page and pageSize fields. Its callback fills the shared all list that backs the
 * adapter, updates total, and switches between the list and the empty view. The page and total
 * fields are the state that links each request to load-more.
 */
package com.brivilio.mycs.ui.fragment.studentstatistic;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StudentStatisticsRespBean;
import com.brivilio.mycs.entity.TrainTaskStudentStatisticReq;
import com.brivilio.mycs.ui.adapter.CheckingTrainTaskAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训任务学员记录 - 已通过
 */
public class PassTrainTaskFragment extends BaseFragment {

    @BindView(R.id.srl_fm_task_pass)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_fm_task_pass)
    RecyclerView rvRecord;
    @BindView(R.id.vs_fm_task_pass)
    ViewStub vsRecord;
    @BindView(R.id.acet_activity_pass)
    AutoClearEditText acet_activity_pass;
    /**
     * Page number sent with the next request, starting at 1. Refresh and search set it back to 1,
     * load-more adds one before calling, and a load-more that brings nothing takes it back.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Record count the server last reported. Load-more compares the list size with it to decide
     * whether another page exists.
     */
    int total;
    String taskId;
    /**
     * Sent as the examine status filter on every request; nothing in this class changes it from 1.
     */
    int examineStatus = 1;
    int type = 1;
    /**
     * distributeType picks which filter receives distributeBizId: 1 sets orgId, 2 sets majorId, 3
     * sets deptId, and any other value sends none of them.
     */
    String distributeType,distributeBizId;
    CheckingTrainTaskAdapter noAttendAdapter;
    /**
     * Every loaded record, in page order. The adapter is built over this same list, so each change
     * to it is followed by notifyDataSetChanged.
     */
    List<StudentStatisticsRespBean.StudentStatisticsBean> all = new ArrayList<>();

    /**
     * Builds the request from the given filters plus the current page and pageSize fields, then
     * subscribes to the call, so callers must set page first. Empty filter strings are left out of
     * the condition rather than sent blank.
     */
    private void packageExamineRecord(String taskId, String deptId, String majorId, String orgId, int examineStatus, String keyword) {
        TrainTaskStudentStatisticReq req = new TrainTaskStudentStatisticReq();
        TrainTaskStudentStatisticReq.Condition condition = new TrainTaskStudentStatisticReq.Condition();
        condition.setTaskId(taskId);
        condition.setExamineStatus(examineStatus);
        if (!TextUtils.isEmpty(keyword)) {
            condition.setKeyword(keyword);
        }
        if (!TextUtils.isEmpty(deptId)) {
            condition.setDeptId(deptId);
        }
        if (!TextUtils.isEmpty(majorId)) {
            condition.setMajorId(majorId);
        }
        if (!TextUtils.isEmpty(orgId)) {
            condition.setOrgId(orgId);
        }
        req.setCondition(condition);
        TrainTaskStudentStatisticReq.Pager pager = new TrainTaskStudentStatisticReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        req.setPager(pager);
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(TaskService.class).
                        staffTaskExamineRecord(req),
                new RxSubscriber<Result>(getContext(), "正在加载...") {
                    // Set once onNext has received data, so that onFinish can tell whether this
                    // request brought anything.
                    boolean received;

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        StudentStatisticsRespBean data = result.getData(StudentStatisticsRespBean.class);
                        // When the response carries no data, the list is left as it is and onFinish
                        // ends the refresh and the load-more.
                        if (data != null) {
                            received = true;
                            total = data.getTotal();
                            List<StudentStatisticsRespBean.StudentStatisticsBean> records = data.getRecords();
                            if (records != null && records.size() > 0) {
                                vsRecord.setVisibility(View.GONE);
                                rvRecord.setVisibility(View.VISIBLE);
                                // The first page replaces the list, so refresh and a new search
                                // drop the old results, while later pages append. Example: with
                                // pageSize 10, page 2 adds records 11 to 20 after the first ten.
                                if (page == 1) {
                                    all.clear();
                                    all.addAll(records);
                                    if (srlRecord != null) {
                                        srlRecord.finishRefresh();
                                    }
                                } else {
                                    all.addAll(records);
                                }
                                noAttendAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page means there are no matching records, so the
                                // ViewStub is shown in place of the list; making a ViewStub
                                // visible inflates its layout. An empty later page keeps the list
                                // that is already loaded.
                                if (page == 1) {
                                    vsRecord.setVisibility(View.VISIBLE);
                                    rvRecord.setVisibility(View.GONE);
                                    if (srlRecord != null) {
                                        srlRecord.finishRefresh();
                                    }
                                } else {
                                    vsRecord.setVisibility(View.GONE);
                                    rvRecord.setVisibility(View.VISIBLE);
                                }
                            }
                            if (srlRecord != null) {
                                srlRecord.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String message, int state) {
                        // A load-more that brought no data gives its page back so the next try asks again.
                        if (!received && page > 1) {
                            page--;
                        }
                        if (srlRecord != null) {
                            srlRecord.finishRefresh();
                            srlRecord.finishLoadMore();
                        }
                        // onFinish follows every reply, so only a failure is shown.
                        if (state != 1 && !TextUtils.isEmpty(message) && getContext() != null) {
                            showToast(message);
                        }
                    }
                });
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {
        // Sends the first request with whatever keyword the search box holds. The branch on
        // distributeType decides which of orgId, majorId or deptId carries distributeBizId, the
        // same choice that refresh, load-more and search make.
        String s = acet_activity_pass.getText().toString().trim();
        if (!TextUtils.isEmpty(s)) {
            if (distributeType.equals("1")){
                packageExamineRecord(taskId,"","",distributeBizId,examineStatus,s);
            }else if (distributeType.equals("2")){
                packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,s);
            }else if (distributeType.equals("3")){
                packageExamineRecord(taskId,distributeBizId,"","",examineStatus,s);
            }else {
                packageExamineRecord(taskId,"","","",examineStatus,s);
            }
        }else {
            if (distributeType.equals("1")){
                packageExamineRecord(taskId,"","",distributeBizId,examineStatus,"");
            }else if (distributeType.equals("2")){
                packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,"");
            }else if (distributeType.equals("3")){
                packageExamineRecord(taskId,distributeBizId,"","",examineStatus,"");
            }else {
                packageExamineRecord(taskId,"","","",examineStatus,"");
            }
        }
    }

    @Override
    protected void initView() {
        // All four values come from the fragment arguments, so getArguments must not return null
        // here.
        taskId = getArguments().getString("id");
        type = getArguments().getInt("type");

        distributeType = getArguments().getString("distributeType");
        distributeBizId = getArguments().getString("distributeBizId");

        // Without a task id the method stops here, so no layout manager, adapter or listeners are
        // set on the views.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        // Default layout params are widened to MATCH_PARENT, so item views that receive default
        // params fill the width of the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvRecord.setLayoutManager(layoutManager);
        // Each item gets 10dp on the left and right and 5dp above and below, converted to pixels
        // by DpUtils, so two neighbouring items sit 10dp apart.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rvRecord.addItemDecoration(itemDecoration);
        noAttendAdapter = new CheckingTrainTaskAdapter(getContext(), all);
        rvRecord.setAdapter(noAttendAdapter);
        srlRecord.setEnableRefresh(true);
        srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // page must be reset before the call, because packageExamineRecord reads it for
                // the pager and the callback uses page 1 as the signal to replace the list.
                page = 1;
                String s = acet_activity_pass.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    if (distributeType.equals("1")){
                        packageExamineRecord(taskId,"","",distributeBizId,examineStatus,s);
                    }else if (distributeType.equals("2")){
                        packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,s);
                    }else if (distributeType.equals("3")){
                        packageExamineRecord(taskId,distributeBizId,"","",examineStatus,s);
                    }else {
                        packageExamineRecord(taskId,"","","",examineStatus,s);
                    }
                }else {
                    if (distributeType.equals("1")){
                        packageExamineRecord(taskId,"","",distributeBizId,examineStatus,"");
                    }else if (distributeType.equals("2")){
                        packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,"");
                    }else if (distributeType.equals("3")){
                        packageExamineRecord(taskId,distributeBizId,"","",examineStatus,"");
                    }else {
                        packageExamineRecord(taskId,"","","",examineStatus,"");
                    }
                }
            }
        });
        srlRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is requested only while fewer records are loaded than total.
                // Example: with total 23 and pageSize 10, after pages 1 and 2 the list holds 20,
                // and 20 < 23, so page 3 is fetched. After that, 23 is not less than 23, so the
                // no-more-data toast shows.
                if (all.size() < total) {
                    page++;
                    String s = acet_activity_pass.getText().toString().trim();

                    if (!TextUtils.isEmpty(s)) {
                        if (distributeType.equals("1")){
                            packageExamineRecord(taskId,"","",distributeBizId,examineStatus,s);
                        }else if (distributeType.equals("2")){
                            packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,s);
                        }else if (distributeType.equals("3")){
                            packageExamineRecord(taskId,distributeBizId,"","",examineStatus,s);
                        }else {
                            packageExamineRecord(taskId,"","","",examineStatus,s);
                        }
                    }else {
                        if (distributeType.equals("1")){
                            packageExamineRecord(taskId,"","",distributeBizId,examineStatus,"");
                        }else if (distributeType.equals("2")){
                            packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,"");
                        }else if (distributeType.equals("3")){
                            packageExamineRecord(taskId,distributeBizId,"","",examineStatus,"");
                        }else {
                            packageExamineRecord(taskId,"","","",examineStatus,"");
                        }
                    }
                } else {
                    // No request runs on this branch, so the load-more indicator is ended here.
                    srlRecord.finishLoadMore();
                    showToast("没有更多数据");
                }
            }
        });
        acet_activity_pass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a request; every action, search included, returns
                // false and so is reported as not consumed.
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        // a new search starts again from the first page
                        page = 1;
                        String s = acet_activity_pass.getText().toString().trim();
                        if (!TextUtils.isEmpty(s)) {
                            if (distributeType.equals("1")){
                                packageExamineRecord(taskId,"","",distributeBizId,examineStatus,s);
                            }else if (distributeType.equals("2")){
                                packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,s);
                            }else if (distributeType.equals("3")){
                                packageExamineRecord(taskId,distributeBizId,"","",examineStatus,s);
                            }else {
                                packageExamineRecord(taskId,"","","",examineStatus,s);
                            }
                        }else {
                            if (distributeType.equals("1")){
                                packageExamineRecord(taskId,"","",distributeBizId,examineStatus,"");
                            }else if (distributeType.equals("2")){
                                packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,"");
                            }else if (distributeType.equals("3")){
                                packageExamineRecord(taskId,distributeBizId,"","",examineStatus,"");
                            }else {
                                packageExamineRecord(taskId,"","","",examineStatus,"");
                            }
                        }
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected int initLayoutId() {
        // This layout must contain the four views that the binding looks up by id.
        return R.layout.fm_task_pass;
    }
}
