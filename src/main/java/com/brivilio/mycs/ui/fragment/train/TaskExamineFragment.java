/*
 * Lists the tasks of an organisation with paging, a keyword search and a filter popup. initView
 * first sends users who are not logged in to the login screen. Otherwise it reads the org name and
 * id, fetching them from personal info when either is missing, and sets up the list and the
 * listeners. getData builds a request from the shared conditionBean, the keyword box and the page
 * number. In onNext, the load type decides whether the page is appended or replaces the adapter
 * data, and the empty stub is shown when nothing is left. The latest taskCenterData's total
 * decides whether load-more asks the server again.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TaskCenterData;
import com.brivilio.mycs.entity.body.TaskCenterInfo;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.adapter.TaskCenterAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.pop.TaskCenterPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训考核 任务考核Fragment
 */
public class TaskExamineFragment extends BaseFragment {
    @BindView(R.id.rv_activity_task_center_task)
    RecyclerView rvTask;
    @BindView(R.id.srl_activity_task_center_task)
    SmartRefreshLayout srlTask;
    @BindView(R.id.acet_activity_task_center_keyword)
    AutoClearEditText acetKeyword;
    @BindView(R.id.vs_activity_task_center_no_record)
    ViewStub vsNoRecord;
    @BindView(R.id.tv_activity_task_examine_search)
    TextView tv_activity_task_examine_search;

    TaskCenterAdapter taskCenterAdapter;
    LinearLayoutManager linearLayoutManager;

    long orgId;
    String orgName;

    //筛选选项数据
    TaskCenterInfo.ConditionBean conditionBean;

    TaskCenterData taskCenterData;
    List<TaskCenterData.RecordsBean> recordsBeanList;
    /**
     * These are the load types passed to getData. TYPE_LOAD_MORE appends, while TYPE_REFRESH and
     * TYPE_FIRST replace. TYPE_FIRST is used when no RefreshLayout is passed in.
     */
    private final int TYPE_REFRESH = 0x001;
    private final int TYPE_LOAD_MORE = 0x002;
    private final int TYPE_FIRST = 0x003;

    /**
     * For load-more, page only moves forward once a successful response arrives. Every other path
     * resets it to 1.
     */
    int page = 1;
    int pageSize = 20;

    /**
     * These are the argument keys this fragment reads for the organisation's name and id.
     */
    public static final String TRANSFER_TAG_ORG_NAME = "orgName";
    public static final String TRANSFER_TAG_ORG_ID = "orgId";

    @Override
    protected int initLayoutId() {

        return R.layout.fm_task_examine;
    }


    @Override
    protected void initView() {
        // With no logged-in user, the login screen is started, the host activity finishes, and
        // none of the views are set up.
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
            return;
        }

        GSYVideoType.setShowType(0);

        orgName = getArguments().getString(TRANSFER_TAG_ORG_NAME);

        orgId = getArguments().getLong(TRANSFER_TAG_ORG_ID, 0);

        // A missing name, or an id still at its default 0, makes getPersonalInfo fill both and
        // load the first page itself.
        if (TextUtils.isEmpty(orgName) || orgId == 0) {
            getPersonalInfo();
        }

        // The filter popup starts from these defaults, and its confirm callback may replace the
        // whole object.
        conditionBean = new TaskCenterInfo.ConditionBean();

        conditionBean.setResourceType(0);

        conditionBean.setExameStatus(-1);

