/*
 * Shows a paged, searchable list of student records from the package examine-record service,
 * filtered by a fixed examine status and by a scope taken from the fragment arguments. initView
 * reads the arguments, sets up the list and wires pull-to-refresh, load-more and the keyword box's
 * search action. Each of those paths, like initData, maps distributeType to one scope field and
 * calls postTrainRecord. The shared page field decides which page is requested, and each reply
 * either replaces or extends the shared row list that the adapter displays. total from the latest
 * reply limits how far load-more goes.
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
import com.brivilio.mycs.entity.StudentStatisticReq;
import com.brivilio.mycs.entity.StudentStatisticsRespBean;
import com.brivilio.mycs.ui.adapter.CheckingAdapter;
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
 * 待审核
 */
public class CheckingFragment extends BaseFragment {
    /**
     * Task id from the "id" argument, sent as the package id of every request.
     */
    String taskId;
    @BindView(R.id.rv_fm_task_checking)
    RecyclerView rv_fm_task_noattend;
    @BindView(R.id.srl_fm_task_checking)
    SmartRefreshLayout srl_fm_task_noattend;

    CheckingAdapter noAttendAdapter;
    @BindView(R.id.vs_fm_task_checking)
    ViewStub vs_fm_task_noattend;
    /**
     * One-based page index shared by every request. Refresh and search reset it to 1, load-more
     * sets it to the page after the rows already held, and initData sends whatever value it
     * currently holds.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Total row count from the latest reply that passed the stale-page check; load-more only asks
     * for another page while fewer rows than this are held.
     */
    int total;
    /**
     * Examine status sent as a filter with every request; nothing in this class changes it.
     */
    int examineStatus = 3;
    int type = 1;
    /**
     * Rows shown by the list, passed to the adapter in initView; replies clear or extend this same
     * list and then call notifyDataSetChanged rather than supplying a new list.
     */
    List<StudentStatisticsRespBean.StudentStatisticsBean> all=new ArrayList<>();
    @BindView(R.id.acet_activity_autoEditText)
    AutoClearEditText acet_activity_task_center_keyword;
    /**
     * Id of the scope chosen by distributeType, sent as the org, major or dept id.
     */
    String distributeBizId;
    /**
     * Chooses which field distributeBizId fills: "1" org, "2" major, "3" dept, anything else none;
     * it must be non-null wherever equals is called on it.
     */
    String distributeType;

