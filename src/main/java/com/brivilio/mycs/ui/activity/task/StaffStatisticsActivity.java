/*
 * Shows a paged, searchable list of per-staff statistics for one organization, filtered by a date
 * range, an optional department or major, a name keyword and one of eight statistic tabs. Setup
 * happens in two steps: initView reads the launch extras and fixes the date range, then initData
 * fetches the user profile, builds the adapter over the shared all list and issues the first
 * query. Later changes (tab click, search, refresh, date pick, EventBus selection or picker
 * result) set page to 1 and call staffStat, while load-more increments page instead. staffStat
 * posts the current filters and either replaces or appends to all. A check on orgType 1009 decides
 * whether the selected id is sent as the major id or as the department id.
 */
package com.brivilio.mycs.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.DeptData;
import com.brivilio.mycs.entity.MajorTreeData;
import com.brivilio.mycs.entity.OrgChildData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StaffStatData;
import com.brivilio.mycs.entity.StaffStatisticsBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.StaffStatisticsAdapter;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.TimePickerStatisticsUtils;
import com.brivilio.mycs.utils.TimePickerUtils;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Filter state lives in plain fields shared by every callback: orgId, majorId, name, startDate,
 * endDate, queryType, orgType and page all feed staffStat. A handler that changes one of them must
 * call staffStat again before the list reflects the change.
 */
public class StaffStatisticsActivity extends BaseActivity {
    @BindView(R.id.rv_activity_statistics)
    RecyclerView rv_activity_statistics;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Shows the total head count, rewritten after every staffStat response that carries a data
     * body.
     */
    @BindView(R.id.tv_num)
    TextView tv_num ;
    @BindView(R.id.tv_major)
    TextView tv_major ;
    /**
     * This and the seven statistic TextViews below act as tabs. A click sets queryType (receive 1,
     * takepart 2, pass 3, examine 4, takepart rate 5, task pass rate 6, examine time 7, study time
     * 8) and setNativeColor highlights the clicked one.
     */
    @BindView(R.id.tv_receive_num)
    TextView tv_receive_num ;
    /**
     * The start and end labels show the current range, and clicking either label (or iv_time)
     * opens the range picker.
     */
    @BindView(R.id.tv_starttime)
    TextView tv_starttime ;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime ;
    @BindView(R.id.iv_time)
    ImageView iv_time ;
    /**
     * Back-to-top button. The scroll listener shows or hides it, and clicking it smooth-scrolls
     * the list to row 0.
     */
    @BindView(R.id.iv_top)
    ImageView iv_top ;
    @BindView(R.id.tv_takepart_num)
    TextView tv_takepart_num ;
    @BindView(R.id.tv_pass_num)
    TextView tv_pass_num ;
    /**
     * Shows unitName. A click opens the unit picker only when the signed-in account's own org type
     * is 1009.
     */
    @BindView(R.id.tv_orgName)
    TextView tv_orgName ;
    /**
     * Empty-state stub, made visible when page 1 returns no rows, when the response has no data,
     * or when the request fails. Setting a ViewStub visible inflates its layout the first time.
     */
    @BindView(R.id.vs_activity_plan_publish_no_record)
    ViewStub vs_activity_plan_publish_no_record;
    @BindView(R.id.tv_examine_num)
    TextView  tv_examine_num;
    @BindView(R.id.tv_takepart_rate)
    TextView tv_takepart_rate;
    @BindView(R.id.tv_task_pass_rate)
    TextView  tv_task_pass_rate;
    @BindView(R.id.tv_examine_timelong)
    TextView tv_examine_timelong;
    @BindView(R.id.tv_study_timelong)
    TextView  tv_study_timelong;

