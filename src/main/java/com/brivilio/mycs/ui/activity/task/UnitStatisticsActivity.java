/*
 * Shows training statistics for one organisation unit. These are a cumulative summary, an overview
 * for a date range, a train-time trend line chart, and two top-ten ranking lists: one places the
 * unit within its parent, the other ranks its departments or subordinates. initData fetches the
 * user's staff entries and picks the unit, either from the intent's orgId after switching
 * department on the server or from MineFragment.selectIndex, then starts every loader. The shared
 * fields orgId, parentId, orgType, unitName, startDate, endDate and indexType are rewritten by
 * clicks, the date picker, an EventBus event or an activity result, and each loader reads them
 * when it is called. Each loader is a separate asynchronous request that updates only its own
 * views when it answers.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.AccumulateBean;
import com.brivilio.mycs.entity.OrgChildData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.PostTrainDistributeBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StatisticsConditionReq;
import com.brivilio.mycs.entity.TaskOverview;
import com.brivilio.mycs.entity.TrainTimeBean;
import com.brivilio.mycs.entity.TrainTimeReq;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.NativeNextDeptStatisticsAdapter;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.utils.TimePickerStatisticsUtils;
import com.brivilio.mycs.utils.TimePickerUtils;
import com.brivilio.mycs.view.LineChartMarkView;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in fields rather than being passed along. Every reload path sets orgId,
 * parentId, orgType and unitName first and then calls the same loaders. On the first load the rank
 * loaders run only after the adapters are assigned, because their onNext handlers call
 * notifyDataSetChanged on those adapters.
 */
public class UnitStatisticsActivity extends BaseActivity {

    /**
     * Passed to NativeNextDeptStatisticsAdapter as its list type: NATIVE for the upper list
     * comparing this unit within its parent, NEXT for subordinate rows and DEPT for department
     * rows of the lower list.
     */
    public static final int UNITSTATISTICS_NATIVE = 10;
    public static final int UNITSTATISTICS_NEXT = 12;
    public static final int UNITSTATISTICS_DEPT = 13;
    /**
     * Separator placed between the formatted start and end dates in the initial text handed to the
     * date-range picker in selectTime.
     */
    public static final String SPILT_TAG = " 至 ";