    /**
     * Builds a request whose condition always carries the package id and examine status and adds
     * keyword, dept, org and major only when non-empty, so passing "" leaves a field unset; it is
     * paged with the current page and pageSize. The reply arrives asynchronously, so page is
     * copied into requestPage for later comparison.
     */
    private void postTrainRecord(String packageId,String deptId,String majorId,String orgId,int examineStatus,String keyword) {
        StudentStatisticReq req = new StudentStatisticReq();
        StudentStatisticReq. Condition condition = new StudentStatisticReq.Condition();//条件
        condition.setPackageId(packageId);
        condition.setExamineStatus(examineStatus);
        if (!TextUtils.isEmpty(keyword)){
            condition.setKeyword(keyword);
        }
        if(!TextUtils.isEmpty(deptId)){
            condition.setDeptId(deptId);
        }
        if (!TextUtils.isEmpty(orgId)){
            condition.setOrgId(orgId);
        }
        if (!TextUtils.isEmpty(majorId)){
            condition.setMajorId(majorId);
        }
        req.setCondition(condition);
        StudentStatisticReq.Pager pager = new StudentStatisticReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        req.setPager(pager);
        // Snapshot of the page this request asks for; if refresh, search or load-more changes page
        // before the reply arrives, onNext ignores this reply.
        final int requestPage = page;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).packageExamineRecord(req), new RxSubscriber<Result>(getContext(), "正在加载...") {
            @Override
            public void onFinish(String message, int code) {
                // The views can be null once bindings are cleared, so both indicators are finished
                // only while the layout is still bound.
                if (srl_fm_task_noattend!=null){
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
                // Drops a reply whose page no longer matches the current one, e.g. page 2 was
                // requested and a refresh then reset page to 1 before the reply came back.
                if (requestPage!=page){
                    return;
                }
                StudentStatisticsRespBean data = result.getData(StudentStatisticsRespBean.class);
                if (data != null) {
                    // Only a parsed, non-null data updates total and the list; otherwise the rows
                    // stay as they were and onFinish still stops the indicators.
                    total = data.getTotal();

                    List<StudentStatisticsRespBean.StudentStatisticsBean> records = data.getRecords();
                    if (records!=null&&records.size()>0){
                        vs_fm_task_noattend.setVisibility(View.GONE);
                        rv_fm_task_noattend.setVisibility(View.VISIBLE);
                        // Page 1 replaces the rows so a refresh or new search does not pile onto
                        // old results; later pages append, so with pageSize 10, page 1 then page 2
                        // hold 20 rows.
                        if (page==1){
                            all.clear();
                            all.addAll(records);
                            if (srl_fm_task_noattend!=null){
                                srl_fm_task_noattend.finishRefresh();
                            }
                        }else {
                            all.addAll(records);
                        }
                        noAttendAdapter.notifyDataSetChanged();

                    }else {
                        // An empty first page means nothing matched, so the empty-state stub is
                        // shown in place of the list; an empty later page keeps the rows already
                        // shown.
                        if (page==1){
                            vs_fm_task_noattend.setVisibility(View.VISIBLE);
                            rv_fm_task_noattend.setVisibility(View.GONE);
                            if (srl_fm_task_noattend!=null){
                                srl_fm_task_noattend.finishRefresh();
                            }
                        }else {
                            vs_fm_task_noattend.setVisibility(View.GONE);
                            rv_fm_task_noattend.setVisibility(View.VISIBLE);
                        }
                    }
                    if (srl_fm_task_noattend!=null){
                        srl_fm_task_noattend.finishLoadMore();
                    }
                }

            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Loads with the current keyword and scope using whatever page holds, which is 1 on a fresh
     * fragment; the empty-keyword branch passes "", which postTrainRecord treats as no keyword.
     */
    @Override
    protected void initData() {
        String keyword=acet_activity_task_center_keyword.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)){
        // distributeType "1" scopes by org, "2" by major, "3" by dept; any other value sends no
        // scope id.
        if (distributeType.equals("1")){
            postTrainRecord(taskId,"","",distributeBizId,examineStatus,keyword);
        }else if (distributeType.equals("2")){
            postTrainRecord(taskId,"",distributeBizId,"",examineStatus,keyword);
        }else if (distributeType.equals("3")){
            postTrainRecord(taskId,distributeBizId,"","",examineStatus,keyword);
        }else {
            postTrainRecord(taskId,"","","",examineStatus,keyword);
        }
        }else {
            if (distributeType.equals("1")){
                postTrainRecord(taskId,"","",distributeBizId,examineStatus,"");
            }else if (distributeType.equals("2")){
                postTrainRecord(taskId,"",distributeBizId,"",examineStatus,"");
            }else if (distributeType.equals("3")){
                postTrainRecord(taskId,distributeBizId,"","",examineStatus,"");
            }else {
                postTrainRecord(taskId,"","","",examineStatus,"");
            }
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_task_checking;
    }

    @Override
    protected void initView() {
        // Arguments are read first so that initData and the listeners set up below can build
        // requests from them.
        taskId = getArguments().getString("id");
        type =  getArguments().getInt("type");
        distributeBizId=getArguments().getString("distributeBizId");
        distributeType=getArguments().getString("distributeType");
        // Without a task id the method stops here, so no layout manager, adapter or listeners are
        // set on the list.
        if (TextUtils.isEmpty(taskId))
            return;

        // Rows that come without their own layout params get full width and wrap-content height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_fm_task_noattend.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration itemDecoration=new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each row gets 10dp left and right and 5dp above and below, so two adjacent rows
                // sit 10dp apart.
                outRect.right=DpUtils.dip2px(getContext(),10);
                outRect.left=DpUtils.dip2px(getContext(),10);
                outRect.top=DpUtils.dip2px(getContext(),5);
                outRect.bottom=DpUtils.dip2px(getContext(),5);
            }
        };
        rv_fm_task_noattend.addItemDecoration(itemDecoration);
        // The adapter receives the same list instance that replies later clear and fill.
        noAttendAdapter = new CheckingAdapter(getContext(),all);
        rv_fm_task_noattend.setAdapter(noAttendAdapter);
        srl_fm_task_noattend.setEnableRefresh(true);
        srl_fm_task_noattend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always returns to page 1, so its reply replaces the held rows instead
                // of appending.
                page=1;
                String keyword=acet_activity_task_center_keyword.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)){
                    if (distributeType.equals("1")){
                        postTrainRecord(taskId,"","",distributeBizId,examineStatus,keyword);
                    }else if (distributeType.equals("2")){
                        postTrainRecord(taskId,"",distributeBizId,"",examineStatus,keyword);
                    }else if (distributeType.equals("3")){
                        postTrainRecord(taskId,distributeBizId,"","",examineStatus,keyword);
                    }else {
                        postTrainRecord(taskId,"","","",examineStatus,keyword);
                    }
                }else {

                    if (distributeType.equals("1")){
                        postTrainRecord(taskId,"","",distributeBizId,examineStatus,"");
                    }else if (distributeType.equals("2")){
                        postTrainRecord(taskId,"",distributeBizId,"",examineStatus,"");
                    }else if (distributeType.equals("3")){
                        postTrainRecord(taskId,distributeBizId,"","",examineStatus,"");
                    }else {
                        postTrainRecord(taskId,"","","",examineStatus,"");
                    }
                }
            }
        });
        srl_fm_task_noattend.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only requests while fewer rows are held than the latest total;
                // otherwise it stops the indicator and tells the user there is no more data.
                if (all.size()<total){
                    // The next page follows from the rows held: 20 rows with pageSize 10 gives
                    // page 3, and 25 rows also gives 3 because of integer division.
                    page=all.size()/pageSize+1;
                    String keyword=acet_activity_task_center_keyword.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)){
                        if (distributeType.equals("1")){
                            postTrainRecord(taskId,"","",distributeBizId,examineStatus,keyword);
                        }else if (distributeType.equals("2")){
                            postTrainRecord(taskId,"",distributeBizId,"",examineStatus,keyword);
                        }else if (distributeType.equals("3")){
                            postTrainRecord(taskId,distributeBizId,"","",examineStatus,keyword);
                        }else {
                            postTrainRecord(taskId,"","","",examineStatus,keyword);
                        }
                    }else {

                        if (distributeType.equals("1")){
                            postTrainRecord(taskId,"","",distributeBizId,examineStatus,"");
                        }else if (distributeType.equals("2")){
                            postTrainRecord(taskId,"",distributeBizId,"",examineStatus,"");
                        }else if (distributeType.equals("3")){
                            postTrainRecord(taskId,distributeBizId,"","",examineStatus,"");
                        }else {
                            postTrainRecord(taskId,"","","",examineStatus,"");
                        }
                    }
                }else {
                    // No request is made in this branch, so onFinish will not run, and the
                    // indicator is finished here instead.
                    srl_fm_task_noattend.finishLoadMore();
                    showToast("没有更多数据");
                }
            }
        });
        acet_activity_task_center_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action triggers a request; any other editor action falls through
                // to default.
                switch (i) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // a new search starts again from the first page
                        page=1;
                        String keyword=acet_activity_task_center_keyword.getText().toString().trim();
                        if (!TextUtils.isEmpty(keyword)){
                            if (distributeType.equals("1")){
                                postTrainRecord(taskId,"","",distributeBizId,examineStatus,keyword);
                            }else if (distributeType.equals("2")){
                                postTrainRecord(taskId,"",distributeBizId,"",examineStatus,keyword);
                            }else if (distributeType.equals("3")){
                                postTrainRecord(taskId,distributeBizId,"","",examineStatus,keyword);
                            }else {
                                postTrainRecord(taskId,"","","",examineStatus,keyword);
                            }
                        }else {

                            if (distributeType.equals("1")){
                                postTrainRecord(taskId,"","",distributeBizId,examineStatus,"");
                            }else if (distributeType.equals("2")){
                                postTrainRecord(taskId,"",distributeBizId,"",examineStatus,"");
                            }else if (distributeType.equals("3")){
                                postTrainRecord(taskId,distributeBizId,"","",examineStatus,"");
                            }else {
                                postTrainRecord(taskId,"","","",examineStatus,"");
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

}