    @BindView(R.id.srl_activity_statistics)
    SmartRefreshLayout srl_activity_statistics;
    /**
     * Source of the name keyword. Every handler rereads and trims its text before querying, so the
     * filter always follows what is typed now.
     */
    @BindView(R.id.acet_activity_task_center_keyword)
    AutoClearEditText acet_activity_task_center_keyword;
    /**
     * Built in getPersonalInfo once the profile arrives. It wraps the all list directly, so
     * staffStat only mutates all and calls notifyDataSetChanged.
     */
    StaffStatisticsAdapter statisticsAdapter;
    /**
     * One-based page number sent with each query. A value of 1 makes staffStat replace all; a
     * higher value makes it append.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Server-reported row count for the current filters, compared with all.size() to decide
     * whether load-more fetches another page.
     */
    int total;
    /**
     * Accumulated rows across pages, shared with the adapter. It is cleared only when a page-1
     * response contains rows.
     */
    List<StaffStatData.Record> all = new ArrayList<>();
    /**
     * Toggles iv_top once scrolling settles. findViewByPosition(0) returns a view only while row 0
     * is laid out, so the button is hidden near the top and shown once row 0 has scrolled out.
     */
    private final RecyclerView.OnScrollListener rvScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                View view = recyclerView.getLayoutManager().findViewByPosition(0);
                if (view != null) {
                    // The visibility checks avoid redundant setVisibility calls when the state
                    // already matches.
                    if (iv_top.getVisibility() == View.VISIBLE)
                        iv_top.setVisibility(View.INVISIBLE);
                } else {
                    if (iv_top.getVisibility() == View.INVISIBLE)
                        iv_top.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    /**
     * These literals are placeholders only: initView always overwrites both, from the launch
     * extras or from the previous calendar month.
     */
    int  startDate = 20211001;
    int  endDate = 20211130;
    /**
     * Selected organization, sent as selectOrgId. It is replaced by the account's org when none
     * was passed in, and by unit picks later.
     */
    String orgId;
    /**
     * Despite its name, this holds either a major id (orgType 1009) or a department id (other
     * types). The staffStat calls put it in the matching parameter slot.
     */
    String majorId;
    /**
     * Trimmed keyword from the search box, sent as userName. An empty value clears the name
     * filter.
     */
    String name;
    boolean isFirst;
    /**
     * Label text for tv_orgName, taken from the extras, the account's company, or a picked unit.
     */
    String unitName;
    String majorName;
    /**
     * Separator placed between the formatted start and end dates in the string handed to the range
     * picker.
     */
    public static final String SPILT_TAG = " 至 ";
    /**
     * Type of the selected org. The value 1009 switches the UI to majors and sends majorId as the
     * major id; any other value uses departments and sends it as the department id.
     */
    int orgType;
    /**
     * Statistic tab currently applied. Reloads reuse it, so refresh, search, date and filter
     * changes stay on the same tab.
     */
    int queryType;

    /**
     * Opens the screen preset to a given org, filter and range. The "dept" extra carries majorId.
     * When orgId is non-empty, startTime and endTime must be yyyyMMdd digit strings, because
     * initView parses them with Integer.parseInt.
     */
    public static void open(Context context, String orgId, String majorId, String startTime, String endTime, int orgType
    , String unitName, String deptOrMajorName ) {
        Intent intent = new Intent(context, StaffStatisticsActivity.class);
        intent.putExtra("orgId", orgId);
        intent.putExtra("dept", majorId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("orgType", orgType);
        intent.putExtra("unitName", unitName);
        intent.putExtra("deptOrMajorName", deptOrMajorName);
        context.startActivity(intent);

    }


    /**
     * Opens the screen with no extras, so initView falls back to the previous calendar month and
     * getPersonalInfo takes the org from the signed-in account.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, StaffStatisticsActivity.class);
        context.startActivity(intent);

    }

    /**
     * Unregisters from EventBus only if initView registered this instance, so calling it twice or
     * before registration does nothing.
     */
    @Override
    protected void OnDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_staff_statistics;
    }

    /**
     * Reads the launch extras, fixes the date range, and wires up the list, search box, refresh
     * and load-more listeners before subscribing to EventBus. No query is sent here; the first
     * load comes from initData through getPersonalInfo.
     */
    @Override
    protected void initView() {
        orgId = getIntent().getStringExtra("orgId");
        majorId = getIntent().getStringExtra("dept");
        unitName = getIntent().getStringExtra("unitName");
        majorName = getIntent().getStringExtra("deptOrMajorName");
        orgType = getIntent().getIntExtra("orgType", 0);
        String startTime = getIntent().getStringExtra("startTime");
        String endTime = getIntent().getStringExtra("endTime");
        // Initial tab value. getPersonalInfo overrides it with 3 before the first query goes out.
        queryType = 1;
        // Default range: the whole previous month
        Calendar cal = Calendar.getInstance();
        // The month is stepped back before the day is set to 1, so the result is the first day of
        // the previous month. In January, add rolls back into December of the prior year.
        cal.add(Calendar.MONTH, -1);
        cal.set(Calendar.DAY_OF_MONTH,1);
        Date start = cal.getTime();
        Calendar cale = Calendar.getInstance();
        cale.add(Calendar.MONTH, -1);
        // getActualMaximum is read after the month step, so it gives the previous month's length:
        // 28 or 29 for February, 30 or 31 otherwise.
        cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date end = cale.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String startFormat = format.format(start);
        String endFormat = format.format(end);
        // Extras take precedence over the computed month only when an org was passed. Otherwise
        // the previous-month range is used even if date extras are present.
        if (!TextUtils.isEmpty(orgId)) {
            startDate = Integer.parseInt(startTime);
            endDate = Integer.parseInt(endTime) ;
        }else {
            startDate = Integer.parseInt(startFormat);
            endDate = Integer.parseInt(endFormat) ;
        }

        tv_starttime.setText(TimePickerUtils.initTimeStr(String.valueOf(startDate)));
        tv_endtime.setText(TimePickerUtils.initTimeStr(String.valueOf(endDate)));
        // Overrides the default item params so rows that lack their own layout params fill the
        // list's width, with height wrapping the content.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_statistics.setLayoutManager(layoutManager);
        rv_activity_statistics.addOnScrollListener(rvScrollListener);
        // Starts hidden, since the list begins scrolled to row 0.
        iv_top.setVisibility(View.INVISIBLE);
        // Runs a fresh page-1 query when the keyboard's search action fires.
        acet_activity_task_center_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    name = acet_activity_task_center_keyword.getText().toString().trim();
                    // Both branches send the same query. An empty keyword is sent as "" so the
                    // name filter is dropped rather than kept from a previous search.
                    if (!TextUtils.isEmpty(name)) {
                        if (orgType == 1009) {
                            staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                                    , name,queryType);
                        }else {
                            staffStat(orgId, majorId, "" , startDate + "" , endDate + ""
                                    , name, queryType);
                        }
                    }else {
                        if (orgType == 1009) {
                            staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                                    , "" ,queryType);
                        }else {
                            staffStat(orgId, majorId, "" , startDate + "" , endDate + ""
                                    , "", queryType);
                        }
                    }
                }
                // Returning false lets the editor also run its default handling of the action.
                return false;
            }
        });
        // Pull-to-refresh reloads page 1 with the current filters. staffStat ends the refresh
        // animation when the response arrives.
        srl_activity_statistics.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                name = acet_activity_task_center_keyword.getText().toString().trim();
                if (orgType == 1009) {
                    staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                            , name,queryType);
                }else {
                    staffStat(orgId, majorId, "" , startDate + "" , endDate + ""
                            , name, queryType);
                }
            }
        });
        // Fetches the next page only while fewer rows are held than total. For example, with total
        // 45 and pageSize 20, pulls fetch pages 2 and 3 (40, then 45 rows); the next pull shows
        // the no-more-data toast.
        srl_activity_statistics.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("SuspiciousIndentation")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (all.size() < total) {
                    page++;
                    name = acet_activity_task_center_keyword.getText().toString().trim();
                    if (orgType == 1009) {
                        staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                                , name,queryType);
                    }else {
                        staffStat(orgId, majorId, "" , startDate + "" , endDate + ""
                                , name, queryType);
                    }
                    // Returning here leaves the load-more animation running until staffStat's
                    // response calls finishLoadMore.
                    return;
                } else {
                    showToast("没有更多数据");
                    if (srl_activity_statistics != null)
                        srl_activity_statistics.finishLoadMore();
                }
            }
        });
        // The subscriber is sticky, so a selection event posted before this screen existed is
        // delivered as soon as registration happens.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The signed-in account's own org id and type, taken from the staff entry at
     * MineFragment.selectIndex. The unit picker is gated on accountOrgType, independent of the
     * currently shown org.
     */
    String accountOrgId;
    int accountOrgType;
    /**
     * Fetches the user profile, then sets up the first view. It builds the adapter, switches to
     * the pass tab (queryType 3), resolves org and filter labels, sends the first staffStat, and
     * loads the org's child units for the unit picker.
     */
    private void getPersonalInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(),
                new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
                // A code of -1 from the subscriber is shown to the user as a toast.
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    PersonalInfoData personalInfoData = data.getData(PersonalInfoData.class);
                    if (personalInfoData != null) {
                        List<PersonalInfoData.UserStaffListBean> userStaffList
                                = personalInfoData.getUserStaffList();
                        // Without a staff list, no adapter is built and no query is sent, so the
                        // list stays empty.
                        if (userStaffList == null) {
                            return;
                        }
                        // A passed-in org keeps the extras' org, filter and labels. Otherwise the
                        // account's selected staff entry supplies them.
                        if (!TextUtils.isEmpty(orgId)) {
                            queryType = 3;
                            page = 1;
                            setNativeColor(tv_pass_num);
                            isFirst = true;
                            // The adapter callback opens the staff detail screen for the tapped
                            // row's org and user. It passes the queryType string the adapter
                            // supplies, together with the current date range.
                            statisticsAdapter = new StaffStatisticsAdapter(StaffStatisticsActivity.this, all, name
                            ,orgType , new StaffStatisticsAdapter.StaffStatisticsCallback() {
                                @Override
                                public void staffCallback(StaffStatData.Record record, String queryType) {
                                    StaffDetailActivity.open(StaffStatisticsActivity.this, record.getOrgId()
                                            , record.getUserId(), queryType, startDate, endDate);
                                }
                            });
                            rv_activity_statistics.setAdapter(statisticsAdapter);
                            // For 1009 orgs the major filter is reset to all and sent as the major
                            // id. For other orgs the passed department filter is kept and sent as
                            // the department id, with a default label when no name was passed.
                            if (orgType == 1009 ) {
                                tv_orgName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_forward_down, 0);
                                majorId = "";
                                majorName = "全部专科";
                                staffStat(orgId,"" ,majorId, startDate + "" , endDate + ""
                                        , name,queryType);
                            }else {
                                if (TextUtils.isEmpty(majorName)) {
                                    majorName = "全部部门";
                                }
                                tv_orgName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_forward_down, 0);
                                staffStat(orgId, majorId, "" , startDate + "" , endDate + ""
                                        , name, queryType);
                            }
                            // This local shadows the orgId field, so child units are loaded for
                            // the account's selected org, not for the org passed in the extras.
                            String orgId = userStaffList.get(MineFragment.selectIndex).getOrgId();
                            getOrgChild(orgId);
                            tv_major.setText(majorName);
                            tv_orgName.setText(unitName);
                        }else {
                            // With no org passed in, org, company label and type all come from the
                            // staff entry at MineFragment.selectIndex.
                            orgId = userStaffList.get(MineFragment.selectIndex).getOrgId();
                            userStaffList.get(MineFragment.selectIndex).getFaceFlag();
                            userStaffList.get(MineFragment.selectIndex).getParentOrgId();

                            unitName = userStaffList.get(MineFragment.selectIndex).getCompany();
                            orgType = userStaffList.get(MineFragment.selectIndex).getOrgType();
                            queryType = 3;
                            page = 1;
                            setNativeColor(tv_pass_num);
                            isFirst = true;
                            statisticsAdapter = new StaffStatisticsAdapter(StaffStatisticsActivity.this, all, name
                            ,orgType , new StaffStatisticsAdapter.StaffStatisticsCallback() {
                                 @Override
                                 public void staffCallback(StaffStatData.Record record, String queryType) {
                                     StaffDetailActivity.open(StaffStatisticsActivity.this, record.getOrgId()
                                             , record.getUserId(), queryType,startDate, endDate);
                                 }
                             });
                            rv_activity_statistics.setAdapter(statisticsAdapter);
                            // Both branches clear majorId, so the first query for the account's
                            // own org is unfiltered by major or department.
                            if (orgType == 1009) {
                                tv_major.setText("全部专科");
                                majorId = "";
                                tv_orgName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_forward_down, 0);
                                staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                                        , name,queryType);
                            }else {
                                tv_orgName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_forward_down, 0);
                                tv_major.setText("全部部门");
                                majorId = "";
                                staffStat(orgId, "", "", startDate + "" , endDate + ""
                                        , name, queryType);
                            }
                            tv_orgName.setText(unitName);
                            getOrgChild(orgId);
                        }
                        // Recorded after either path, so the tv_orgName click can tell whether the
                        // account itself may switch units.
                        accountOrgId = userStaffList.get(MineFragment.selectIndex).getOrgId();
                        accountOrgType = userStaffList.get(MineFragment.selectIndex).getOrgType();
                    }
                }
            }
        });
    }
    OrgChildData orgChildData;
    /**
     * Loads the child units of the given org and caches them in orgChildData. The unit picker
     * needs this data: tv_orgName clicks show a wait toast while it is still null.
     */
    public void getOrgChild(String orgId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getOrgChild(orgId),
                new RxSubscriber<Result>(this, "获取数据...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1)
                            showToast(msg);
                    }

                    @Override
                    public void onNext(Result data) {
                        super.onNext(data);
                        if (data.getCode() == 1) {
                            // Only a successful response replaces the cache; a failure leaves any
                            // earlier value in place and shows the server message.
                            orgChildData = data.getData(OrgChildData.class);
                        }else {
                            showToast(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Runs the profile fetch that drives the first statistics query.
     */
    @Override
    protected void initData() {
        getPersonalInfo();
    }

    /**
     * Single handler for navigation, pickers, the eight statistic tabs and back-to-top. Each tab
     * sets queryType, resets page to 1, highlights itself and reloads with the current filters.
     */
    @OnClick({R.id.iv_back, R.id.tv_orgName,R.id.iv_time,R.id.tv_starttime,
            R.id.tv_endtime,R.id.iv_top,R.id.tv_receive_num,R.id.tv_takepart_num,
            R.id.tv_pass_num,R.id.tv_major ,R.id.tv_examine_num,R.id.tv_takepart_rate,
    R.id.tv_task_pass_rate,R.id.tv_examine_timelong,R.id.tv_study_timelong})
    public void onClick(View view) {
        // Read up front so every query started from a click uses the keyword as it is now.
        name = acet_activity_task_center_keyword.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
            }
            break;
            // The unit picker opens only for a 1009 account and only after getOrgChild has filled
            // orgChildData. For other accounts the click does nothing.
            case R.id.tv_orgName:{
                if (accountOrgType == 1009) {
                    if (orgChildData != null) {
                        SelectUnitActivity.open(this, orgChildData);
                    }else {
                        showToast("正在加载，请稍候再试");
                    }
                }
            }
            break;
            // The picker follows the currently shown org: majors for 1009, departments of orgId
            // otherwise. The result comes back through EventBus or onActivityResult.
            case R.id.tv_major:{
                if (orgType == 1009) {
                    SelectMajorActivity.open(this);
                }else {
                    SelectDeptActivity.open(this, orgId);
                }
            }
            break;
            // All three date controls open the same range picker.
            case R.id.iv_time:
            case R.id.tv_endtime:
            case R.id.tv_starttime:{
                selectTime();
            }
            break;
            case R.id.tv_receive_num:{
                queryType = 1;
                page = 1;
                setNativeColor(tv_receive_num);
                if (orgType == 1009) {
                    staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                            , name, queryType);
                }else {
                    staffStat(orgId, majorId, "" , startDate + "" , endDate + ""
                            , name, queryType);
                }
            }
            break;
            case R.id.tv_takepart_num:{
                queryType = 2;
                page = 1;
                    setNativeColor(tv_takepart_num);
                    if (orgType == 1009) {
                        staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                                , name, queryType);
                    }else {
                        staffStat(orgId, majorId, "" , startDate + "" , endDate + ""
                                , name,queryType);
                    }
            }
            break;
            case R.id.tv_takepart_rate:{
                queryType = 5;
                setNativeColor(tv_takepart_rate);
                page = 1;
                if (orgType == 1009) {
                    staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                            , name,queryType);
                }else {
                    staffStat(orgId, majorId, "" , startDate + "" , endDate + ""
                            , name, queryType);
                }
            }
            break;
            case R.id.tv_pass_num:{
                queryType = 3;
                page = 1;
                setNativeColor(tv_pass_num);
                if (orgType == 1009) {
                    staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                            , name, queryType);
                }else {
                    staffStat(orgId, majorId, "" , startDate + "" , endDate + ""
                            , name, queryType);
                }
            }
            break;
            case R.id.tv_study_timelong:{
                queryType = 8;
                setNativeColor(tv_study_timelong);
                page = 1;
                if (orgType == 1009) {
                    staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                            , name,queryType);
                }else {
                    staffStat(orgId, majorId, "" , startDate + "" , endDate + ""
                            , name, queryType);
                }
            }
            break;
            case R.id.tv_examine_timelong:{
                queryType = 7;
                setNativeColor(tv_examine_timelong);
                page = 1;
                if (orgType == 1009) {
                    staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                            , name,queryType);
                }else {
                    staffStat(orgId, majorId, "" , startDate + "" , endDate + ""
                            , name, queryType);
                }
            }
            break;
            case R.id.tv_task_pass_rate:{
                queryType = 6;
                setNativeColor(tv_task_pass_rate);
                page = 1;
                if (orgType == 1009) {
                    staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                            , name,queryType);
                }else {
                    staffStat(orgId, majorId, "" , startDate + "" , endDate + ""
                            , name, queryType);
                }
            }
            break;
            case R.id.tv_examine_num:{
                queryType = 4;
                page = 1;
                setNativeColor(tv_examine_num);
                if (orgType == 1009) {
                    staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                            , name,queryType);
                }else {
                    staffStat(orgId, majorId, "" , startDate + "" , endDate + ""
                            , name, queryType);
                }
            }
            break;
            // Scrolls back to the first row. The scroll listener hides iv_top once scrolling
            // stops.
            case R.id.iv_top:{
                rv_activity_statistics.smoothScrollToPosition(0);
            }
            break;
        }
    }
    /**
     * Highlights the given tab green with white text and resets the other seven to gray. Matching
     * is by reference, so passing any view that is not one of the eight tabs greys them all.
     */
    private void setNativeColor(TextView textView){
        if (textView == tv_receive_num) {
            tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_4));
            tv_receive_num.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_4));
            tv_receive_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }

        if (textView == tv_takepart_num) {
            tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_4));
            tv_takepart_num.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_4));
            tv_takepart_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }

        if (textView == tv_pass_num) {
            tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_4));
            tv_pass_num.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_4));
            tv_pass_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        
        if (textView == tv_examine_num) {
            tv_examine_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_4));
            tv_examine_num.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_examine_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_4));
            tv_examine_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        
        if (textView == tv_takepart_rate) {
            tv_takepart_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_4));
            tv_takepart_rate.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_takepart_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_4));
            tv_takepart_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        
        if (textView == tv_task_pass_rate) {
            tv_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_4));
            tv_task_pass_rate.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_4));
            tv_task_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        
        if (textView == tv_examine_timelong) {
            tv_examine_timelong.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_4));
            tv_examine_timelong.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_examine_timelong.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_4));
            tv_examine_timelong.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }

        if (textView == tv_study_timelong) {
            tv_study_timelong.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_4));
            tv_study_timelong.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_study_timelong.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_4));
            tv_study_timelong.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
    }


    /**
     * Opens the range picker seeded with the current start and end, joined by SPILT_TAG. On
     * selection it stores the new integer dates, updates both labels and reloads page 1 on the
     * current tab.
     */
    private void selectTime() {
        new TimePickerStatisticsUtils(StaffStatisticsActivity.this, new TimePickerStatisticsUtils.TimePickerCallback() {
            @Override
            public void timeSelect(int startTime, int endTime) {
                startDate = startTime;
                endDate = endTime;
                tv_starttime.setText(TimePickerStatisticsUtils.initTimeStr(String.valueOf(startDate)));
                tv_endtime.setText(TimePickerStatisticsUtils.initTimeStr(String.valueOf(endDate)));
                page = 1;
                name = acet_activity_task_center_keyword.getText().toString().trim();

                if (orgType == 1009) {
                    staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                            ,name, queryType);
                }else {
                    staffStat(orgId, majorId, "" , startDate + "" , endDate + ""
                            ,name, queryType);
                }
            }
        }, TimePickerStatisticsUtils.initTimeStr(String.valueOf(startDate)) + SPILT_TAG
                + TimePickerStatisticsUtils.initTimeStr(String.valueOf(endDate))).showTimePicker();
    }


    /**
     * Adds nothing beyond the base class; data reloads come from explicit user actions, not from
     * resuming.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads one page of staff statistics for the given filters.
     *
     * @param orgId      organization id
     * @param deptId     department id
     * @param majorId    major id
     * @param startDate  start date (yyyyMMdd)
     * @param endDate    end date (yyyyMMdd)
     * @param userName   name filter
     * @param queryType  statistics type
     */
    public void staffStat(String orgId, String deptId, String majorId, String startDate, String endDate, String userName, int queryType) {
        // Builds the request body from the arguments plus the page and pageSize fields. The page
        // number is not a parameter, so callers must set page before calling.
        StaffStatisticsBean statisticsBean = new StaffStatisticsBean();
        // Empty org, department and date values are left unset on the bean rather than sent as
        // empty strings.
        if (!TextUtils.isEmpty(orgId))
        statisticsBean.setSelectOrgId(orgId);
        if (!TextUtils.isEmpty(deptId)) {
            statisticsBean.setDeptId(deptId);
        }
        // Unlike orgId and deptId, majorId and userName are always set, as "" when empty.
        if (!TextUtils.isEmpty(majorId))
        statisticsBean.setMajorId(majorId);
        else {
            statisticsBean.setMajorId("");
        }
        if (!TextUtils.isEmpty(startDate))
        statisticsBean.setStartTime(startDate);
        if (!TextUtils.isEmpty(endDate))
        statisticsBean.setEndTime(endDate);
        statisticsBean.setPage(page);
        statisticsBean.setPageSize(pageSize);
        if (!TextUtils.isEmpty(userName))
        statisticsBean.setUserName(userName);
        else {
            statisticsBean.setUserName("");
        }
        statisticsBean.setQueryType(queryType);
        // The response handler decides between replacing and appending by reading page at arrival
        // time, not at the time the request was sent.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).staffStat(statisticsBean),
                new RxSubscriber<Result>(this, "获取数据...") {

                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1)
                            showToast(msg);
                    }

                    @Override
                    public void onNext(Result data) {
                        super.onNext(data);
                        if (data.getCode() == 1) {
                            StaffStatData staffStatData = data.getData(StaffStatData.class);
                            if (staffStatData != null) {
                                // total is updated from every data-bearing response, including
                                // empty pages, and drives both the head-count label and the
                                // load-more check.
                                total = staffStatData.getTotal();
                                List<StaffStatData.Record> records = staffStatData.getRecords();
                                if (records != null && records.size() > 0) {
                                    vs_activity_plan_publish_no_record.setVisibility(View.GONE);
                                    rv_activity_statistics.setVisibility(View.VISIBLE);
                                    // Page 1 replaces the shared list and ends a refresh; later
                                    // pages append and end a load-more. Either way the adapter is
                                    // notified once.
                                    if (page == 1) {
                                        all.clear();
                                        all.addAll(records);
                                        if (srl_activity_statistics != null)
                                        srl_activity_statistics.finishRefresh();
                                    }else {
                                        all.addAll(records);
                                        if (srl_activity_statistics != null)
                                        srl_activity_statistics.finishLoadMore();
                                    }
                                    statisticsAdapter.notifyDataSetChanged();
                                }else {
                                    // An empty first page shows the empty-state stub. An empty
                                    // later page keeps the existing rows visible and only ends the
                                    // load-more.
                                    if (page == 1) {
                                        vs_activity_plan_publish_no_record.setVisibility(View.VISIBLE);
                                        rv_activity_statistics.setVisibility(View.GONE);
                                        if (srl_activity_statistics != null)
                                        srl_activity_statistics.finishRefresh();
                                    }else {
                                        vs_activity_plan_publish_no_record.setVisibility(View.GONE);
                                        rv_activity_statistics.setVisibility(View.VISIBLE);
                                        if (srl_activity_statistics != null)
                                        srl_activity_statistics.finishLoadMore();
                                    }
                                }
                                tv_num.setText("共计 " + total + " 人");
                            }else {
                                // A successful code with no data body hides the list. Both refresh
                                // and load-more are ended, because either could be in progress.
                                vs_activity_plan_publish_no_record.setVisibility(View.VISIBLE);
                                rv_activity_statistics.setVisibility(View.GONE);
                               if (srl_activity_statistics != null) {
                                   srl_activity_statistics.finishRefresh();
                                   srl_activity_statistics.finishLoadMore();
                               }
                            }
                        } else {
                            // A failed code hides the list and shows the server message. Rows
                            // already in all stay in memory but are no longer displayed.
                            vs_activity_plan_publish_no_record.setVisibility(View.VISIBLE);
                            rv_activity_statistics.setVisibility(View.GONE);
                            if (srl_activity_statistics != null) {
                                srl_activity_statistics.finishRefresh();
                                srl_activity_statistics.finishLoadMore();
                            }
                            showToast(data.getMessage());
                        }
                    }
                });

    }

    /**
     * Receives picker selections posted on EventBus and delivers them on the main thread. Because
     * the subscription is sticky, the most recent matching event is replayed on registration.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void messageCount(BusAction action) {
        // Unit selection switches the org, updates the adapter's type, clears any major or
        // department filter and reloads page 1.
        if (action.getAction().equals("selectunit")) {
            OrgChildData childData = (OrgChildData) action.getContent();
            if (childData != null) {
                orgId = childData.getOrgId();
                unitName = childData.getOrgName();
                tv_orgName.setText(unitName);
                orgType = childData.getType();
                page = 1;
                name = acet_activity_task_center_keyword.getText().toString().trim();
                // The adapter is told the new type before the reload, so the rows arriving next
                // are shown for that type.
                statisticsAdapter.setOrgType(orgType);
                // The label resets to the all-majors or all-departments text to match the cleared
                // filter.
                if (orgType == 1009) {
                    tv_major.setText("全部专科");
                    majorId = "";
                    staffStat(orgId, "", "", startDate + "" , endDate + ""
                            , name, queryType);
                } else {
                    majorId = "";
                    tv_major.setText("全部部门");
                    staffStat(orgId, majorId, "", startDate + "" , endDate + ""
                            , name, queryType);
                }
            }
        }else if (action.getAction().equals("selectdept")) {
            DeptData deptData = (DeptData)action.getContent();
            if (deptData != null) {
                // A department pick is also stored in majorId, which the non-1009 branch sends as
                // the department id. The id is converted with string concatenation.
                majorId = deptData.getDepartmentId() + "";
                majorName = deptData.getDeptName();
                tv_major.setText(majorName);
                page = 1;
                name = acet_activity_task_center_keyword.getText().toString().trim();
                if (orgType == 1009) {
                    staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                            , name, queryType);
                }else {
                    staffStat(orgId,majorId,"", startDate + "" , endDate + ""
                            , name,  queryType);
                }
            }
        }else if (action.getAction().equals("selectmajor")) {
            MajorTreeData majorTreeData = (MajorTreeData)action.getContent();
            if (majorTreeData != null) {
                // A major pick stores getMajorId in majorId. The activity-result path below uses
                // getId instead.
                majorId = majorTreeData.getMajorId() + "";
                majorName = majorTreeData.getName();
                tv_major.setText(majorName);
                page = 1;
                name = acet_activity_task_center_keyword.getText().toString().trim();
                if (orgType == 1009) {
                    staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                            , name,queryType);
                }else {
                    staffStat(orgId,majorId, "", startDate + "" , endDate + ""
                            , name, queryType);
                }
            }
        }
    }
    /**
     * Handles results from the pickers. The unit result (869) is applied only with RESULT_OK,
     * while the department (878) and major (879) results are applied whenever data is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Mirrors the "selectunit" event: new org, type and label, cleared filter, then a page-1
        // reload.
        if (requestCode == 869) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    OrgChildData childData = (OrgChildData) data.getSerializableExtra("orgChildData");
                    if (childData != null) {
                        orgId = childData.getOrgId();
                        orgType = childData.getType();
                        unitName = childData.getOrgName();
                        tv_orgName.setText(unitName);
                        page = 1;
                        name = acet_activity_task_center_keyword.getText().toString().trim();
                        statisticsAdapter.setOrgType(orgType);
                        if (orgType == 1009) {
                            tv_major.setText("全部专科");
                            majorId = "";
                            staffStat(orgId, "", "", startDate + "", endDate + ""
                                    , name, queryType);
                        } else {
                            majorId = "";
                            tv_major.setText("全部部门");
                            staffStat(orgId, majorId, "", startDate + "" , endDate + ""
                                    , name, queryType);
                        }
                    }
                }
            }
        }else if (requestCode == 878) {
            if (data != null) {
                DeptData taskStaffs = (DeptData)data.getSerializableExtra("taskStaffs");
                if (taskStaffs != null) {
                    // The department id is stored in majorId here as well, so it goes out as the
                    // department id for non-1009 orgs.
                    majorId = taskStaffs.getDepartmentId();
                    majorName = taskStaffs.getDeptName();
                    tv_major.setText(majorName);
                    page = 1;
                    name = acet_activity_task_center_keyword.getText().toString().trim();
                    if (orgType == 1009) {
                        staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                                , name, queryType);
                    }else {
                        staffStat(orgId,majorId,"", startDate + "" , endDate + ""
                                , name, queryType);
                    }
                }
            }
        }else if (requestCode == 879) {
            if (data != null) {
                MajorTreeData majorTreeData = (MajorTreeData)data.getSerializableExtra("majorTreeData");
                if (majorTreeData != null) {
                    // Here the major filter takes getId from the picked item, then reloads page 1
                    // on the current tab.
                    majorId = majorTreeData.getId();
                    majorName = majorTreeData.getName();
                    tv_major.setText(majorName);
                    page = 1;
                    name = acet_activity_task_center_keyword.getText().toString().trim();
                    if (orgType == 1009) {
                        staffStat(orgId, "", majorId, startDate + "" , endDate + ""
                                , name, queryType);
                    }else {
                        staffStat(orgId,majorId,"", startDate + "" , endDate + ""
                                , name, queryType);
                    }
                }
            }
        }

    }
}
