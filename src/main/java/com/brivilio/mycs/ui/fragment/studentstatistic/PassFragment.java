/*
 * Shows a paged, searchable list of student statistic records for one task, loaded through the
 * packageExamineRecord service. initView reads the task id and a distribute type/id pair from the
 * fragment arguments. Each load path (initData, pull-to-refresh, load-more and the keyboard search
 * action) turns that pair into at most one of the dept, major or org filters and calls
 * postTrainRecord. The shared page counter drives paging: refresh and search reset it to 1, and
 * load-more raises it. The reply handler then replaces or extends the all list behind the adapter,
 * and steps the counter back when a later page brings nothing.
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

public class PassFragment extends BaseFragment {

    /**
     * Pull-to-refresh container; both its refresh and load-more indicators are closed from the
     * reply handler in postTrainRecord.
     */
    @BindView(R.id.srl_fm_task_pass)
    SmartRefreshLayout srlRecord;

    @BindView(R.id.rv_fm_task_pass)
    RecyclerView rvRecord;

    /**
     * Shown in place of the list when the first page comes back with no records; hidden again once
     * any records arrive.
     */
    @BindView(R.id.vs_fm_task_pass)
    ViewStub vsRecord;

    /**
     * Search box; its trimmed text goes out as the keyword on every request, not only after the
     * search action.
     */
    @BindView(R.id.acet_activity_pass)
    AutoClearEditText acet_activity_pass;

    /**
     * Built in initView over the all list; onNext calls notifyDataSetChanged on it after each
     * change to all.
     */
    CheckingAdapter noAttendAdapter;


    /**
     * One-based page sent with each request; refresh and search set it to 1, load-more increments
     * it, and onFinish steps it back after a later page that brought no data.
     */
    int page = 1;
    /**
     * With a total of 25 records, pages 1 to 3 of size 10 fetch them all.
     */
    int pageSize = 10;
    String taskId;
    /**
     * Total record count from the latest reply that carried data; load-more compares all.size()
     * against it to decide whether another page exists.
     */
    int total;
    /**
     * Sent as the examineStatus filter on every request; no shown code changes it from 1.
     */
    int examineStatus = 1;
    int type = 1;
    /**
     * Selects where distributeBizId goes: "1" sends it as orgId, "2" as majorId, "3" as deptId,
     * and any other value sends none of the three.
     */
    String distributeType;
    String distributeBizId;
    /**
     * 记录容器
     */
    List<StudentStatisticsRespBean.StudentStatisticsBean> all = new ArrayList<>();

    @Override
    protected int initLayoutId() {
        return R.layout.fm_task_pass;
    }

    @Override
    protected void initData() {
        // The empty and non-empty branches build the same request, because postTrainRecord leaves
        // the keyword unset for empty text; this uses the distribute fields that initView sets.
        String name = acet_activity_pass.getText().toString().trim();
           if (!TextUtils.isEmpty(name)) {
               // Type "1" puts distributeBizId in the fourth argument, which postTrainRecord
               // treats as orgId.
               if (distributeType.equals("1")){
                   postTrainRecord(taskId,"","",distributeBizId,examineStatus,name);
               }else  if (distributeType.equals("2")){
                   postTrainRecord(taskId,"",distributeBizId,"",examineStatus,name);
               }else  if (distributeType.equals("3")){
                   postTrainRecord(taskId,distributeBizId,"","",examineStatus,name);
               }else {
                   postTrainRecord(taskId,"","","",examineStatus,name);
               }
            }else {
               if (distributeType.equals("1")){
                   postTrainRecord(taskId,"","",distributeBizId,examineStatus,"");
               }else  if (distributeType.equals("2")){
                   postTrainRecord(taskId,"",distributeBizId,"",examineStatus,"");
               }else  if (distributeType.equals("3")){
                   postTrainRecord(taskId,distributeBizId,"","",examineStatus,"");
               }else {
                   postTrainRecord(taskId,"","","",examineStatus,"");
               }
            }
    }

    @Override
    protected void initView() {
        taskId = getArguments().getString("id");
        type = getArguments().getInt("type");
        distributeBizId = getArguments().getString("distributeBizId");
        distributeType = getArguments().getString("distributeType");
        // Without a task id the method returns before any layout manager, adapter or listener is
        // set, so the list stays empty and does not respond to gestures.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        // Item views that lack their own layout params fill the list's width and wrap their
        // height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };

        rvRecord.setLayoutManager(linearLayoutManager);
        /**
         * 设置item 的间距
         */
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 10dp side insets and 5dp above and below, so two neighbouring
                // items sit 10dp apart (5 + 5).
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rvRecord.addItemDecoration(itemDecoration);
        // The adapter shows the same list that onNext clears and appends to.
        noAttendAdapter = new CheckingAdapter(getContext(), all);
        rvRecord.setAdapter(noAttendAdapter);

        srlRecord.setEnableRefresh(true);
        srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onNext replace the list instead of appending to it.
                page = 1;
                String name = acet_activity_pass.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    if (distributeType.equals("1")){
                        postTrainRecord(taskId,"","",distributeBizId,examineStatus,name);
                    }else  if (distributeType.equals("2")){
                        postTrainRecord(taskId,"",distributeBizId,"",examineStatus,name);
                    }else  if (distributeType.equals("3")){
                        postTrainRecord(taskId,distributeBizId,"","",examineStatus,name);
                    }else {
                        postTrainRecord(taskId,"","","",examineStatus,name);
                    }
                }else {
                    if (distributeType.equals("1")){
                        postTrainRecord(taskId,"","",distributeBizId,examineStatus,"");
                    }else  if (distributeType.equals("2")){
                        postTrainRecord(taskId,"",distributeBizId,"",examineStatus,"");
                    }else  if (distributeType.equals("3")){
                        postTrainRecord(taskId,distributeBizId,"","",examineStatus,"");
                    }else {
                        postTrainRecord(taskId,"","","",examineStatus,"");
                    }
                }
            }
        });
        srlRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with a total of 25, pages 1 to 3 bring all to 25 records; the next pull
                // finds 25 < 25 false and stops with a toast, sending no request.
                if (all.size() < total) {
                    // The page is raised before the request is sent; if no data comes back,
                    // onFinish lowers it again.
                    page++;
                    String name = acet_activity_pass.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        if (distributeType.equals("1")){
                            postTrainRecord(taskId,"","",distributeBizId,examineStatus,name);
                        }else  if (distributeType.equals("2")){
                            postTrainRecord(taskId,"",distributeBizId,"",examineStatus,name);
                        }else  if (distributeType.equals("3")){
                            postTrainRecord(taskId,distributeBizId,"","",examineStatus,name);
                        }else {
                            postTrainRecord(taskId,"","","",examineStatus,name);
                        }
                    }else {
                        if (distributeType.equals("1")){
                            postTrainRecord(taskId,"","",distributeBizId,examineStatus,"");
                        }else  if (distributeType.equals("2")){
                            postTrainRecord(taskId,"",distributeBizId,"",examineStatus,"");
                        }else  if (distributeType.equals("3")){
                            postTrainRecord(taskId,distributeBizId,"","",examineStatus,"");
                        }else {
                            postTrainRecord(taskId,"","","",examineStatus,"");
                        }
                    }
                } else {
                    // No request is sent on this path, so the indicator has to be closed here.
                    srlRecord.finishLoadMore();
                    showToast("没有更多数据");
                }
            }
        });

        acet_activity_pass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload from page 1; other editor
                // actions are ignored.
                if(actionId == EditorInfo.IME_ACTION_SEARCH ){
                    page = 1;
                    String name = acet_activity_pass.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        if (distributeType.equals("1")){
                            postTrainRecord(taskId,"","",distributeBizId,examineStatus,name);
                        }else  if (distributeType.equals("2")){
                            postTrainRecord(taskId,"",distributeBizId,"",examineStatus,name);
                        }else  if (distributeType.equals("3")){
                            postTrainRecord(taskId,distributeBizId,"","",examineStatus,name);
                        }else {
                            postTrainRecord(taskId,"","","",examineStatus,name);
                        }
                    }else {
                        if (distributeType.equals("1")){
                            postTrainRecord(taskId,"","",distributeBizId,examineStatus,"");
                        }else  if (distributeType.equals("2")){
                            postTrainRecord(taskId,"",distributeBizId,"",examineStatus,"");
                        }else  if (distributeType.equals("3")){
                            postTrainRecord(taskId,distributeBizId,"","",examineStatus,"");
                        }else {
                            postTrainRecord(taskId,"","","",examineStatus,"");
                        }
                    }
                }

                // Returning false reports the action as not handled, so the editor's default
                // handling still runs.
                return false;
            }
        });

    }

    @Override
    protected void OnDestroy() {


    }

    /**
     * Builds the request from the arguments and the current page and pageSize. packageId and
     * examineStatus are always set; keyword, dept, org and major are set only when non-empty. The
     * result is handled asynchronously by the subscriber below.
     */
    private void postTrainRecord(String packageId, String deptId, String majorId,String orgId, int examineStatus, String name) {
        StudentStatisticReq trainRecordRequest = new StudentStatisticReq();
        StudentStatisticReq.Condition condition = new StudentStatisticReq.Condition();
        condition.setPackageId(packageId);
        condition.setExamineStatus(examineStatus);
         if (!TextUtils.isEmpty(name)) {
            condition.setKeyword(name);
        }
        if (!TextUtils.isEmpty(deptId)) {
            condition.setDeptId(deptId);
        }
        if (!TextUtils.isEmpty(orgId)) {
            condition.setOrgId(orgId);
        }
        if (!TextUtils.isEmpty(majorId)) {
            condition.setMajorId(majorId);
        }
        trainRecordRequest.setCondition(condition);
        StudentStatisticReq.Pager pager = new StudentStatisticReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        trainRecordRequest.setPager(pager);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).packageExamineRecord(trainRecordRequest),
                new RxSubscriber<Result>(getContext(), "正在加载...") {
                    // Becomes true once a reply has carried a data bean; onFinish reads it to
                    // decide whether to roll the page back.
                    boolean received;

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // A null bean leaves the list, total and indicators untouched here and
                        // leaves received false.
                        StudentStatisticsRespBean recordRespBean = result.getData(StudentStatisticsRespBean.class);
                        if (recordRespBean != null) {
                            received = true;
                            // Total is updated from every reply with data, even one with no
                            // records.
                            total = recordRespBean.getTotal();
                            List<StudentStatisticsRespBean.StudentStatisticsBean> records = recordRespBean.getRecords();
                            if (records != null && records.size() > 0) {
                                vsRecord.setVisibility(View.GONE);
                                rvRecord.setVisibility(View.VISIBLE);
                                // Example: a reply for page 2 with 10 records, after 10 on page 1,
                                // brings all to 20.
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
                                // An empty first page shows the empty view; an empty later page
                                // keeps the list of earlier pages visible.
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
                                // Any reply with data closes the load-more indicator, whichever
                                // path started the request.
                                srlRecord.finishLoadMore();
                            }
                        }

                    }

                    @Override
                    public void onFinish(String msg, int code) {
                        // A load-more that brought no data gives its page back so the next try asks again.
                        if (!received && page > 1) {
                            // Example: a failed request for page 3 leaves page at 2; all.size() <
                            // total still holds, so the next load-more asks for page 3 again.
                            page--;
                        }
                        // Both indicators are closed whatever the outcome, so a failed load does
                        // not leave a spinner running.
                        if (srlRecord != null) {
                            srlRecord.finishRefresh();
                            srlRecord.finishLoadMore();
                        }
                        // onFinish follows every reply, so only a failure is shown.
                        if (code != 1 && !TextUtils.isEmpty(msg) && getContext() != null) {
                            showToast(msg);
                        }
                    }
                }
        );
    }


}