        srlTask.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Nothing is requested until a first response exists. For example, with total 45
                // and 40 rows shown after two pages of 20, page 3 is requested.
                if (taskCenterData != null && taskCenterAdapter.getItemCount() < taskCenterData.getTotal()) {
                    // The next page is requested, and the page number goes up once it arrives.
                    getData(page + 1, pageSize, refreshLayout, TYPE_LOAD_MORE);
                } else {
                    showToast(getString(R.string.tips_no_more));
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // This list is replaced by the server's records once the refresh response arrives.
                recordsBeanList = new ArrayList<>();
                getData(page, pageSize, refreshLayout, TYPE_REFRESH);
            }
        });

        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };

        rvTask.setLayoutManager(linearLayoutManager);

        rvTask.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // The adapter starts empty with the org name known now. getPersonalInfo swaps in a new
        // adapter if it fetches the name later.
        taskCenterAdapter = new TaskCenterAdapter(getContext(), new ArrayList<>(), orgName);

        rvTask.setAdapter(taskCenterAdapter);

        tv_activity_task_examine_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen();
            }
        });

        acetKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new search, and isFastClick drops
                // repeated presses. false is returned in every case, so the editor's default
                // action handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (isFastClick()) {
                        return false;
                    }

                    page = 1;
                    getData(page, pageSize, null, TYPE_FIRST);
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        // With no org id yet, loading waits for getPersonalInfo, which makes the first request
        // itself.
        if (orgId != 0) {
            getData(page, pageSize, null, TYPE_FIRST);
        }
    }


    private void getData(int pageNum, int pageSize, RefreshLayout refreshLayout, int load_refresh) {
        TaskCenterInfo taskCenterInfo = new TaskCenterInfo();

        // The org id is copied into the condition on every request, so an id fetched later by
        // getPersonalInfo is picked up.
        conditionBean.setOrgId(orgId);

        // When both dates are set, each must parse as year-month-day. If either fails, both are
        // cleared and the request goes without a time filter.
        try {
            if (conditionBean.getStartTime() != null && conditionBean.getEndTime() != null) {
                OSUtils.dateFormatYearMonthDay.parse(conditionBean.getStartTime());
                OSUtils.dateFormatYearMonthDay.parse(conditionBean.getEndTime());
            }
        } catch (Exception e) {
            conditionBean.setStartTime(null);
            conditionBean.setEndTime(null);
        }

        // The keyword is read from the search box on every request, including refresh and
        // load-more.
        conditionBean.setKeyWord(acetKeyword.getText().toString());

        taskCenterInfo.setCondition(conditionBean);

        TaskCenterInfo.PagerBean pagerBean = new TaskCenterInfo.PagerBean();
        pagerBean.setPage(pageNum);
        pagerBean.setPageSize(pageSize);
        taskCenterInfo.setPager(pagerBean);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                 .getTaskList(taskCenterInfo), new RxSubscriber<Result>(getActivity(), "获取列表...") {
            @Override
            public void onFinish(String errorMsg, int netCode) {
                // When netCode is -1, the error message is shown as a toast.
                if (netCode == -1) {
                    showToast(errorMsg);
                }
                // refreshLayout is null for TYPE_FIRST requests, so only pull actions have
                // indicators to stop.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {

                    if (refreshLayout != null) {
                        if (load_refresh == TYPE_LOAD_MORE) {
                            // The page number is taken from the request only on success, so a
                            // failed load-more retries the same page next time.
                            page = pageNum;
                            refreshLayout.finishLoadMore();

                            // The latest page's data replaces taskCenterData, so its total decides
                            // the next load-more check.
                            taskCenterData = result.getData(TaskCenterData.class);

                            recordsBeanList = taskCenterData.getRecords();

                            taskCenterAdapter.addData(recordsBeanList);
                        }

                        if (load_refresh == TYPE_REFRESH) {
                            taskCenterData = result.getData(TaskCenterData.class);

                            recordsBeanList = taskCenterData.getRecords();

                            taskCenterAdapter.setData(recordsBeanList);

                            refreshLayout.finishRefresh();
                        }
                    }

                    // TYPE_FIRST always replaces the adapter data, whether or not a RefreshLayout
                    // was passed.
                    if (load_refresh == TYPE_FIRST) {
                        taskCenterData = result.getData(TaskCenterData.class);

                        recordsBeanList = taskCenterData.getRecords();

                        taskCenterAdapter.setData(recordsBeanList);

                    }

                    taskCenterAdapter.notifyDataSetChanged();

                    // The empty stub follows the adapter's item count after the update: visible at
                    // 0 rows, hidden otherwise.
                    if (taskCenterAdapter.getItemCount() < 1) {
                        vsNoRecord.setVisibility(View.VISIBLE);
                    } else {
                        vsNoRecord.setVisibility(View.GONE);
                    }

                }else {
                    // Any code other than 1 shows the server's message and leaves the list
                    // unchanged.
                    showToast(result.getMessage());
                }
            }
        });
    }

    @Override
    protected void refreshPublishTask() {
        super.refreshPublishTask();
        // The first page is reloaded only once an org id is known.
        page = 1;
        if (orgId != 0) {
            getData(page, pageSize, null, TYPE_FIRST);
        }
    }

    /**
     * 获取个人信息
     */
    private void getPersonalInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getPersonalInfo(), new RxSubscriber<Result>(getContext(), "加载中...") {
            @Override
            public void onFinish(String errorMsg, int netCode) {

                if (netCode == -1) {
                    showToast(errorMsg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if (result.getCode() == 1) {

                    PersonalInfoData personalInfoData = result.getData(PersonalInfoData.class);

                    if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
                        // MineFragment.selectIndex picks the staff entry, and its org id text is
                        // parsed to a long.
                        orgId = Long.parseLong(personalInfoData.getUserStaffList().get(MineFragment.selectIndex).getOrgId());
                        orgName = personalInfoData.getUserStaffList().get(MineFragment.selectIndex).getCompany();

                        // A new adapter is set so the rows carry the org name just fetched, not
                        // the empty one used in initView.
                        taskCenterAdapter = new TaskCenterAdapter(getContext(), new ArrayList<>(), orgName);
                        rvTask.setAdapter(taskCenterAdapter);

                        page = 1;
                        getData(1, pageSize, null, TYPE_FIRST);
                    }

                }
            }
        });
    }

    /**
     * 筛选
     */
    private void screen() {
        // Repeated fast taps are ignored, so only one popup opens.
        if (isFastClick()) {
            return;
        }
        // The window is dimmed while the popup is open, and the dismiss listener restores full
        // opacity.
        backgroundAlpha(0.6f);
        PopupWindow taskCenterPopupWindow = new TaskCenterPopupWindow(getContext(),
                conditionBean, new TaskCenterPopupWindow.PopupWindowCallback() {
            @Override
            public void sureClick(TaskCenterInfo.ConditionBean conditionBean) {
                // The popup's condition replaces the shared one, so every later refresh and
                // load-more uses the new filter too.
                TaskExamineFragment.this.conditionBean = conditionBean;

                // The old rows are cleared right away, before the filtered first page arrives.
                taskCenterAdapter.setData(new ArrayList<>());

                page = 1;

                getData(1, pageSize, null, TYPE_FIRST);
            }
        });

        taskCenterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // The popup opens below the search button, aligned to its start edge, with no extra
        // offset.
        PopupWindowCompat.showAsDropDown(taskCenterPopupWindow,
                tv_activity_task_examine_search, 0, 0, GravityCompat.START);
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host activity's whole window, which is used here to dim it
        // behind the filter popup.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected void OnDestroy() {

    }

}
