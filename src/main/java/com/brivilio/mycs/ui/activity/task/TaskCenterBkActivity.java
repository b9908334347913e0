/*
 * Shows a paged, searchable, filterable list of tasks for one organization, loaded from the server
 * with pull-to-refresh and load-more. initView sends logged-out users to login. It then takes the
 * organization from the Intent extras, or else fetches it through getPersonalInfo, and wires the
 * search button, filter popup and refresh layout to getData. Every load goes through getData,
 * which copies orgId, a checked date range and the keyword into the shared conditionBean and posts
 * it with a page number. The request type decides whether the response replaces or extends the
 * adapter's rows, and onResume reloads page 1 whenever orgId is non-zero.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.body.TaskCenterInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.adapter.TaskCenterAdapter;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.TaskCenterPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterBkActivity extends BaseActivity {

    /**
     * Request types passed to getData: TYPE_REFRESH replaces the rows after a pull-down,
     * TYPE_LOAD_MORE appends the next page, and TYPE_FIRST replaces the rows for an initial load,
     * a search or a new filter, with no refresh layout to stop.
     */
    private final int TYPE_REFRESH = 1;
    private final int TYPE_LOAD_MORE = 2;
    private final int TYPE_FIRST = 3;

    /**
     * Intent extra keys; the caller's organization is used only when both are present, otherwise
     * it comes from the first staff entry of the personal info response.
     */
    public static final String TRANSFER_TAG_ORG_NAME = "orgName";
    public static final String TRANSFER_TAG_ORG_ID = "orgId";

    @BindView(R.id.tdv_activity_task_center_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.acet_activity_task_center_keyword)
    AutoClearEditText acetKeyword;
    @BindView(R.id.tv_activity_task_center_search)
    TextView tvSearch;
    @BindView(R.id.srl_activity_task_center_task)
    SmartRefreshLayout srlTask;
    @BindView(R.id.rv_activity_task_center_task)
    RecyclerView rvTask;
    @BindView(R.id.vs_activity_task_center_no_record)
    ViewStub vsNoRecord;

    /**
     * The last response is kept so onLoadMore can compare the number of shown items with its
     * total.
     */
    TaskCenterData taskCenterData;//列表响应总数据
    List<TaskCenterData.RecordsBean>recordsBeanList;//记录项

    LinearLayoutManager linearLayoutManager;
    TaskCenterAdapter taskCenterAdapter;

    /**
     * Filter conditions shared by the popup, the search box and every request; getData overwrites
     * orgId and keyword, and may clear the dates, before each call.
     */
    TaskCenterInfo.ConditionBean conditionBean;
    /**
     * page is the last page loaded successfully: load-more asks for page + 1 and only advances
     * page once that page arrives.
     */
    int page = 1, pageSize = 20;//页数，条数

    String orgName;
    /**
     * Stays 0 until it is set from the Intent or the personal info response, and onResume skips
     * loading while it is 0; an extra without a long value yields -1.
     */
    long orgId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_task_center_bk;
    }

    @Override
    protected void initView() {
        // A missing or logged-out user is sent to login, and this screen closes before any view is
        // wired or request made.
        UserInfo userInfo = BaseApplication.userInfo;
        if (userInfo == null || !userInfo.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        // If either extra is absent, the organization arrives later from getPersonalInfo, which
        // then rebuilds the adapter and loads page 1.
        if(getIntent().hasExtra(TRANSFER_TAG_ORG_ID)&&getIntent().hasExtra(TRANSFER_TAG_ORG_NAME)){
            orgName=getIntent().getStringExtra(TRANSFER_TAG_ORG_NAME);
            orgId=getIntent().getLongExtra(TRANSFER_TAG_ORG_ID,-1L);
        }else {
            getPersonalInfo();
        }
        // A fresh conditionBean is created here, so filters start from these defaults each time
        // the screen is built.
        conditionBean = new TaskCenterInfo.ConditionBean();
        conditionBean.setResourceType(0);//默认直播任务
        conditionBean.setExameStatus(-1);//默认全部
        tdvTitle.setTitle("任务考核");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        tdvTitle.getLlRight().setVisibility(View.VISIBLE);
        tdvTitle.getLlRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                // Dims the window to 60% opacity while the popup is open; the dismiss listener
                // restores full opacity.
                backgroundAlpha(0.6f);
                PopupWindow popupWindow = new TaskCenterPopupWindow(getContext(),conditionBean, new TaskCenterPopupWindow.PopupWindowCallback() {
                    @Override
                    public void sureClick(TaskCenterInfo.ConditionBean bean) {
                        // The popup's chosen conditions replace the current ones, and the rows are
                        // cleared first so old results don't show while page 1 of the new filter
                        // loads.
                        conditionBean = bean;
                        taskCenterAdapter.setData(new ArrayList<>());
                        page = 1;

                        getData(page, pageSize, null, TYPE_FIRST);
                    }
                });
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                //在某个参考View的下面弹出
                PopupWindowCompat.showAsDropDown(popupWindow, tdvTitle, 0, 0, Gravity.START);
            }
        });
        //设置筛选图标
        tdvTitle.getIvMenu().setVisibility(View.VISIBLE);
        tdvTitle.getIvMenu().setBackgroundResource(R.mipmap.icon_shaixuan);
        tdvTitle.getTvRight().setText("筛选");
        tvSearch.setOnClickListener(new View.OnClickListener() {//搜索
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                // A search restarts at page 1; the keyword itself is read from acetKeyword inside
                // getData.
                page = 1;
                getData(page, pageSize, null, TYPE_FIRST);
            }
        });
        srlTask.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example with pageSize 20 and a total of 45: after page 1 there are 20 rows, so
                // page 2 is requested; after page 2 there are 40, so page 3 is requested; at 45
                // rows the no-more toast shows and the spinner is stopped here, because no request
                // runs. Before any response arrives taskCenterData is null, so load-more just
                // stops.
                if (taskCenterData != null && taskCenterAdapter.getItemCount() < taskCenterData.getTotal()) {
                    getData(page + 1, pageSize, refreshLayout, TYPE_LOAD_MORE);
                } else {
                    showToast(getString(R.string.tips_no_more));
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down restarts from page 1; the shown rows are replaced only when the
                // response arrives.
                page = 1;
                recordsBeanList = new ArrayList<>();
                getData(page, pageSize, refreshLayout, TYPE_REFRESH);
            }
        });

        // Items get full width and wrap their height, instead of the wrap-content width of the
        // default layout params.
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvTask.setLayoutManager(linearLayoutManager);
        rvTask.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // orgName is fixed in the adapter when it is constructed, so getPersonalInfo builds a new
        // adapter once it learns the company name.
        taskCenterAdapter = new TaskCenterAdapter(getContext(), new ArrayList<>(),orgName);
        rvTask.setAdapter(taskCenterAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Fetches the user's profile and takes the organization id and company name from the first
     * staff entry. A result code other than 1, or an empty staff list, leaves orgId unchanged and
     * loads nothing. Long.parseLong throws if that org id is not numeric.
     */
    private void getPersonalInfo(){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getPersonalInfo(),new RxSubscriber<Result>(getContext(),"加载中...") {
            @Override
            public void onFinish(String s, int code) {
                if(code==-1)showToast(s);
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if(result.getCode()==1){
                    PersonalInfoData personalInfoData=result.getData(PersonalInfoData.class);
                    if(personalInfoData.getUserStaffList()!=null&&personalInfoData.getUserStaffList().size()>0){
                        orgId=Long.parseLong(personalInfoData.getUserStaffList().get(0).getOrgId());
                        orgName = personalInfoData.getUserStaffList().get(0).getCompany();
                        // The adapter is rebuilt because orgName can only be passed through its
                        // constructor; page 1 is then loaded with the new orgId.
                        taskCenterAdapter = new TaskCenterAdapter(getContext(), new ArrayList<>(),orgName);
                        rvTask.setAdapter(taskCenterAdapter);
                        page=1;
                        getData(page,pageSize,null,TYPE_FIRST);
                    }
                }
            }
        });
    }

    /**
     * 获取任务列表
     */
    private void getData(int pageNo, int pageSize, RefreshLayout refreshLayout, int type) {
        // The request body pairs the shared conditionBean with a pager; orgId and keyword are
        // refreshed on every call, so each request reflects the current screen state.
        TaskCenterInfo taskCenterInfo = new TaskCenterInfo();
        conditionBean.setOrgId(orgId);//设置传入id
        //检验时间格式
        try {
            // Dates are checked only when both are set. If either fails to parse, both are
            // cleared, so the request goes without a date range, and the cleared values stay in
            // conditionBean for later calls.
            if (conditionBean.getStartTime() != null && conditionBean.getEndTime() != null) {
                OSUtils.dateFormatYearMonthDay.parse(conditionBean.getStartTime());
                OSUtils.dateFormatYearMonthDay.parse(conditionBean.getEndTime());
            }
        } catch (Exception e) {
            conditionBean.setStartTime(null);
            conditionBean.setEndTime(null);
        }
        conditionBean.setKeyWord(acetKeyword.getText().toString());//关键字搜索

        taskCenterInfo.setCondition(conditionBean);
        TaskCenterInfo.PagerBean pagerBean = new TaskCenterInfo.PagerBean();
        pagerBean.setPage(pageNo);
        pagerBean.setPageSize(pageSize);
        taskCenterInfo.setPager(pagerBean);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getTaskList(taskCenterInfo),
                new RxSubscriber<Result>(this, "获取列表...") {
                    @Override
                    public void onFinish(String s, int code) {
                        // A code of -1 shows message s. Both indicators are stopped whichever
                        // gesture started the request, and nothing is stopped for TYPE_FIRST
                        // calls, where refreshLayout is null.
                        if (code == -1) showToast(s);
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            // Refresh and load-more results are applied only when a refresh layout
                            // was passed, which is how onRefresh and onLoadMore call this;
                            // TYPE_FIRST results are applied separately below.
                            if (refreshLayout != null) {
                                if (type == TYPE_LOAD_MORE) {//加载更多
                                    // page advances only here, so a failed load-more leaves it
                                    // unchanged and the next swipe asks for the same page again.
                                    page = pageNo;
                                    refreshLayout.finishLoadMore();
                                    TaskCenterBkActivity.this.taskCenterData = result.getData(TaskCenterData.class);
                                    recordsBeanList = taskCenterData.getRecords();
                                    taskCenterAdapter.addData(recordsBeanList);
                                }
                                if (type == TYPE_REFRESH) {//刷新
                                    TaskCenterBkActivity.this.taskCenterData = result.getData(TaskCenterData.class);
                                    recordsBeanList = taskCenterData.getRecords();
                                    taskCenterAdapter.setData(recordsBeanList);
                                    refreshLayout.finishRefresh();
                                }
                            }
                            if (type == TYPE_FIRST) {//第一次加载和筛选，搜索重置
                                TaskCenterBkActivity.this.taskCenterData = result.getData(TaskCenterData.class);
                                recordsBeanList = taskCenterData.getRecords();
                                taskCenterAdapter.setData(recordsBeanList);
                            }
                            taskCenterAdapter.notifyDataSetChanged();
                            // The empty-state stub is shown when no rows remain after merging, for
                            // example when a filter matches nothing; making a ViewStub visible
                            // inflates its layout on first use.
                            if (taskCenterAdapter.getItemCount() < 1) {
                                vsNoRecord.setVisibility(View.VISIBLE);
                            } else {
                                vsNoRecord.setVisibility(View.GONE);
                            }
                        } else {
                            // A code other than 1 leaves the current rows and page untouched and
                            // only shows the server message.
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        // alpha applies to the whole window, so 0.6 dims everything behind the popup and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1 of the current filter, which also covers the
        // first display when the organization came from the Intent; while orgId is still 0, the
        // getPersonalInfo callback does the first load instead.
        page = 1;
        if(orgId!=0)getData(page, pageSize, null, TYPE_FIRST);
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
