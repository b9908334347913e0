/*
 * Loads one task's examine records into a pull-to-refresh, paged list that can be filtered by
 * keyword. initView reads the task id and distribution filter from the arguments, sets up the
 * list, and wires refresh, load-more and the keyboard search action. initData and each of those
 * handlers call packageExamineRecord, which builds a paged request and merges the reply into the
 * all list. The page field ties them together: refresh and search set it to 1, load-more raises
 * it, and the reply handler uses it to choose between replacing and appending rows. distributeType
 * decides whether distributeBizId is sent as the dept, major or org id.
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

//待审核
public class CheckingTrainTaskFragment extends BaseFragment {
    /**
     * The four view fields below are set when the binding class binds the layout, so they are null
     * before that and after unbind.
     */
    @BindView(R.id.rv_fm_task_checking)
    RecyclerView rv_fm_task_noattend;
    @BindView(R.id.srl_fm_task_checking)
    SmartRefreshLayout srl_fm_task_noattend;
    @BindView(R.id.vs_fm_task_checking)
    ViewStub vs_fm_task_noattend;
    @BindView(R.id.acet_activity_autoEditText)
    AutoClearEditText acet_activity_task_center_keyword;


    CheckingTrainTaskAdapter noAttendAdapter;
    String taskId;
    /**
     * The 1-based page number sent with each request. Refresh and search set it to 1, load-more
     * adds one, and onFinish takes one back when a later page brought no data.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Sent as the examine status on every request; nothing in this class changes it.
     */
    int examineStatus = 3;
    /**
     * The total row count from the latest reply. Load-more asks for another page only while all
     * holds fewer rows than this.
     */
    int total;
    /**
     * The rows shown in the list, handed to the adapter once in initView. It is only cleared and
     * appended to, never reassigned, so the adapter keeps the reference that is being filled.
     */
    List<StudentStatisticsRespBean.StudentStatisticsBean> all = new ArrayList<>();
    int type = 1;
    /**
     * Chooses which filter carries distributeBizId: "1" the org id, "2" the major id, "3" the dept
     * id, and any other value none. It is compared with equals, so it must be non-null whenever a
     * load runs.
     */
    String distributeType;
    String distributeBizId;
    @Override
    protected int initLayoutId() {
        return R.layout.fm_task_checking;
    }

    @Override
    protected void initView() {

        // The arguments are read before the empty-id check, so type and the distribution values
        // are set even when setup stops below.
        taskId = getArguments().getString("id");
        type = getArguments().getInt("type");
        distributeType = getArguments().getString("distributeType");
        distributeBizId = getArguments().getString("distributeBizId");
        // Without a task id, no layout manager, adapter or listener is installed.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        // Children added without their own layout params get full width and wrap-content height,
        // so each item spans the list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                //返回一个LayoutParams, 用来给View指定宽高
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_fm_task_noattend.setLayoutManager(linearLayoutManager);
        // Each item gets 10dp left and right and 5dp above and below, so two neighbouring items
        // end up 10dp apart.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DpUtils.dip2px(getContext(), 10f);
                outRect.left = DpUtils.dip2px(getContext(), 10f);
                outRect.top = DpUtils.dip2px(getContext(), 5f);
                outRect.bottom = DpUtils.dip2px(getContext(), 5f);
            }
        };
        rv_fm_task_noattend.addItemDecoration(itemDecoration);
        noAttendAdapter = new CheckingTrainTaskAdapter(getContext(),all);
        rv_fm_task_noattend.setAdapter(noAttendAdapter);
        srl_fm_task_noattend.setEnableRefresh(true);//是否启用下拉刷新功能

        // Pull-to-refresh reloads from page 1 with the current trimmed keyword, and a page 1 reply
        // replaces the rows in all instead of appending.
        srl_fm_task_noattend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                String trim = acet_activity_task_center_keyword.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)){
                    // packageExamineRecord takes dept, major, org in that order, so "1" puts
                    // distributeBizId in the org slot, "2" in the major slot and "3" in the dept
                    // slot. The empty strings in the other slots are dropped there and leave those
                    // filters unset.
                    if (distributeType.equals("1")){
                        packageExamineRecord(taskId,"","",distributeBizId,examineStatus,trim);
                    }else if (distributeType.equals("2")){
                        packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,trim);
                    }else if (distributeType.equals("3")){
                        packageExamineRecord(taskId,distributeBizId,"","",examineStatus,trim);
                    }else {
                        packageExamineRecord(taskId,"","","",examineStatus,trim);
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
        srl_fm_task_noattend.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 23 and pageSize 10, pages 2 and 3 bring all to 20 and then 23. After
                // that, 23 < 23 is false, and the else branch stops the load-more spinner and
                // shows the no-more-data toast.
                if (all.size() < total) {
                    // page is raised before the request so packageExamineRecord sends the next
                    // page number. onFinish lowers it again if that request delivers no data.
                    page++;
                    String trim = acet_activity_task_center_keyword.getText().toString().trim();
                    switch (type) {
                        case 1:
                            if (!TextUtils.isEmpty(trim)){
                                if (distributeType.equals("1")){
                                    packageExamineRecord(taskId,"","",distributeBizId,examineStatus,trim);
                                }else if (distributeType.equals("2")){
                                    packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,trim);
                                }else if (distributeType.equals("3")){
                                    packageExamineRecord(taskId,distributeBizId,"","",examineStatus,trim);
                                }else {
                                    packageExamineRecord(taskId,"","","",examineStatus,trim);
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

                } else {
                    srl_fm_task_noattend.finishLoadMore();
                    showToast("没有更多数据");
                }

            }
        });
        // The keyboard search action restarts the list from page 1 with the typed keyword, using
        // the same distributeType mapping as refresh.
        acet_activity_task_center_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    // a new search starts from the first page
                    page = 1;
                    String trim = acet_activity_task_center_keyword.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)){
                        if (distributeType.equals("1")){
                            packageExamineRecord(taskId,"","",distributeBizId,examineStatus,trim);
                        }else if (distributeType.equals("2")){
                            packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,trim);
                        }else if (distributeType.equals("3")){
                            packageExamineRecord(taskId,distributeBizId,"","",examineStatus,trim);
                        }else {
                            packageExamineRecord(taskId,"","","",examineStatus,trim);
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
                // Returning false leaves the action unconsumed, so the editor's own handling of it
                // still runs.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses whatever keyword the field already holds and the current page, which
        // is 1 on a new fragment.
        String trim = acet_activity_task_center_keyword.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)){
            if (distributeType.equals("1")){
                packageExamineRecord(taskId,"","",distributeBizId,examineStatus,trim);
            }else if (distributeType.equals("2")){
                packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,trim);
            }else if (distributeType.equals("3")){
                packageExamineRecord(taskId,distributeBizId,"","",examineStatus,trim);
            }else {
                packageExamineRecord(taskId,"","","",examineStatus,trim);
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
    protected void OnDestroy() {

    }

    /**
     * Builds the request condition from the filters and the request pager from the page and
     * pageSize fields, then subscribes through RxManager. Empty filter arguments are left unset
     * rather than sent as empty strings. The examineStatus parameter shadows the field of the same
     * name, and the page comes from the field, so callers set page before calling.
     */
    private void packageExamineRecord(String taskId,String deptId,String majorId,String orgId,int examineStatus,String keyword) {
        TrainTaskStudentStatisticReq trainTaskStudentStatisticReq = new TrainTaskStudentStatisticReq();
        TrainTaskStudentStatisticReq.Condition condition = new TrainTaskStudentStatisticReq.Condition();
        condition.setTaskId(taskId);
        condition.setExamineStatus(examineStatus);
        if (!TextUtils.isEmpty(keyword)){
            condition.setKeyword(keyword);
        }
        if (!TextUtils.isEmpty(deptId)){
            condition.setDeptId(deptId);
        }
        if (!TextUtils.isEmpty(majorId)){
            condition.setMajorId(majorId);
        }
        if (!TextUtils.isEmpty(orgId)){
            condition.setOrgId(orgId);
        }
        trainTaskStudentStatisticReq.setCondition(condition);
        TrainTaskStudentStatisticReq.Pager pager = new TrainTaskStudentStatisticReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        trainTaskStudentStatisticReq.setPager(pager);
        // The anonymous subscriber handles the reply: onNext merges the rows, and onFinish settles
        // the page counter and the refresh layout.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).staffTaskExamineRecord(trainTaskStudentStatisticReq), new RxSubscriber<Result>(getContext(), "正在加载...") {
            // Set only when onNext got a non-null data object. onFinish reads it to tell a later
            // page that delivered data from one that did not.
            boolean received;

            @Override
            public void onFinish(String message, int code) {
                // A load-more that brought no data gives its page back so the next try asks again.
                if (!received && page > 1) {
                    // For example, if the request for page 3 delivers nothing, page goes back to
                    // 2, so the next load-more asks for page 3 again.
                    page--;
                }
                // Both spinners are stopped whatever the outcome. The null check covers the case
                // where unbind has already cleared the layout field.
                if (srl_fm_task_noattend != null) {
                    srl_fm_task_noattend.finishRefresh();
                    srl_fm_task_noattend.finishLoadMore();
                }
                // onFinish follows every reply, so only a failure is shown.
                if (code != 1 && !TextUtils.isEmpty(message) && getContext() != null) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A null data object leaves total, the rows and received untouched.
                StudentStatisticsRespBean studentStatisticsRespBean = result.getData(StudentStatisticsRespBean.class);
                if (studentStatisticsRespBean != null) {
                    received = true;
                    // total is replaced on every reply with data, so the load-more check follows
                    // the latest count reported for the current filters.
                    total = studentStatisticsRespBean.getTotal();
                    List<StudentStatisticsRespBean.StudentStatisticsBean> records = studentStatisticsRespBean.getRecords();
                    if (records != null && records.size() > 0) {
                        vs_fm_task_noattend.setVisibility(View.GONE);
                        rv_fm_task_noattend.setVisibility(View.VISIBLE);
                        // Page 1 replaces the rows so that a refresh or a new search does not
                        // stack onto earlier results; later pages append.
                        if (page == 1) {
                            all.clear();
                            all.addAll(records);
                            if (srl_fm_task_noattend != null) {
                                srl_fm_task_noattend.finishRefresh();
                            }
                        } else {
                            all.addAll(records);
                        }
                        noAttendAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page 1 swaps the list for the ViewStub, which inflates its
                        // layout the first time it is made visible. An empty later page keeps the
                        // rows already shown.
                        if (page == 1) {
                            vs_fm_task_noattend.setVisibility(View.VISIBLE);
                            rv_fm_task_noattend.setVisibility(View.GONE);
                            if (srl_fm_task_noattend != null) {
                                srl_fm_task_noattend.finishRefresh();
                            }
                        } else {
                            vs_fm_task_noattend.setVisibility(View.GONE);
                            rv_fm_task_noattend.setVisibility(View.VISIBLE);
                        }

                    }
                    if (srl_fm_task_noattend != null) {
                        srl_fm_task_noattend.finishLoadMore();
                    }


                }
            }
        });
    }
}
