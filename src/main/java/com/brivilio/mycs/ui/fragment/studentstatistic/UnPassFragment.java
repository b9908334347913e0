/*
 * Shows a paged, searchable list of student statistic records for the package id passed in the
 * fragment arguments, filtered by examine status 0. initView reads the arguments and wires up the
 * list, pull-to-refresh, load-more and the search key, while initData sends the first request.
 * Each of these entry points picks one filter field from distributeType and calls postTrainRecord.
 * postTrainRecord sends the shared page and pageSize and merges the reply into the list `all`,
 * which the adapter displays. initData needs initView to have run first, because it reads
 * distributeType and its reply updates the adapter created there.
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

public class UnPassFragment extends BaseFragment {


    /**
     * These four fields are filled by UnPassFragment_ViewBinding from the inflated layout and set
     * back to null on unbind.
     */
    @BindView(R.id.acet_activity_autoEditText_unpass)
    AutoClearEditText acet_activity_autoEditText_unpass;
    @BindView(R.id.srl_fm_task_unpass)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_fm_task_unpass)
    RecyclerView rvRecord;


    @BindView(R.id.vs_fm_task_unpass)
    ViewStub vsRecord;


    /**
     * Record count reported by the last reply; load-more compares it with all.size() to decide
     * whether another page exists.
     */
    int total;
    /**
     * 1-based page number sent with every request; refresh and search reset it to 1, load-more
     * raises it before sending, and a failed load-more lowers it again.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Sent unchanged as the examine-status condition of every request from this fragment.
     */
    int examineStatus = 0;
    int type = 1;

    /**
     * The adapter holds this same list instance, so replies change it in place and then notify the
     * adapter instead of replacing it.
     */
    List<StudentStatisticsRespBean.StudentStatisticsBean> all = new ArrayList<>();

    CheckingAdapter noAttendAdapter;
    String taskId;
    String distributeType, distributeBizId;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_task_unpass;
    }

    @Override
    protected void initData() {


        // Trimmed, so text made only of spaces counts as no keyword.
        String keyword = acet_activity_autoEditText_unpass.getText().toString().trim();

        if (!TextUtils.isEmpty(keyword)) {

            // distributeType chooses which filter slot receives distributeBizId. "1" fills
            // punishgrad (orgId), "2" fills majorId and "3" fills order (deptId); any other value
            // sends no such filter. For example, type "2" with id "m7" ends as
            // condition.setMajorId("m7").
            if (distributeType.equals("1")) {

                postTrainRecord(taskId, "", "", distributeBizId, examineStatus, keyword);

            } else if (distributeType.equals("2")) {

                postTrainRecord(taskId, "", distributeBizId, "", examineStatus, keyword);

            } else if (distributeType.equals("3")) {

                postTrainRecord(taskId, distributeBizId, "", "", examineStatus, keyword);

            } else {

                postTrainRecord(taskId, "", "", "", examineStatus, keyword);

            }

        } else {

            // With an empty keyword this branch sends "", which postTrainRecord skips exactly as
            // it would the empty keyword itself.
            if (distributeType.equals("1")) {

                postTrainRecord(taskId, "", "", distributeBizId, examineStatus, "");

            } else if (distributeType.equals("2")) {

                postTrainRecord(taskId, "", distributeBizId, "", examineStatus, "");

            } else if (distributeType.equals("3")) {

                postTrainRecord(taskId, distributeBizId, "", "", examineStatus, "");

            } else {

                postTrainRecord(taskId, "", "", "", examineStatus, "");

            }
        }


    }

    @Override
    protected void initView() {
        // Expects arguments holding "id", "type", "distributeBizId" and "distributeType".
        taskId = getArguments().getString("id");
        type = getArguments().getInt("type");

        distributeBizId = getArguments().getString("distributeBizId");
        distributeType = getArguments().getString("distributeType");

        // Without a task id nothing below runs, so no adapter, refresh, load-more or search
        // listener is set.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }

        // Default item params are widened to match_parent so each row fills the list width.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvRecord.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Each item gets 10dp on both sides and 5dp above and below, so two neighbouring
                // items end up 10dp apart (5 + 5).
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rvRecord.addItemDecoration(itemDecoration);


        noAttendAdapter = new CheckingAdapter(getContext(), all);
        rvRecord.setAdapter(noAttendAdapter);


        srlRecord.setEnableRefresh(true);
        srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the reply clear and replace the list instead of
                // appending to it.
                page = 1;

                String keyword = acet_activity_autoEditText_unpass.getText().toString().trim();

                if (!TextUtils.isEmpty(keyword)) {

                    if (distributeType.equals("1")) {

                        postTrainRecord(taskId, "", "", distributeBizId, examineStatus, keyword);

                    } else if (distributeType.equals("2")) {

                        postTrainRecord(taskId, "", distributeBizId, "", examineStatus, keyword);

                    } else if (distributeType.equals("3")) {

                        postTrainRecord(taskId, distributeBizId, "", "", examineStatus, keyword);

                    } else {

                        postTrainRecord(taskId, "", "", "", examineStatus, keyword);

                    }

                } else {

                    if (distributeType.equals("1")) {

                        postTrainRecord(taskId, "", "", distributeBizId, examineStatus, "");

                    } else if (distributeType.equals("2")) {

                        postTrainRecord(taskId, "", distributeBizId, "", examineStatus, "");

                    } else if (distributeType.equals("3")) {

                        postTrainRecord(taskId, distributeBizId, "", "", examineStatus, "");

                    } else {

                        postTrainRecord(taskId, "", "", "", examineStatus, "");

                    }
                }

            }
        });
        srlRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is asked for only while fewer records are loaded than total. With
                // total 23 and pageSize 10, pages 1 and 2 give 20 < 23, so page 3 is fetched;
                // after it 23 is not below 23 and the toast is shown.
                if (all.size() < total) {
                    page = page + 1;//也就是下一次调用此方法时page值在原有的基础上加1

                    String keyword = acet_activity_autoEditText_unpass.getText().toString().trim();

                    if (!TextUtils.isEmpty(keyword)) {

                        if (distributeType.equals("1")) {

                            postTrainRecord(taskId, "", "", distributeBizId, examineStatus, keyword);

                        } else if (distributeType.equals("2")) {

                            postTrainRecord(taskId, "", distributeBizId, "", examineStatus, keyword);

                        } else if (distributeType.equals("3")) {

                            postTrainRecord(taskId, distributeBizId, "", "", examineStatus, keyword);

                        } else {

                            postTrainRecord(taskId, "", "", "", examineStatus, keyword);

                        }

                    } else {

                        if (distributeType.equals("1")) {

                            postTrainRecord(taskId, "", "", distributeBizId, examineStatus, "");

                        } else if (distributeType.equals("2")) {

                            postTrainRecord(taskId, "", distributeBizId, "", examineStatus, "");

                        } else if (distributeType.equals("3")) {

                            postTrainRecord(taskId, distributeBizId, "", "", examineStatus, "");

                        } else {

                            postTrainRecord(taskId, "", "", "", examineStatus, "");

                        }
                    }
                } else {
                    // No request is sent here, so the load-more indicator has to be closed
                    // directly.
                    srlRecord.finishLoadMore();
                    showToast("没有更多数据");
                }

            }
        });
        acet_activity_autoEditText_unpass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Back to page 1 so the search results replace the list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 判断是否是“SEARCH”键
                    page = 1;

                    String keyword = acet_activity_autoEditText_unpass.getText().toString().trim();

                    if (!TextUtils.isEmpty(keyword)) {

                        if (distributeType.equals("1")) {

                            postTrainRecord(taskId, "", "", distributeBizId, examineStatus, keyword);

                        } else if (distributeType.equals("2")) {

                            postTrainRecord(taskId, "", distributeBizId, "", examineStatus, keyword);

                        } else if (distributeType.equals("3")) {

                            postTrainRecord(taskId, distributeBizId, "", "", examineStatus, keyword);

                        } else {

                            postTrainRecord(taskId, "", "", "", examineStatus, keyword);

                        }

                    } else {

                        if (distributeType.equals("1")) {

                            postTrainRecord(taskId, "", "", distributeBizId, examineStatus, "");

                        } else if (distributeType.equals("2")) {

                            postTrainRecord(taskId, "", distributeBizId, "", examineStatus, "");

                        } else if (distributeType.equals("3")) {

                            postTrainRecord(taskId, distributeBizId, "", "", examineStatus, "");

                        } else {

                            postTrainRecord(taskId, "", "", "", examineStatus, "");

                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling of
                // the action still runs.
                return false;
            }
        });


    }


    /**
     * Builds the request from the arguments plus the current page and pageSize fields. Blank
     * order, punishgrad and majorId are left out of the condition, and a blank keyword is not set.
     * The reply is written into `all`, total and the list views.
     */
    private void postTrainRecord(String trainPackageId, String order, String majorId, String punishgrad, int examineStatus, String keyword) {
        StudentStatisticReq req = new StudentStatisticReq();

        StudentStatisticReq.Condition condition = new StudentStatisticReq.Condition();
        condition.setPackageId(trainPackageId);
        condition.setExamineStatus(examineStatus);

        if (!TextUtils.isEmpty(keyword)) {
            condition.setKeyword(keyword);
        }

        if (!TextUtils.isEmpty(order)) {
            condition.setDeptId(order);
        }
        if (!TextUtils.isEmpty(punishgrad)) {
            condition.setOrgId(punishgrad);
        }
        if (!TextUtils.isEmpty(majorId)) {
            condition.setMajorId(majorId);
        }
        req.setCondition(condition);
        //Page对象
        StudentStatisticReq.Pager pager = new StudentStatisticReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        req.setPager(pager);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).packageExamineRecord(req),
                new RxSubscriber<Result>(getContext(), "正在加载...") {
                    // Set only when onNext parsed a non-null bean; onFinish reads it to tell a
                    // load-more that brought data from one that did not.
                    boolean received;

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        StudentStatisticsRespBean bean = result.getData(StudentStatisticsRespBean.class);

                        if (bean != null) {
                            received = true;
                            // Updated on every parsed reply, so the load-more check always uses
                            // the newest count.
                            total = bean.getTotal();
                            List<StudentStatisticsRespBean.StudentStatisticsBean> _record = bean.getRecords();
                            if (_record != null && _record.size() > 0) {
                                vsRecord.setVisibility(View.GONE);
                                rvRecord.setVisibility(View.VISIBLE);

                                // Page 1 replaces the list and later pages append. After a search,
                                // page 1 clears the earlier results, and page 2 adds its 10
                                // records behind the first 10.
                                if (page == 1) {
                                    all.clear();
                                    all.addAll(_record);
                                    if (srlRecord != null) {
                                        srlRecord.finishRefresh();
                                    }
                                } else {
                                    all.addAll(_record);
                                }

                                noAttendAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page shows the empty-state stub. An empty later
                                // page keeps the records already shown.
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

                            // Reached only for a non-null bean. A null bean is ended in onFinish.
                            if (srlRecord != null) {
                                srlRecord.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {
                        // A load-more that brought no data gives its page back so the next try asks again.
                        if (!received && page > 1) {
                            page = page - 1;
                        }
                        if (srlRecord != null) {
                            // Both indicators are closed because this callback cannot tell whether
                            // refresh or load-more started the request.
                            srlRecord.finishRefresh();
                            srlRecord.finishLoadMore();
                        }
                        // onFinish follows every reply, so only a failure is shown.
                        if (code != 1 && !TextUtils.isEmpty(msg) && getContext() != null) {
                            showToast(msg);
                        }
                    }
                });
    }

    /**
     * Empty; the list and views are not released here.
     */
    @Override
    protected void OnDestroy() {

    }

}