    /**
     * The lower group of index buttons, tv_num through tv_task_studyed_time: clicking one
     * highlights it through setNativeColor and reloads only the lower ranking list with index 1 to
     * 11 in declaration order.
     */
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_tasked_num)
    TextView tv_tasked_num;

    @BindView(R.id.tv_task_cover)
    TextView tv_task_cover;

    @BindView(R.id.tv_person_num)
    TextView tv_person_num;

    @BindView(R.id.tv_takeparted_num)
    TextView tv_takeparted_num;

    @BindView(R.id.tv_passed_num)
    TextView tv_passed_num;

    @BindView(R.id.tv_task_participated_rate)
    TextView tv_task_participated_rate;

    @BindView(R.id.tv_task_passed_rates)
    TextView tv_task_passed_rates;

    @BindView(R.id.tv_task_reached_rate)
    TextView tv_task_reached_rate;


    /**
     * The upper group of index buttons, tv_rank_num through tv_rank_task_study_time: clicking one
     * highlights it through setRank and reloads only the upper list, which places the unit within
     * its parent, with index 1 to 11.
     */
    @BindView(R.id.tv_rank_num)
    TextView tv_rank_num;

    @BindView(R.id.tv_rank_task_num)
    TextView tv_rank_task_num;

    @BindView(R.id.tv_task_cover_rate)
    TextView tv_task_cover_rate;

    @BindView(R.id.tv_rank_receive_rate)
    TextView tv_rank_receive_rate;

    @BindView(R.id.tv_rank_pass_rate)
    TextView tv_rank_pass_rate;

    @BindView(R.id.tv_rank_pass_num_average)
    TextView tv_rank_pass_num_average;

    @BindView(R.id.tv_rank_task_participate_rate)
    TextView tv_rank_task_participate_rate;

    @BindView(R.id.tv_passed_rate)
    TextView tv_passed_rate;

    @BindView(R.id.tv_rank_task_pass_rate)
    TextView tv_rank_task_pass_rate;
    @BindView(R.id.tv_activity_train_time)
    TextView tv_activity_train_time;
    @BindView(R.id.tv_activity_num)
    TextView tv_activity_num;
    @BindView(R.id.tv_activity_person)
    TextView tv_activity_person;
    @BindView(R.id.tv_act_task_num)
    TextView tv_act_task_num;
    @BindView(R.id.tv_test_time)
    TextView tv_test_time;
    @BindView(R.id.tv_activity_study_time)
    TextView tv_activity_study_time;
    @BindView(R.id.tv_task_trained_time)
    TextView tv_task_trained_time;

    @BindView(R.id.tv_rank_task_train_time)
    TextView tv_rank_task_train_time;

    @BindView(R.id.tv_task_studyed_time)
    TextView tv_task_studyed_time;

    @BindView(R.id.tv_rank_task_study_time)
    TextView tv_rank_task_study_time;


    /**
     * Lower list, backed by postTrainDistributeBeans through statisticsAdapter; it shows
     * departments or subordinates depending on orgType.
     */
    @BindView(R.id.rv_activity_statistics)
    RecyclerView rv_activity_statistics;

    /**
     * Upper list, backed by postTrainUnitDistributeBeans through statisticsUnitAdapter; it is
     * filled by nativeRankDistribute.
     */
    @BindView(R.id.rv_activity_sta)
    RecyclerView rv_activity_sta;

    @BindView(R.id.tv_activity_task_num)
    TextView tv_activity_task_num;
    @BindView(R.id.tv_activity_task_cover_rate)
    TextView tv_activity_task_cover_rate;

    @BindView(R.id.tv_activity_receive_num)
    TextView tv_activity_receive_num;

    @BindView(R.id.tdv_activity_statistics_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tv_activity_statistics_takepart_num)
    TextView tv_activity_statistics_takepart_num;
    @BindView(R.id.tv_activity_statistics_pass_num)
    TextView tv_activity_statistics_pass_num;
    @BindView(R.id.tv_task_takepart_rate)
    TextView tv_task_takepart_rate;
    @BindView(R.id.tv_task_pass_rate)
    TextView tv_task_pass_rate;
    @BindView(R.id.tv_reached_rate)
    TextView tv_reached_rate;
    @BindView(R.id.tv_test_timelong)
    TextView tv_test_timelong;
    @BindView(R.id.tv_study_timelong)
    TextView tv_study_timelong;
    @BindView(R.id.tv_activity_person_num)
    TextView tv_activity_person_num;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_rank)
    TextView tv_rank;

    @BindView(R.id.tv_check_native)
    TextView tv_check_native;

    @BindView(R.id.tv_check_next)
    TextView tv_check_next;

    /**
     * Recreated on every unit setup, but always over the same postTrainDistributeBeans list, so
     * rank loaders can refill that list in place and then notify whichever adapter is current.
     */
    NativeNextDeptStatisticsAdapter statisticsAdapter;
    /**
     * Built with a null callback, so rows of the upper list have no click handling.
     */
    NativeNextDeptStatisticsAdapter statisticsUnitAdapter;
    String unitName;

    boolean isFromNotification;

    /**
     * Id of the unit currently shown. It is first read from the intent and then replaced by the
     * staff entry, the selectunit event or the activity result; every loader and row click reads
     * it when it runs.
     */
    String orgId;
    /**
     * Parent org id. When it is non-empty, the upper ranking is requested for the parent;
     * otherwise the current orgId is sent as the select org id.
     */
    String parentId;
    /**
     * Org type of the current unit. The value 1009 routes the lower list to the subordinate
     * ranking with the title 下级排名, and any other value routes it to the department ranking with
     * 部门排名.
     */
    int orgType;

    /**
     * Range bounds as yyyyMMdd integers, for example eight digits such as 20240101 parsed by
     * Integer.parseInt. They are set in initView and replaced by the picker callback, and they are
     * sent to the server as decimal strings.
     */
    int startDate;
    int endDate;

    @BindView(R.id.tv_starttime)
    TextView tv_starttime;

    @BindView(R.id.tv_endtime)
    TextView tv_endtime;

    @BindView(R.id.iv_time)
    ImageView iv_time;

    /**
     * Trend chart filled by getAreaTrainTime; it is hidden with INVISIBLE when a successful
     * response carries no points.
     */
    @BindView(R.id.line_cdf_chart)
    LineChart line_cdf_chart;
    /**
     * 大屏时间趋势图
     */
    private YAxis leftYAxis; //左侧Y轴
    private YAxis rightYaxis;//右侧Y轴
    private Legend legend; //图例
    private XAxis xAxis;  //X轴
    /**
     * Assigned nowhere in the shown code.
     */
    private LimitLine limitLine;

    /**
     * Child-org data for the unit picker. It stays null until getOrgChild succeeds with data, and
     * the title click opens the picker only when it is non-null.
     */
    OrgChildData orgChildData;

    /**
     * Bound rows of the overview block; no shown code changes them.
     */
    @BindView(R.id.ll_takepart_num)
    LinearLayout ll_takepart_num;

    @BindView(R.id.ll_takepart_rate)
    LinearLayout ll_takepart_rate;

    @BindView(R.id.ll_pass_num)
    LinearLayout ll_pass_num;

    @BindView(R.id.ll_accept_rate)
    LinearLayout ll_accept_rate;

    @BindView(R.id.ll_accept_num)
    LinearLayout ll_accept_num;

    @BindView(R.id.ll_pass_num_average)
    LinearLayout ll_pass_num_average;

    /**
     * Ranking index shared by both button groups and by the date picker. Whichever group was
     * clicked last decides the index that selectTime, the selectunit event and onActivityResult
     * use to reload both lists, even though each group keeps its own highlight.
     */
    int indexType=1;

    /**
     * Backing list of the lower adapter. It holds at most ten rows, because the rank loaders copy
     * only the first ten of a longer response.
     */
    List<PostTrainDistributeBean> postTrainDistributeBeans =new ArrayList<>();
    /**
     * Backing list of the upper adapter, refilled by nativeRankDistribute with the same ten-row
     * cap.
     */
    List<PostTrainDistributeBean> postTrainUnitDistributeBeans =new ArrayList<>();


    @Override
    protected int setLayoutId() {
        return R.layout.activity_unit_statistics;
    }


    @Override
    protected void OnDestroy() {
        // Undoes the register call at the end of initView, so EventBus keeps no subscriber
        // reference to this activity once it is torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Loads the child orgs that the title click hands to SelectUnitActivity. It records the
     * outcome in loadedStatus so the title click can tell waiting apart from retrying.
     */
    public void getOrgChild(String orgId){

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getOrgChild(orgId), new RxSubscriber<Result>(this) {


            @Override
            public void onFinish(String msg, int flag) {
                // A flag of -1 marks a failed request: status 2 lets the next title click retry,
                // and the message is shown as a toast.
                if (flag==-1){
                    loadedStatus =2;
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A code of 1 sets status 1 even when getData returns null. In that case
                // orgChildData stays null and the title click neither waits nor retries.
                if (result.getCode()==1){
                    loadedStatus =1;
                   orgChildData=result.getData(OrgChildData.class);
                }else {
                    loadedStatus =2;
                }

            }
        });
    }

    /**
     * 0 means the child-org request has not answered yet, 1 means it succeeded, and 2 means the
     * server returned a non-success code or the request failed. Only onNext and a failed onFinish
     * change it. The title click reads it to decide between waiting and retrying.
     */
    int loadedStatus =0;

    /**
     * Row clicks of the lower list: a department row opens staff statistics for that department of
     * the current unit, and a subordinate row opens statistics for the child org, using the
     * child's own id, type and name. orgId, orgType, unitName and the dates are fields read at
     * click time, so a later unit or date change is reflected when an item is opened.
     */
    private final NativeNextDeptStatisticsAdapter.NextDeptCallback rowClickCallback = new NativeNextDeptStatisticsAdapter.NextDeptCallback() {
        @Override
        public void itemDeptCallback(PostTrainDistributeBean bean) {
            StaffStatisticsActivity.open(UnitStatisticsActivity.this,orgId,bean.getDistributeBizId(),startDate+"",endDate+"",orgType,unitName,bean.getName());
        }

        @Override
        public void itemNextCallback(PostTrainDistributeBean bean) {
            // Opens statistics for the subordinate row's own org, passing an empty string in place
            // of both the distribute biz id and the department name.
            StaffStatisticsActivity.open(UnitStatisticsActivity.this,bean.getOrgId(),"",startDate+"",endDate+"",bean.getOrgType(),bean.getName(),"");
        }
    };

    /**
     * 获取个人信息
     */
    private void getPersonalInfo() {
        // Entry point of the first load: every other loader starts from this request's onNext,
        // through one of two paths.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(this) {

            @Override
            public void onFinish(String msg, int flag) {
                if (flag == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // The null infoData and null staff list checks return silently, without a toast,
                // so the screen keeps its empty views.
                if (result.getCode() == 1) {
                    PersonalInfoData infoData = result.getData(PersonalInfoData.class);
                    if (infoData == null) {
                        return;
                    }
                    List<PersonalInfoData.UserStaffListBean> userStaffList = infoData.getUserStaffList();
                    if (userStaffList == null) {
                        return;
                    }


                    // An orgId from the intent picks its matching staff entry and goes through
                    // changeDepartment, which switches the department on the server before
                    // loading. An empty orgId uses the entry at MineFragment.selectIndex directly.
                    if (!TextUtils.isEmpty(orgId)){
                        //跳转过来
                        boolean findOrg=false;
                        // The first entry whose org id equals orgId wins, and the loop stops
                        // there, so duplicate entries after it are never switched to.
                        for (int i=0;i<userStaffList.size();i++){
                            if (orgId.equals(userStaffList.get(i).getOrgId())){//默认当前
                                changeDepartment(orgId,infoData,i);
                                findOrg=true;
                                break;
                            }
                        }
                        // When no entry matches, only the toast is shown: no adapter is created
                        // and no loader runs.
                        if (!findOrg){
                            //未找到当前单位
                            showToast("单位id不正确");
                        }
                    }else {

                        // MineFragment.selectIndex is a static index into this staff list, set
                        // elsewhere; it must be within the list's size.
                        orgId = userStaffList.get(MineFragment.selectIndex).getOrgId();
                        orgType=userStaffList.get(MineFragment.selectIndex).getOrgType();
                        userStaffList.get(MineFragment.selectIndex).getFaceFlag();
                        parentId=userStaffList.get(MineFragment.selectIndex).getParentOrgId();
                        unitName=userStaffList.get(MineFragment.selectIndex).getCompany();

                        // The setup below mirrors changeDepartment's onNext: set title, create the
                        // upper adapter, start the org-child, cumulation, overview and trend
                        // loaders, then the upper ranking, then the lower adapter and ranking.
                        tv_title.setText(unitName);
                        // A new adapter is created around the shared postTrainUnitDistributeBeans
                        // list before nativeRankDistribute runs, because that loader's response
                        // notifies statisticsUnitAdapter.
                        statisticsUnitAdapter = new NativeNextDeptStatisticsAdapter(UnitStatisticsActivity.this,  postTrainUnitDistributeBeans
                                ,  unitName,UNITSTATISTICS_NATIVE,"",null);
                        rv_activity_sta.setAdapter(statisticsUnitAdapter);

                        getOrgChild(UnitStatisticsActivity.this.orgId);
                        getCumulation(UnitStatisticsActivity.this.orgId);
                        getTaskOverview(UnitStatisticsActivity.this.orgId,orgType);
                        getAreaTrainTime(UnitStatisticsActivity.this.orgId,orgType);
                        // This branch tests only for null. An empty parentId is therefore sent as
                        // the org id with no select id, while the button handlers treat an empty
                        // parentId like null.
                        if (parentId!=null){
                            // Always index 1 on the first load, which matches the initial value of
                            // indexType.
                            nativeRankDistribute(parentId, 1,orgType,"");
                        }else {
                            nativeRankDistribute(parentId, 1,orgType,orgId);
                        }
                        //单位类型
                        if (orgType==1009){
                            // With orgType 1009 the lower list shows subordinates through
                            // nextRankDistribute; otherwise it shows departments through deptRank.
                            // Each adapter is created before its loader is called.
                            statisticsAdapter = new NativeNextDeptStatisticsAdapter(UnitStatisticsActivity.this,  postTrainDistributeBeans
                                    ,  unitName,UNITSTATISTICS_NEXT,"",rowClickCallback);
                            rv_activity_statistics.setAdapter(statisticsAdapter);

                            nextRankDistribute(orgId, 1,orgType);
                            tv_rank.setText("下级排名");

                        }else {
                            statisticsAdapter = new NativeNextDeptStatisticsAdapter(UnitStatisticsActivity.this,  postTrainDistributeBeans
                                    ,  unitName,UNITSTATISTICS_DEPT,"",rowClickCallback);
                            rv_activity_statistics.setAdapter(statisticsAdapter);
                            deptRank(orgId,1,orgType);
                            tv_rank.setText("部门排名");
                        }



                    }


                }
            }
        });
    }

    /**
     * 切换部门
     */
    private void changeDepartment(String departmentId, PersonalInfoData infoData, int i) {
        // Switches the user's current department on the server, then runs the same setup as the
        // default path in getPersonalInfo for that entry. Nothing is loaded unless the response
        // code is 1. Both adapters handle department and subordinate clicks.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(LoginService.class).changeUserDepartment(departmentId), new RxSubscriber<Result>(UnitStatisticsActivity.this, "请稍候...") {
            // Failure only shows the message; the screen is not loaded, because all setup happens
            // in onNext.
            @Override
            public void onFinish(String msg, int flag) {
                if (flag == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The chosen entry i is swapped with entry 0 and selectIndex is set to 0, so
                    // the static index and the list order both put the switched unit first. When i
                    // is already 0 the swap writes the entry onto itself.
                    PersonalInfoData.UserStaffListBean userStaffListBean = infoData.getUserStaffList().get(i);//MineFragment.selectIndex设置为当前选中的部门
                    infoData.getUserStaffList().set(i, infoData.getUserStaffList().get(0));
                    infoData.getUserStaffList().set(0, userStaffListBean);//同理MineFragment.selectIndex
                    MineFragment.selectIndex = 0;
                    List<PersonalInfoData.UserStaffListBean> userStaffList = infoData.getUserStaffList();
                    // From here the steps repeat the default path of getPersonalInfo for entry 0,
                    // which is now the chosen unit.
                    orgId = userStaffList.get(MineFragment.selectIndex).getOrgId();
                    orgType=userStaffList.get(MineFragment.selectIndex).getOrgType();
                    userStaffList.get(MineFragment.selectIndex).getFaceFlag();
                    parentId=userStaffList.get(MineFragment.selectIndex).getParentOrgId();
                    unitName=userStaffList.get(MineFragment.selectIndex).getCompany();

                    tv_title.setText(unitName);


                    statisticsUnitAdapter = new NativeNextDeptStatisticsAdapter(UnitStatisticsActivity.this,  postTrainUnitDistributeBeans
                            ,  unitName,UNITSTATISTICS_NATIVE,"",null);
                    rv_activity_sta.setAdapter(statisticsUnitAdapter);

                    // orgId here is the field just reassigned from the staff entry, not the
                    // departmentId argument, though both name the matched unit.
                    getOrgChild(orgId);
                    getCumulation(orgId);
                    getTaskOverview(orgId,orgType);
                    getAreaTrainTime(orgId,orgType);
                    if (parentId!=null){
                        nativeRankDistribute(parentId, 1,orgType,"");
                    }else {
                        nativeRankDistribute(parentId, 1,orgType,orgId);
                    }
                    //单位类型
                    if (orgType==1009){
                        // Uses its own anonymous callback instead of rowClickCallback. Its
                        // department handler is the same, but its subordinate handler passes the
                        // row's distribute biz id rather than an empty string.
                        statisticsAdapter = new NativeNextDeptStatisticsAdapter(UnitStatisticsActivity.this,  postTrainDistributeBeans
                                ,  unitName,UNITSTATISTICS_NEXT,"",new NativeNextDeptStatisticsAdapter.NextDeptCallback(){

                            @Override
                            public void itemDeptCallback(PostTrainDistributeBean bean) {
                                StaffStatisticsActivity.open(UnitStatisticsActivity.this,orgId,bean.getDistributeBizId(),startDate+"",endDate+"",orgType,unitName,bean.getName());
                            }

                            @Override
                            public void itemNextCallback(PostTrainDistributeBean bean) {
                                StaffStatisticsActivity.open(UnitStatisticsActivity.this,bean.getOrgId(),bean.getDistributeBizId(),startDate+"",endDate+"",bean.getOrgType(),bean.getName(),"");


                            }
                        });
                        rv_activity_statistics.setAdapter(statisticsAdapter);

                        nextRankDistribute(orgId, 1,orgType);
                        tv_rank.setText("下级排名");

                    }else {
                        // Non-1009 units get the shared rowClickCallback.
                        statisticsAdapter = new NativeNextDeptStatisticsAdapter(UnitStatisticsActivity.this,  postTrainDistributeBeans
                                ,  unitName,UNITSTATISTICS_DEPT,"",rowClickCallback);
                        rv_activity_statistics.setAdapter(statisticsAdapter);
                        deptRank(orgId,1,orgType);
                        tv_rank.setText("部门排名");
                    }
                }
            }
        });
    }

    /**
     * 部门排名
     */
    private void deptRank(String orgId, int indexType,int orgType) {
        // Builds the department ranking request. A start or end date that is zero or negative is
        // left unset rather than sent as "0".
        StatisticsConditionReq req=new StatisticsConditionReq();
        if (startDate>0){
            req.setStartTime(startDate+"");
        }
        if (endDate>0){
            req.setEndTime(endDate+"");
        }
        // trainType is always 1 and indexType selects the ranked measure, 1 to 11 as set by the
        // button handlers.
        req.setOrgType(orgType);
        req.setTrainType(1);
        req.setIndexType(indexType);
        req.setOrgId(orgId);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).deptRank(req), new RxSubscriber<Result>(this
                ,"获取数据..."
        ) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode()==1){
                    // result.getData() is turned back into JSON text with toString and parsed as
                    // an array of PostTrainDistributeBean.
                    List<PostTrainDistributeBean> list = JSON.parseArray(result.getData().toString(), PostTrainDistributeBean.class);
                    // A null or empty list only hides the list with INVISIBLE. The old rows stay
                    // in postTrainDistributeBeans, and tv_check_next keeps its previous visibility
                    // and listener.
                    if (list!=null&&list.size()>0){
                        postTrainDistributeBeans.clear();
                        // Keeps only the first ten rows. For example, 14 rows from the server
                        // leave rows 0 to 9 here and show the tv_check_next link for the full
                        // list; 10 or fewer are copied whole and the link is hidden.
                        if (list.size()>10){
                            for (int i=0;i<10;i++){
                                postTrainDistributeBeans.add(list.get(i));
                            }
                            tv_check_next.setVisibility(View.VISIBLE);
                            tv_check_next.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Opens the full list with the literal type "3". orgId and
                                    // indexType are this call's parameters, captured at request
                                    // time, while the dates and unitName are fields read at click
                                    // time.
                                    NativeNextDepartmentActivity.open(UnitStatisticsActivity.this,"3",orgId,startDate+"",endDate+"",unitName,indexType);

                                }
                            });
                        }else {
                            tv_check_next.setVisibility(View.GONE);
                            postTrainDistributeBeans.addAll(list);
                        }

                        // The adapter already holds the same list object, so a notify call is
                        // enough to redraw the refilled rows.
                        statisticsAdapter.notifyDataSetChanged();
                        rv_activity_statistics.setVisibility(View.VISIBLE);
                    }else {
                        rv_activity_statistics.setVisibility(View.INVISIBLE);
                    }

                }
            }

            // Empty: failures of this request show nothing, and the list keeps its last state.
            @Override
            public void onFinish(String msg, int flag) {

            }
        });

    }

    /**
     * 获取本单位大屏数据
     */
    private void getCumulation(String orgId){
        // Fetches the cumulative figures for orgId. No date range is sent, so selectTime does not
        // call it and a date change leaves these six views as they were.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getCumulation(orgId), new RxSubscriber<Result>(this) {


            @Override
            public void onFinish(String msg, int flag) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode()==1){
                    // A null bean or a code other than 1 leaves the previous values on screen.
                    AccumulateBean bean = result.getData(AccumulateBean.class);
                    if (bean!=null){

                        // The train, assess and study times are joined with an empty string before
                        // setText. The three amount getters are passed to setText directly.
                        tv_activity_train_time.setText(bean.getTrainTime()+"");
                        tv_activity_num.setText(bean.getVisitAmount());
                        tv_activity_person.setText(bean.getAllAccountAmount());
                        tv_act_task_num.setText(bean.getTaskAmount());
                        tv_test_time.setText(bean.getAssessTime()+"");
                        tv_activity_study_time.setText(bean.getStudyTime()+"");
                    }

                }
            }
        });
    }


    /**
     * 本单位数据统计
     */

    private void getTaskOverview(String orgId,int orgType) {
        // Unlike the rank and trend loaders, this request always sets the start and end times,
        // even when they are zero.
        StatisticsConditionReq req=new StatisticsConditionReq();
      req.setOrgId(orgId);
        req.setOrgType(orgType);
        req.setTrainType(1);
        req.setStartTime(startDate+"");
        req.setEndTime(endDate+"");

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getOverview(req), new RxSubscriber<Result>(this,"加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode()==1){
                    // Fills the overview block only when the code is 1 and the data parses to a
                    // non-null TaskOverview; otherwise the old values stay.
                    TaskOverview t = result.getData(TaskOverview.class);

                    if (t!=null){
                        tv_activity_person_num.setText(t.getValidAmount()+"");
                        tv_activity_task_num.setText(t.getTaskAmount()+"");
                        tv_activity_task_cover_rate.setText(t.getTaskCoverScale()+"");
                        tv_activity_receive_num.setText(t.getReceiveAmount()+"");
                        tv_activity_statistics_takepart_num.setText(t.getJoinAmount()+"");
                        tv_activity_statistics_pass_num.setText(t.getPassAmount()+"");
                        tv_task_takepart_rate.setText(t.getTaskJoinScale()+"");
                        tv_task_pass_rate.setText(t.getTaskPassScale());
                        tv_reached_rate.setText(t.getJoinPassScale());
                        tv_test_timelong.setText(t.getAssessTime()+"");
                        tv_study_timelong.setText(t.getStudyTime()+"");
                    }

                }
            }

            @Override
            public void onFinish(String msg, int flag) {

            }
        });

    }

    /**
     * Formats a percentage string with its last character shrunk to half size and raised as
     * superscript. For example "85.5%" contains a dot and ends in "%", so it is rewritten as (int)
     * 85.5 = 85 plus "%", giving "85%".
     */
    private SpannableString upStr(String s){
        // The cast truncates toward zero, so "99.9%" becomes "99%". A string without a dot, such
        // as "100%", is kept as it is.
        if (s.contains(".")&&s.endsWith("%")){
            s= ((int)Float.valueOf(s.substring(0, s.length()-1)).floatValue())+"%";
        }

        SpannableString spannableString = new SpannableString(s);
        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        // Both spans cover only the last character, from index length-1 to length, which is the
        // "%" when the input ends with one.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), s.length() - 1, s.length(),
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(superscriptSpan, s.length() - 1, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected void initView() {
        // Both extras are written by open. A missing orgId leaves the field null, and
        // getPersonalInfo then uses the staff entry at MineFragment.selectIndex.
        isFromNotification = getIntent().getBooleanExtra("isFromNotification", false);
        orgId=getIntent().getStringExtra("orgId");
        //日历对象
        Calendar instance = Calendar.getInstance();

        //设置日期起始为上月第一天
        instance.add(Calendar.MONTH, -1);
        // Start is day 1 of the previous month: after add(MONTH, -1), the day is forced to 1.
        instance.set(Calendar.DAY_OF_MONTH,1);
        Date date_start = instance.getTime();
        //设置日期为上月最后一天
        Calendar instance1= Calendar.getInstance();
        // Setting day 1 before stepping the month back keeps the month change from rolling over.
        // On the 31st, moving to a 30-day month would otherwise spill into the following month
        // before the last day is read.
        instance1.set(Calendar.DAY_OF_MONTH,1);
        instance1.set(Calendar.MONTH,instance1.get(Calendar.MONTH)-1);
        // getActualMaximum gives the previous month's real length, so the end is its last day,
        // including 28 or 29 for February.
        instance1.set(Calendar.DAY_OF_MONTH,instance1.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date date_end = instance1.getTime();

        // yyyyMMdd output parses to an integer whose numeric order matches date order, which the
        // int fields and the > 0 checks in the loaders rely on.
        SimpleDateFormat formatter=new SimpleDateFormat("yyyyMMdd");
        String start = formatter.format(date_start);
        String end = formatter.format(date_end);
        startDate = Integer.parseInt(start);
        endDate = Integer.parseInt(end);

        // Both labels are formatted from the same integers that the loaders send, so the shown
        // range and the requested range match.
        tv_starttime.setText(TimePickerUtils.initTimeStr(String.valueOf(startDate)));
        tv_endtime.setText(TimePickerUtils.initTimeStr(String.valueOf(endDate)));


        // Overrides the default item params to full width and wrapped height, so item views
        // inflated without parent params still fill the row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(UnitStatisticsActivity.this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_sta.setLayoutManager(layoutManager);

        // Item offsets of 10 dp left and right and 5 dp top and bottom, converted to pixels by
        // DpUtils.
        RecyclerView.ItemDecoration decoration=new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);


            }
        };

        // Opens the unit picker once child-org data exists. While it is missing, status 0 means
        // the first request is still pending, and status 2 starts a new request for the current
        // orgId.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //跳转-选择切换单位页面
                if (orgChildData!=null){
                    SelectUnitActivity.open(UnitStatisticsActivity.this, orgChildData);
                }else {
                    // Status 1 with null data falls through both branches, so the click does
                    // nothing.
                    if (loadedStatus ==0){
                        showToast("正在加载，请稍候再试");
                    }else if (loadedStatus==2){
                        getOrgChild(orgId);
                    }
                }

            }
        });


        // Same full-width item layout as the upper list, applied to the lower list.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(UnitStatisticsActivity.this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_statistics.setLayoutManager(layoutManager2);

        // All eleven upper-group handlers follow one pattern: highlight the button, store its
        // index 1 to 11 in the shared indexType, then reload the upper ranking for the parent, or
        // with the unit as select id when parentId is empty.
        tv_rank_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_num);
                indexType=1;
                // TextUtils.isEmpty treats null and "" alike, so an empty parentId also falls back
                // to sending orgId as the select org id.
                if (!TextUtils.isEmpty(parentId)){
                    nativeRankDistribute(parentId, indexType,orgType,"");
                }else {
                    nativeRankDistribute(parentId, indexType,orgType,orgId);
                }
            }
        });
        tv_rank_task_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_task_num);
                indexType=2;
                if (!TextUtils.isEmpty(parentId)){
                    nativeRankDistribute(parentId, indexType,orgType,"");
                }else {
                    nativeRankDistribute(parentId, indexType,orgType,orgId);
                }
            }
        });
        tv_task_cover_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_task_cover_rate);
                indexType=3;
                if (!TextUtils.isEmpty(parentId)){
                    nativeRankDistribute(parentId, indexType,orgType,"");
                }else {
                    nativeRankDistribute(parentId, indexType,orgType,orgId);
                }

            }
        });
        tv_rank_receive_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_receive_rate);
                indexType=4;
                if (!TextUtils.isEmpty(parentId)){
                    nativeRankDistribute(parentId, indexType,orgType,"");
                }else {
                    nativeRankDistribute(parentId, indexType,orgType,orgId);
                }
            }
        });
        tv_rank_pass_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_pass_rate);
                indexType=5;
                if (!TextUtils.isEmpty(parentId)){
                    nativeRankDistribute(parentId, indexType,orgType,"");
                }else {
                    nativeRankDistribute(parentId, indexType,orgType,orgId);
                }
            }
        });
        tv_rank_pass_num_average.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_pass_num_average);
                indexType=6;
                if (!TextUtils.isEmpty(parentId)){
                    nativeRankDistribute(parentId, indexType,orgType,"");
                }else {
                    nativeRankDistribute(parentId, indexType,orgType,orgId);
                }
            }
        });
        tv_rank_task_participate_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_task_participate_rate);
                indexType=7;
                if (!TextUtils.isEmpty(parentId)){
                    nativeRankDistribute(parentId, indexType,orgType,"");
                }else {
                    nativeRankDistribute(parentId, indexType,orgType,orgId);
                }
            }
        });
        tv_passed_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_passed_rate);
                indexType=8;
                if (!TextUtils.isEmpty(parentId)){
                    nativeRankDistribute(parentId, indexType,orgType,"");
                }else {
                    nativeRankDistribute(parentId, indexType,orgType,orgId);
                }
            }
        });
        tv_rank_task_pass_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_task_pass_rate);
                indexType=9;
                if (!TextUtils.isEmpty(parentId)){
                    nativeRankDistribute(parentId, indexType,orgType,"");
                }else {
                    nativeRankDistribute(parentId, indexType,orgType,orgId);
                }
            }
        });


        tv_rank_task_train_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_task_train_time);
                indexType=10;
                if (!TextUtils.isEmpty(parentId)){
                    nativeRankDistribute(parentId, indexType,orgType,"");
                }else {
                    nativeRankDistribute(parentId, indexType,orgType,orgId);
                }
            }
        });

        tv_rank_task_study_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_task_study_time);
                indexType=11;
                if (!TextUtils.isEmpty(parentId)){
                    nativeRankDistribute(parentId, indexType,orgType,"");
                }else {
                    nativeRankDistribute(parentId, indexType,orgType,orgId);
                }
            }
        });

        // All eleven lower-group handlers follow one pattern: highlight the button, store the
        // index in the shared indexType, and reload the lower ranking. orgType 1009 routes to the
        // subordinate ranking; any other type routes to departments.
        tv_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_num);
                indexType=1;
                // The lower handlers do not set tv_rank; it keeps the title last written for the
                // current orgType.
                if (orgType==1009){
                    nextRankDistribute(orgId, 1,orgType);
                }else {
                    deptRank(orgId, 1,orgType);
                }
            }
        });
        tv_tasked_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_tasked_num);
                indexType=2;
                if (orgType==1009){
                    nextRankDistribute(orgId, 2,orgType);
                }else {
                    deptRank(orgId, 2,orgType);
                }
            }
        });
        tv_task_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_task_cover);
                indexType=3;
                if (orgType==1009){
                    nextRankDistribute(orgId, 3,orgType);
                }else {
                    deptRank(orgId, 3,orgType);
                }
            }
        });
        tv_person_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_person_num);
                indexType=4;
                if (orgType==1009){
                    nextRankDistribute(orgId, 4,orgType);
                }else {
                    deptRank(orgId, 4,orgType);
                }
            }
        });
        tv_takeparted_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_takeparted_num);
                indexType=5;
                if (orgType==1009){
                    nextRankDistribute(orgId, 5,orgType);
                }else {
                    deptRank(orgId, 5,orgType);
                }
            }
        });
        tv_passed_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_passed_num);
                indexType=6;
                if (orgType==1009){
                    nextRankDistribute(orgId, 6,orgType);
                }else {
                    deptRank(orgId, 6,orgType);
                }
            }
        });
        tv_task_participated_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_task_participated_rate);
                indexType=7;
                if (orgType==1009){
                    nextRankDistribute(orgId, 7,orgType);
                }else {
                    deptRank(orgId, 7,orgType);
                }
            }
        });



        tv_task_passed_rates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_task_passed_rates);
                indexType=8;
                if (orgType==1009){
                    nextRankDistribute(orgId, 8,orgType);
                }else {
                    deptRank(orgId, 8,orgType);
                }
            }
        });
        tv_task_reached_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_task_reached_rate);
                indexType=9;
                if (orgType==1009){
                    nextRankDistribute(orgId, 9,orgType);
                }else {
                    deptRank(orgId, 9,orgType);
                }
            }
        });

        tv_task_trained_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_task_trained_time);
                indexType=10;
                if (orgType==1009){
                    nextRankDistribute(orgId, 10,orgType);
                }else {
                    deptRank(orgId, 10,orgType);
                }
            }
        });

        tv_task_studyed_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_task_studyed_time);
                indexType=11;
                if (orgType==1009){
                    nextRankDistribute(orgId, 11,orgType);
                }else {
                    deptRank(orgId, 11,orgType);
                }
            }
        });

        // The start label, end label and calendar icon all open the same picker, which chooses
        // both ends of the range at once.
        tv_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTime();
            }
        });

        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View r) {
                selectTime();
            }
        });

        iv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View r) {
                selectTime();
            }
        });

        // The back arrow finishes the activity. isFastClick returns early on rapid repeated taps.
        tdvTitle.setTitle("单位统计");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });

        // Registration happens last in initView. Because messageCount is a sticky subscriber, a
        // BusAction posted earlier is delivered on the main thread as soon as this runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 获取时间段内 下级排名
     */
    private void nextRankDistribute(String orgId, int indexType,int type) {
        // Builds the subordinate ranking request for orgId. The date handling and the index and
        // train type fields are the same as in deptRank.
        StatisticsConditionReq req=new StatisticsConditionReq();
        if (startDate>0){
            req.setStartTime(startDate+"");
        }
        if (endDate>0){
            req.setEndTime(endDate+"");
        }
        req.setOrgType(type);
        req.setTrainType(1);
        req.setIndexType(indexType);
        req.setOrgId(orgId);
        // Uses the same subordinateRank endpoint as nativeRankDistribute. Here orgId is the
        // current unit and no select org id is set.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).subordinateRank(req), new RxSubscriber<Result>(this,"获取数据...") {

            @Override
            public void onNext(Result result) {


                super.onNext(result);
                if (result.getCode()==1){
                    // Same parse, ten-row cap and check-link handling as deptRank, writing into
                    // the lower list.
                    List<PostTrainDistributeBean> list = JSON.parseArray(result.getData().toString(), PostTrainDistributeBean.class);
                    if (list!=null&&list.size()>0){
                        postTrainDistributeBeans.clear();
                        if (list.size()>10){
                            for (int i=0;i<10;i++){
                                postTrainDistributeBeans.add(list.get(i));
                            }
                            tv_check_next.setVisibility(View.VISIBLE);
                            tv_check_next.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Opens the full list with the literal type "2". orgId and
                                    // indexType are this call's parameters, captured when the
                                    // response arrived.
                                    NativeNextDepartmentActivity.open(UnitStatisticsActivity.this,"2",orgId,startDate+"",endDate+"",unitName,indexType);

                                }
                            });
                        }else {
                            tv_check_next.setVisibility(View.GONE);
                            postTrainDistributeBeans.addAll(list);
                        }

                        statisticsAdapter.notifyDataSetChanged();
                        rv_activity_statistics.setVisibility(View.VISIBLE);
                    }else {
                        rv_activity_statistics.setVisibility(View.INVISIBLE);
                    }

                }
            }

            @Override
            public void onFinish(String msg, int flag) {

            }
        });
    }



    /**
     * Shows the range picker preset to the current range and, on selection, reloads everything
     * that depends on dates.
     */
    private void selectTime() {
        // The third argument joins the two formatted dates with SPILT_TAG as the picker's initial
        // text.
        TimePickerStatisticsUtils timePickerUtils = new TimePickerStatisticsUtils(UnitStatisticsActivity.this, new TimePickerStatisticsUtils.TimePickerCallback() {

            @Override
            public void timeSelect(int start, int end) {
                // The new bounds are stored before any loader runs, because each loader reads
                // startDate and endDate from the fields.
                startDate=start;
                endDate=end;
                tv_starttime.setText(TimePickerUtils.initTimeStr(String.valueOf(start)));
                tv_endtime.setText(TimePickerUtils.initTimeStr(String.valueOf(end)));
                // Reloads the overview, the trend chart and both rankings. It does not reload the
                // cumulation or the child orgs, since those requests send no dates.
                getTaskOverview(orgId,orgType);
                getAreaTrainTime(orgId, orgType);
                // Both lists reload with the shared indexType, so the index chosen last in either
                // button group applies to both.
                if (!TextUtils.isEmpty(parentId)){
                    nativeRankDistribute(parentId, indexType,orgType,"");
                }else {
                    nativeRankDistribute(parentId, indexType,orgType,orgId);
                }


                // tv_rank is set again here from orgType, along with the matching lower loader.
                if (orgType==1009){
                    nextRankDistribute(orgId, indexType,orgType);
                    tv_rank.setText("下级排名");
                }else {
                    deptRank(orgId, indexType,orgType);
                    tv_rank.setText("部门排名");
                }




            }
        }, TimePickerUtils.initTimeStr(String.valueOf(startDate))+SPILT_TAG+TimePickerUtils.initTimeStr(String.valueOf(endDate)));
        timePickerUtils.showTimePicker();
    }


    /**
     * Starts this screen with the two extras that initView reads. A null or empty orgId makes the
     * first load use MineFragment.selectIndex.
     */
    public static void open(Context context, boolean isFromNotification,String orgId) {
        Intent intent = new Intent(context, UnitStatisticsActivity.class);
        intent.putExtra("isFromNotification", isFromNotification);
        intent.putExtra("orgId", orgId);
        context.startActivity(intent);
    }


    /**
     * 原生台账排名
     */
    private void nativeRankDistribute(String orgId, int indexType,int type,String selectOrgId) {
        // Builds the request for the upper list, which places the current unit within its parent
        // org.
        StatisticsConditionReq req=new StatisticsConditionReq();
        if (startDate>0){
            req.setStartTime(startDate+"");
        }
        if (endDate>0){
            req.setEndTime(endDate+"");
        }
        req.setOrgType(type);
        req.setTrainType(1);
        req.setIndexType(indexType);

        // The org id here is the parent, or null or empty when there is none. In that case the
        // current unit travels as selectOrgId, and that field is omitted when it is empty.
        req.setOrgId(orgId);
        if (!TextUtils.isEmpty(selectOrgId)){
            req.setSelectOrgId(selectOrgId);
        }

        // Same endpoint as nextRankDistribute; the response fills the upper list instead.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).subordinateRank(req), new RxSubscriber<Result>(this,"获取数据...") {

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode()==1){
                    List<PostTrainDistributeBean> list = JSON.parseArray(result.getData().toString(), PostTrainDistributeBean.class);
                    if (list!=null&&list.size()>0){
                        // Refilled in place with at most ten rows. A null or empty result only
                        // hides rv_activity_sta and leaves the old rows and the tv_check_native
                        // state unchanged.
                        postTrainUnitDistributeBeans.clear();
                        if (list.size()>10){
                            for (int i=0;i<10;i++){
                                postTrainUnitDistributeBeans.add(list.get(i));
                            }
                            tv_check_native.setVisibility(View.VISIBLE);
                            tv_check_native.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the full list with the literal type "1". orgId here is
                                    // the parameter, which is the parent id, or null or empty when
                                    // the unit has none.
                                    NativeNextDepartmentActivity.open(UnitStatisticsActivity.this,"1",orgId,startDate+"",endDate+"",unitName,indexType);
                                }
                            });
                        }else {
                            tv_check_native.setVisibility(View.GONE);
                            postTrainUnitDistributeBeans.addAll(list);
                        }

                        // Notifies statisticsUnitAdapter, which must already exist; the first call
                        // is made only after it is assigned.
                        statisticsUnitAdapter.notifyDataSetChanged();
                        rv_activity_sta.setVisibility(View.VISIBLE);
                    }else {
                        rv_activity_sta.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFinish(String msg, int flag) {

            }
        });

    }



    /**
     * Highlights the passed upper-group button with the green background and white text, and turns
     * the other ten gray. Views are compared by reference, so a view outside the group leaves all
     * eleven gray.
     */
    private void setRank(TextView tv_) {
        if (tv_==tv_rank_num){
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_rank_task_num){
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_task_cover_rate){
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_rank_receive_rate){
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_rank_pass_rate){
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_rank_pass_num_average){
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_rank_task_participate_rate){
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_passed_rate){
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_rank_task_pass_rate){
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_rank_task_train_time){
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_rank_task_study_time){
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }


    }


    /**
     * 台账排名
     */
    private void setNativeColor(TextView tv_){
        // The lower-group counterpart of setRank. It highlights the passed button among the eleven
        // lower buttons by reference comparison and grays the rest.
        if (tv_==tv_num){
            tv_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_num.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_tasked_num){
            tv_tasked_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_tasked_num.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_tasked_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_tasked_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_task_cover){
            tv_task_cover.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_task_cover.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_task_cover.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_cover.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_person_num){
            tv_person_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_person_num.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_person_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_person_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_takeparted_num){
            tv_takeparted_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_takeparted_num.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_takeparted_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_takeparted_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_passed_num){
            tv_passed_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_passed_num.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_passed_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_passed_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_task_participated_rate){
            tv_task_participated_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_task_participated_rate.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_task_participated_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_participated_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_task_passed_rates){
            tv_task_passed_rates.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_task_passed_rates.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_task_passed_rates.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_passed_rates.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_==tv_task_reached_rate){
            tv_task_reached_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_task_reached_rate.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_task_reached_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_reached_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }

        if (tv_==tv_task_trained_time){
            tv_task_trained_time.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_task_trained_time.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_task_trained_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_trained_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }

        if (tv_==tv_task_studyed_time){
            tv_task_studyed_time.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_task_studyed_time.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_task_studyed_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_studyed_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }

    }



    /**
     * Shows a year-month-day picker as a bottom-anchored dialog and writes the chosen date into
     * textView using OSUtils.dateFormatYearMonthDay. The title and initData arguments are not
     * read.
     */
    private void startTimePickerShow(final TextView textView, String title, boolean initData) {
        // The change and cancel listeners are empty, so only a confirmed selection changes the
        // text view.
        BasePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(OSUtils.dateFormatYearMonthDay.format(date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setItemVisibleCount(5) // 若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f) //设置间距倍数,但是只能在1.2-2.0f之间
                .isAlphaGradient(true) // 透明度渐变
                .build();

        // getDialog may be null, in which case the layout and window changes are skipped and the
        // picker is shown with its defaults.
        Dialog mDialog = pvCustomTime.getDialog(); //获取dialog，重新设置参数
        if (mDialog != null) {

            // Stretches the picker content to full width with no side margins and pins it to the
            // bottom of its dialog container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);

            // The window gets a slide animation from R.style.picker_view_slide_anim, bottom
            // gravity and a 0.3 dim behind it.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvCustomTime.show(); //显示TimePickerView
    }


    /**
     * Handles the "selectunit" BusAction on the main thread. Because the subscription is sticky,
     * the last such event is also delivered at registration. Nothing here removes it from
     * EventBus's sticky store.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void messageCount(BusAction action) {
        // Any other action string is ignored. getAction must be non-null for equals to be called
        // on it.
        if (action.getAction().equals("selectunit")) {
            OrgChildData childData= (OrgChildData) action.getContent();
            if (childData!=null){
                // Switches the shown unit in place: the fields are updated first, then the
                // cumulation, overview, both rankings and the trend are reloaded. orgChildData is
                // not refreshed, so the picker keeps the child list it already had.
                orgId=childData.getOrgId();
                parentId=childData.getParentOrgId();
                unitName=childData.getOrgName();
                tv_title.setText(unitName);

                orgType=childData.getType();
                getCumulation(orgId);
                getTaskOverview(orgId,orgType);

                // Existing adapters are reused and given the new name instead of being recreated,
                // so both must already have been created by the first load.
                statisticsAdapter.setName(unitName);
                statisticsUnitAdapter.setName(unitName);
                // Reloads with the current shared indexType, not index 1, so the ranking measure
                // chosen before the switch is kept.
                if (!TextUtils.isEmpty(parentId)){
                    nativeRankDistribute(parentId, indexType,orgType,"");
                }else {
                    nativeRankDistribute(parentId, indexType,orgType,orgId);
                }
                //单位类型
                if (orgType==1009){
                    // The adapter type is switched together with the loader, so the rows of the
                    // new list are shown as subordinates or departments to match orgType.
                    tv_rank.setText("下级排名");
                    statisticsAdapter.setType( UnitStatisticsActivity.UNITSTATISTICS_NEXT);
                    nextRankDistribute(orgId, indexType,orgType);
                }else {
                    //部门
                    tv_rank.setText("部门排名");
                    deptRank(orgId, indexType,orgType);
                    statisticsAdapter.setType( UnitStatisticsActivity.UNITSTATISTICS_DEPT);
                }

                // The trend is requested last, with the same orgId and orgType as the other
                // loaders.
                getAreaTrainTime(orgId,orgType);

            }
        }
    }

    /**
     * Receives a unit chosen in another screen, under request code 0x365 with RESULT_OK and an
     * "orgChildData" extra, and reloads exactly as messageCount does for "selectunit".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x365 && resultCode == Activity.RESULT_OK && data != null) {
            // The extra must be a serialized OrgChildData. A missing extra gives null, and the
            // switch is skipped.
            OrgChildData childData = (OrgChildData) data.getSerializableExtra("orgChildData");
            if (childData!=null){
                orgId=childData.getOrgId();
                parentId=childData.getParentOrgId();
                orgType=childData.getType();
                unitName=childData.getOrgName();

                tv_title.setText(unitName);
                getCumulation(orgId);
                getTaskOverview(orgId,orgType);
                // Unlike the first load, both adapters are reused: only their name and, for the
                // lower one, their type change before the rankings reload with the current
                // indexType.
                statisticsAdapter.setName(unitName);
                statisticsUnitAdapter.setName(unitName);
                if (!TextUtils.isEmpty(parentId)){
                    nativeRankDistribute(parentId, indexType,orgType,"");
                }else {
                    nativeRankDistribute(parentId, indexType,orgType,orgId);
                }



                //单位类型
                if (orgType==1009){
                    tv_rank.setText("下级排名");
                    statisticsAdapter.setType( UnitStatisticsActivity.UNITSTATISTICS_NEXT);
                    nextRankDistribute(orgId, indexType,orgType);
                }else {
                    //部门
                    statisticsAdapter.setType( UnitStatisticsActivity.UNITSTATISTICS_DEPT);
                    deptRank(orgId, indexType,orgType);
                    tv_rank.setText("部门排名");
                }




                // As in messageCount, getOrgChild is not called, so orgChildData still holds the
                // child orgs of the unit that was loaded first.
                getAreaTrainTime(orgId,orgType);

            }
        }

    }

    /**
     * 时间趋势图
     */
    private void initChart(LineChart line_cdf_chart, List<TrainTimeBean> trainTimeBeans) {
        //设置是否可以触摸
        line_cdf_chart.setTouchEnabled(true);
        //是否可以拖动
        line_cdf_chart.setDragEnabled(false);
        //设置XY轴动画效果
        line_cdf_chart.animateY(2500);
        // Both axes animate when the data is set. The chart is configured again on every
        // successful trend response, so these settings apply each time.
        line_cdf_chart.animateX(1500);
        //设置最大高亮距离
        line_cdf_chart.setMaxHighlightDistance(20);

        line_cdf_chart.setDrawGridBackground(false);//不绘制网格背景
        line_cdf_chart.setDrawBorders(false);//是否设置边框线

        //设置折线图描述信息
        line_cdf_chart.getDescription().setText("");

        // The marker receives the same list as the chart entries, so a highlighted entry at index
        // i matches trainTimeBeans.get(i).
        setMarkerView(line_cdf_chart, trainTimeBeans);


        //设置X轴
        xAxis = line_cdf_chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(8f);

        //设置左侧Y轴
        leftYAxis = line_cdf_chart.getAxisLeft();
        leftYAxis.setDrawGridLines(false);
        //设置右侧Y轴
        rightYaxis = line_cdf_chart.getAxisRight();
        // The right axis is disabled outright; its label and grid settings and its minimum below
        // have no visible effect while it is disabled.
        rightYaxis.setDrawLabels(false);
        rightYaxis.setDrawGridLines(false);
        rightYaxis.setEnabled(false);

        //设置X轴标签的位置(默认在上面)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        /**
         * x轴最小刻度
         */
        xAxis.setAxisMinimum(0);

        // Granularity 1 with a minimum of 0 keeps the x labels on the integer positions 0, 1, 2
        // and so on that showLineChart uses as entry x values.
        xAxis.setGranularity(1f);//设置最小间隔，防止当放大时，出现重复标签

        //设置Y轴的最小值
        leftYAxis.setAxisMinimum(0);//从0开始
        rightYaxis.setAxisMinimum(0);

        // Maps an x position back to the bean's date string. For example, value 2.0 equals i = 2
        // and returns the third bean's date; a fractional value such as 1.5 matches no index and
        // returns "".
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                for (int i = 0; i < trainTimeBeans.size(); i++) {
                    if (value == i) {
                        return trainTimeBeans.get(i).getDate();
                    }
                }
                return "";
            }
        });

        //获取右下角图例
        legend = line_cdf_chart.getLegend();
        //设置图例关闭
        legend.setEnabled(false);
        //设置显示类型
        legend.setForm(Legend.LegendForm.CIRCLE);
        // The legend is disabled above, so these style settings only matter if it is enabled
        // again.
        legend.setTextSize(12f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /**
     * 设置折线数据
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        // Uses one color for both the line and its point circles, a 1-unit line, 2-unit solid
        // circles and no fill.
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(2f);
        lineDataSet.setDrawCircleHole(false);
        // A value text size of 0 keeps the point values from being drawn on the line.
        lineDataSet.setValueTextSize(0f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setFormLineWidth(5f);
        lineDataSet.setFormSize(15.f);
        //设置曲线类型
        if (mode == null) {  //mode为null时使用默认曲线类型

            //曲线类型 三次贝塞尔曲线
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            // A non-null mode is used as given; null falls back to the cubic Bezier curve above.
            lineDataSet.setMode(mode);
        }
    }

    /**
     * 时间趋势图
     */
    private void getAreaTrainTime(String orgId, int orgType) {

        // Requests the train-time trend for orgId and orgType. Like the rank loaders, it leaves a
        // bound unset when it is zero or negative.
        TrainTimeReq req = new TrainTimeReq();
        req.setOrgId(orgId);
        if (startDate > 0) {
            req.setStartTime(startDate + "");
        }
        if (endDate > 0) {
            req.setEndTime(endDate + "");
        }
        req.setOrgType(orgType);
        req.setTrainType(1);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getAreaTrainTime(req), new RxSubscriber<Result>(this
        ) {


            @Override
            public void onFinish(String msg, int flag) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A code other than 1 leaves the chart as it was, including any earlier data and
                // visibility.
                if (result.getCode() == 1) {
                    line_cdf_chart.setVisibility(View.VISIBLE);
                    // The chart is made visible before parsing. An empty or null list then hides
                    // it again with INVISIBLE, which keeps its space in the layout.
                    List<TrainTimeBean> list = JSON.parseArray(result.getData().toString(), TrainTimeBean.class);
                    if (list != null && list.size() >0) {
                        // The axes and marker are configured before the data is set, so the x
                        // formatter and marker already hold this list when the chart draws.
                        initChart(line_cdf_chart, list);
                        showLineChart(list, "培训时长趋势", getResources().getColor(R.color.color_green_main));
                    } else {
                        line_cdf_chart.setVisibility(View.INVISIBLE);
                    }


                }
            }
        });
    }

    /**
     * Attaches a LineChartMarkView built over the trend list and redraws the chart. setChartView
     * links the marker to this chart.
     */
    public void setMarkerView(LineChart line_cdf_chart, List<TrainTimeBean> trainTimeBeans) {
        LineChartMarkView lineChartMarkView = new LineChartMarkView(UnitStatisticsActivity.this,trainTimeBeans);
        lineChartMarkView.setChartView(line_cdf_chart);
        line_cdf_chart.setMarker(lineChartMarkView);
        line_cdf_chart.invalidate();

    }

    /**
     * Turns the trend list into one line: entry i has x = i and y equal to the bean's train time
     * parsed as a float, so "12.5" plots 12.5 at position i.
     */
    public void showLineChart(List<TrainTimeBean> trainTimeBeans, String title, int color) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < trainTimeBeans.size(); i++) {
            TrainTimeBean trainTimeBean = trainTimeBeans.get(i);
            // getTrainTime must hold a numeric string; Float.parseFloat throws on text that is not
            // a number.
            Entry entry1 = new Entry(i, Float.parseFloat(trainTimeBean.getTrainTime()));
            entries.add(entry1);

        }

        LineDataSet set1 = new LineDataSet(entries, title);
        initLineDataSet(set1, color, null);
        LineData data = new LineData(set1);
        // setData replaces any previous data set, so each response redraws a single line.
        line_cdf_chart.setData(data);
    }

    @Override
    protected void initData() {

        // The whole first load runs from here. Every other request starts in the personal info
        // response, after the unit is known.
        getPersonalInfo();
    }

}
