/*
 * Loads, pages and searches the student statistics records of one task, sent with examine status
 * 0, and shows them in a list with pull-to-refresh and load-more. initView reads the task and
 * distribution arguments, then wires the list, adapter, refresh, load-more and search-key
 * listeners. initData, refresh, load-more and search each map distributeType to the filter that
 * receives distributeBizId, then call packageExamineRecord. That method sends the request and
 * merges the reply into the shared list `all`, which the adapter displays. The fields page and
 * total carry paging state between these calls. initData relies on distributeType and
 * noAttendAdapter, which are set in initView.
 */
package com.brivilio.mycs.ui.fragment.studentstatistic;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
 * 功能 ：未通过任务
 */
public class UnPassTrainTaskFragment extends BaseFragment {

    /**
     * These four views are filled in by UnPassTrainTaskFragment_ViewBinding and set back to null
     * by its unbind, which is why the network callbacks check them for null.
     */
    @BindView(R.id.srl_fm_task_unpass)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_fm_task_unpass)
    RecyclerView rvRecord;
    @BindView(R.id.vs_fm_task_unpass)
    ViewStub vsRecord;
    @BindView(R.id.acet_activity_autoEditText_unpass)
    AutoClearEditText acet_activity_autoEditText_unpass;

    /**
     * One-based number of the page to request next: refresh and search set it to 1, load-more adds
     * one, and onFinish takes one back when a load-more brought no data.
     */
    int page = 1;
    /**
     * Rows asked for per request; with a total of 23, pages 1, 2 and 3 bring 10, 10 and 3 rows.
     */
    int pageSize = 10;
    /**
     * Holds a reference to `all`, so rows added to or cleared from `all` appear after
     * notifyDataSetChanged.
     */
    CheckingTrainTaskAdapter noAttendAdapter;
    /**
     * Row count reported by the last reply; load-more sends another request only while all.size()
     * is below it.
     */
    int total;
    /**
     * Sent unchanged as the examine status in every request's condition.
     */
    int examineStatus = 0;
    int type = 1;
    String taskId;
    /**
     * Chooses which filter receives distributeBizId: "1" sets the org id, "2" the major id, "3"
     * the dept id, and any other value sets none of them.
     */
    String distributeType;
    String distributeBizId;
    /**
     * Rows gathered over all pages loaded so far; page 1 replaces them and later pages append.
     */
    List<StudentStatisticsRespBean.StudentStatisticsBean> all = new ArrayList<>();

    @Override
    protected int initLayoutId() {
        return R.layout.fm_task_unpass;
    }

    /**
     * Empty filter strings are left unset on the condition, so only the given filters are sent.
     * For example, with distributeType "2" and no keyword, the condition holds taskId, examine
     * status 0 and majorId = distributeBizId, and the pager holds the current page and 10.
     */
    private void packageExamineRecord(String taskId, String identifyDepts, String professionals
            , String organizationId, int examineStatus,String keyword) {
        TrainTaskStudentStatisticReq req = new TrainTaskStudentStatisticReq();
        TrainTaskStudentStatisticReq.Condition condition = new TrainTaskStudentStatisticReq.Condition();
        condition.setTaskId(taskId);
        condition.setExamineStatus(examineStatus);
        if (!TextUtils.isEmpty(keyword))
            condition.setKeyword(keyword);
        if (!TextUtils.isEmpty(identifyDepts))
            condition.setDeptId(identifyDepts);
        if (!TextUtils.isEmpty(professionals))
            condition.setMajorId(professionals);
        if (!TextUtils.isEmpty(organizationId))
            condition.setOrgId(organizationId);
        req.setCondition(condition);
        TrainTaskStudentStatisticReq.Pager pager = new TrainTaskStudentStatisticReq.Pager();
        // The page is captured at call time because a refresh or load-more can change `page`
        // before this reply arrives; the reply then decides between replace and append by the page
        // it asked for.
        final int requestPage = page;
        pager.setPage(page);
        pager.setPageSize(pageSize);
        req.setPager(pager);
        // The subscriber gets the context and a loading message to show while the request runs.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).staffTaskExamineRecord(req)
                , new RxSubscriber<Result>(getContext(), "正在加载...") {
                    // Set only when a non-null payload was applied while the views were still
                    // bound; onFinish uses it to decide whether to give the page back.
                    boolean received;

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // A null payload leaves the list as it is; onFinish ends the refresh and
                        // load-more indicators.
                        StudentStatisticsRespBean data = result.getData(StudentStatisticsRespBean.class);
                        // After unbind the views are null, so a late reply leaves the screen alone
                        // and `received` stays false.
                        if (data != null && vsRecord != null && rvRecord != null) {
                            received = true;
                            // total is refreshed from every applied reply, so later load-more
                            // checks use the newest count.
                            total = data.getTotal();
                            List<StudentStatisticsRespBean.StudentStatisticsBean> records = data.getRecords();
                            if (records != null && records.size() > 0) {
                                vsRecord.setVisibility(View.GONE);
                                rvRecord.setVisibility(View.VISIBLE);
                                // For example, when `all` holds 10 rows and page 2 returns 10, the
                                // list grows to 20; a page-1 reply instead replaces all rows.
                                if (requestPage == 1) {
                                    all.clear();
                                    all.addAll(records);
                                    if (srlRecord != null)
                                        srlRecord.finishRefresh();
                                } else {
                                    all.addAll(records);
                                }
                                noAttendAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page shows the empty-state stub, while an empty
                                // later page keeps the rows already shown.
                                if (requestPage == 1) {
                                    vsRecord.setVisibility(View.VISIBLE);
                                    rvRecord.setVisibility(View.GONE);
                                    if (srlRecord != null)
                                        srlRecord.finishRefresh();
                                } else {
                                    vsRecord.setVisibility(View.GONE);
                                    rvRecord.setVisibility(View.VISIBLE);
                                }
                            }
                            if (srlRecord != null)
                                srlRecord.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {
                        // A load-more that brought no data gives its page back so the next try asks again.
                        if (!received && page > 1) {
                            page--;
                        }
                        // Both indicators are stopped here too, because onNext stops them only
                        // when a payload was applied.
                        if (srlRecord != null) {
                            srlRecord.finishRefresh();
                            srlRecord.finishLoadMore();
                        }
                        // onFinish follows every reply, so only a failure is shown.
                        if (code != 1 && !TextUtils.isEmpty(message) && getContext() != null) {
                            showToast(message);
                        }
                    }
                });
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * First load; `page` still holds its starting value of 1 unless a listener changed it.
     */
    @Override
    protected void initData() {
        // An empty keyword is passed as "", which packageExamineRecord leaves unset, so both
        // branches below differ only in whether a keyword filter is sent.
        String keyword = acet_activity_autoEditText_unpass.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            if (distributeType.equals("1")){
                packageExamineRecord(taskId, "", "", distributeBizId, examineStatus, keyword);
            }else if (distributeType.equals("2")){
                packageExamineRecord(taskId, "", distributeBizId, "", examineStatus, keyword);
            }else if (distributeType.equals("3")){
                packageExamineRecord(taskId, distributeBizId, "", "", examineStatus, keyword);
            }else {
                packageExamineRecord(taskId, "", "", "", examineStatus, keyword);
            }
        }else {
            if (distributeType.equals("1")){
                packageExamineRecord(taskId, "", "", distributeBizId, examineStatus, "");
            }else if (distributeType.equals("2")){
                packageExamineRecord(taskId, "", distributeBizId, "", examineStatus, "");
            }else if (distributeType.equals("3")){
                packageExamineRecord(taskId, distributeBizId, "", "", examineStatus, "");
            }else {
                packageExamineRecord(taskId, "", "", "", examineStatus, "");
            }
        }
    }

    @Override
    protected void initView() {
        // Arguments must be present; "id", "type", "distributeType" and "distributeBizId" are read
        // from them.
        taskId = getArguments().getString("id");
        type = getArguments().getInt("type");
        distributeType = getArguments().getString("distributeType");
        distributeBizId = getArguments().getString("distributeBizId");
        // Without a task id the method stops here, leaving the list without an adapter and the
        // refresh, load-more and search listeners unset.
        if (TextUtils.isEmpty(taskId))
            return;
        // Items get full width and their own height unless their layout params say otherwise.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            }
        };
        rvRecord.setLayoutManager(layoutManager);
        // 分割线
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 10dp left and right and 5dp above and below, so two neighbouring
                // items sit 10dp apart.
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rvRecord.addItemDecoration(itemDecoration);
        noAttendAdapter = new CheckingTrainTaskAdapter(getContext(), all);
        rvRecord.setAdapter(noAttendAdapter);
        // Pull-to-refresh resets to page 1, so its reply replaces the list instead of appending.
        srlRecord.setEnableRefresh(true);
        srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                String keyword = acet_activity_autoEditText_unpass.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    if (distributeType.equals("1")){
                        packageExamineRecord(taskId, "", "", distributeBizId, examineStatus, keyword);
                    }else if (distributeType.equals("2")){
                        packageExamineRecord(taskId, "", distributeBizId, "", examineStatus, keyword);
                    }else if (distributeType.equals("3")){
                        packageExamineRecord(taskId, distributeBizId, "", "", examineStatus, keyword);
                    }else {
                        packageExamineRecord(taskId, "", "", "", examineStatus, keyword);
                    }
                }else {
                    if (distributeType.equals("1")){
                        packageExamineRecord(taskId, "", "", distributeBizId, examineStatus, "");
                    }else if (distributeType.equals("2")){
                        packageExamineRecord(taskId, "", distributeBizId, "", examineStatus, "");
                    }else if (distributeType.equals("3")){
                        packageExamineRecord(taskId, distributeBizId, "", "", examineStatus, "");
                    }else {
                        packageExamineRecord(taskId, "", "", "", examineStatus, "");
                    }
                }
            }
        });
        srlRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with total 23 and 20 rows loaded, page 3 is requested; with 23
                // loaded, no request is sent and the "no more data" toast shows.
                if (all.size() < total) {
                    // The page is raised before the request; if the reply brings no data, onFinish
                    // lowers it again.
                    page++;
                    String keyword = acet_activity_autoEditText_unpass.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        if (distributeType.equals("1")){
                            packageExamineRecord(taskId, "", "", distributeBizId, examineStatus, keyword);
                        }else if (distributeType.equals("2")){
                            packageExamineRecord(taskId, "", distributeBizId, "", examineStatus, keyword);
                        }else if (distributeType.equals("3")){
                            packageExamineRecord(taskId, distributeBizId, "", "", examineStatus, keyword);
                        }else {
                            packageExamineRecord(taskId, "", "", "", examineStatus, keyword);
                        }
                    }else {
                        if (distributeType.equals("1")){
                            packageExamineRecord(taskId, "", "", distributeBizId, examineStatus, "");
                        }else if (distributeType.equals("2")){
                            packageExamineRecord(taskId, "", distributeBizId, "", examineStatus, "");
                        }else if (distributeType.equals("3")){
                            packageExamineRecord(taskId, distributeBizId, "", "", examineStatus, "");
                        }else {
                            packageExamineRecord(taskId, "", "", "", examineStatus, "");
                        }
                    }
                } else {
                    // No request is sent on this branch, so the indicator is stopped here
                    // directly.
                    srlRecord.finishLoadMore();
                    showToast("没有更多数据");
                }
            }
        });
        acet_activity_autoEditText_unpass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // a new search starts again from the first page
                    page = 1;
                    String keyword = acet_activity_autoEditText_unpass.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        if (distributeType.equals("1")){
                            packageExamineRecord(taskId, "", "", distributeBizId, examineStatus, keyword);
                        }else if (distributeType.equals("2")){
                            packageExamineRecord(taskId, "", distributeBizId, "", examineStatus, keyword);
                        }else if (distributeType.equals("3")){
                            packageExamineRecord(taskId, distributeBizId, "", "", examineStatus, keyword);
                        }else {
                            packageExamineRecord(taskId, "", "", "", examineStatus, keyword);
                        }
                    }else {
                        if (distributeType.equals("1")){
                            packageExamineRecord(taskId, "", "", distributeBizId, examineStatus, "");
                        }else if (distributeType.equals("2")){
                            packageExamineRecord(taskId, "", distributeBizId, "", examineStatus, "");
                        }else if (distributeType.equals("3")){
                            packageExamineRecord(taskId, distributeBizId, "", "", examineStatus, "");
                        }else {
                            packageExamineRecord(taskId, "", "", "", examineStatus, "");
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // for the key still runs.
                return false;
            }
        });
    }
}
