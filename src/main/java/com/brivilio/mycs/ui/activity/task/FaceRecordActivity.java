/*
 * Shows face-scan records in two tabs, matched and not matched, each held by a fragment in a
 * ViewPager. It keeps one shared filter: the search keyword, a start and end date, the unit
 * (orgId, unitName, orgType) and a major or department id. initData loads the profile, seeds both
 * fragments with the starting filter in a Bundle, then fetches the child units that the unit
 * picker needs. After that, each filter change rewrites the fields and posts a refresh_face
 * BusAction carrying the whole filter. A change can come from the search key, the time picker, a
 * sticky EventBus event or an activity result. Counts arriving through the OnShowNumListener
 * callbacks become tab badges.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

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
import com.brivilio.mycs.interf.OnShowNumListener;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.ui.fragment.train.FaceMatchFragment;
import com.brivilio.mycs.ui.fragment.train.FaceNotMatchFragment;
import com.brivilio.mycs.utils.TimePickerStatisticsUtils;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 刷脸记录
 */
public class FaceRecordActivity extends BaseActivity implements OnShowNumListener {

    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.acet_activity_task_center_keyword)
    AutoClearEditText acet_activity_task_center_keyword;
    @BindView(R.id.iv_time)
    ImageView iv_time;
    @BindView(R.id.tab_activity_face)
    TabLayout tab_activity_face;
    @BindView(R.id.vp_face_record)
    ViewPager vp_face_record;

    @BindView(R.id.tv_orgName)
    TextView tv_orgName;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_major)
    TextView tv_major;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Holds the match and not-match fragments in tab order. It is filled once the profile reply
     * arrives, and the pager adapter is given this same list.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    FaceMatchFragment faceMatchFragment;
    FaceNotMatchFragment faceNotMatchFragment;

    /**
     * Badges for tab 0 and tab 1. They are created in initView and bound to a tab only when a
     * positive count arrives.
     */
    QBadgeView qBadgeMatchView, qBadgeNotMatchView;

    /**
     * Tab titles, match then not match. Their order must line up with the order fragments are
     * added to mFragments, because the adapter indexes this array by page position.
     */
    private final String[] mTitles = {
            "匹配", "不匹配"
    };

    List<StaffStatData.Record> all=new ArrayList<>();

    /**
     * Separator placed between the two formatted times in the default range string handed to the
     * time picker.
     */
    public static final String SPILT_TAG = " 至 ";

    /**
     * Current unit filter. orgId also feeds getOrgChild and the department picker. unitName is
     * shown in tv_orgName and sent as orgName on every refresh.
     */
    String orgId,unitName;

    /**
     * Unit type. The value 1009 switches the second filter to majors (SelectMajorActivity,
     * setMajorId), and any other value switches it to departments (SelectDeptActivity, setDeptId).
     */
    int orgType;

    OrgChildData orgChildData;

    /**
     * majorId holds whichever id the second filter uses, major or department, and is reset to an
     * empty string whenever the unit changes. name is the trimmed search keyword, read again from
     * the edit box before each refresh.
     */
    String majorId,name;

    /**
     * Picked dates as ints straight from the picker. A value of 0 means nothing picked; most
     * refresh paths send it as an empty string, but the picker's own path sends the raw value.
     */
    int startDate,endDate;

    boolean isFirst;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_face_record;
    }

    /**
     * Drops the EventBus registration made in initView. The isRegistered check means unregister is
     * only called for a live registration.
     */
    @Override
    protected void OnDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Starts the screen with no extras; all filter state is built later from the profile request.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, FaceRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 获取个人信息
     */
    private void getPersonalInfo() {
        // Fetches the profile and builds the whole page only on result code 1 with non-null data
        // and a non-null staff list. Any other outcome leaves the pager without fragments, and
        // orgChildData stays null, so the unit label only shows a wait toast.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String msg, int code) {
                        // Only code -1 shows msg here as a toast.
                        if (code == -1) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            PersonalInfoData personInfoData = result.getData(PersonalInfoData.class);
                            if (personInfoData != null) {
                                List<PersonalInfoData.UserStaffListBean> userStaffListBeans = personInfoData.getUserStaffList();
                                if (userStaffListBeans != null) {
                                    // The staff entry is chosen by the static
                                    // MineFragment.selectIndex, which must be a valid index into
                                    // this list. The orgId, company name and orgType of that entry
                                    // become the starting filter.
                                    orgId= userStaffListBeans.get(MineFragment.selectIndex).getOrgId();
                                    int faceFlag = userStaffListBeans.get(MineFragment.selectIndex).getFaceFlag();
                                    String parentOrgId = userStaffListBeans.get(MineFragment.selectIndex).getParentOrgId();
                                    unitName=userStaffListBeans.get(MineFragment.selectIndex).getCompany();
                                    orgType=userStaffListBeans.get(MineFragment.selectIndex).getOrgType();

                                    // One Bundle is shared by both fragments, so they start from
                                    // the same filter.
                                    Bundle bundle=new Bundle();
                                    bundle.putString("realName",name);
                                    bundle.putString("orgName",unitName);
                                    // An unset date (0) becomes an empty string. For example,
                                    // startDate 0 gives "", while a picked value of 7 gives "7".
                                    if(startDate==0){
                                        bundle.putString("startTime","");
                                    }else{
                                        bundle.putString("startTime",""+startDate);
                                    }
                                    if(endDate==0){
                                        bundle.putString("endTime","");
                                    }else{
                                        bundle.putString("endTime",""+endDate);
                                    }

                                    // Type 1009 gets a drop-down arrow on the unit label and the
                                    // all-specialties label. Other types get no arrow and the
                                    // all-departments label. Both branches reset majorId to an
                                    // empty string.
                                    if (orgType == 1009) {
                                        tv_orgName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_forward_down, 0);
                                        majorId = "";
                                        tv_major.setText("全部专科");
                                    } else {
                                        tv_orgName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                                        majorId = "";
                                        tv_major.setText("全部部门");
                                    }
                                    bundle.putInt("orgType",orgType);
                                    bundle.putString("orgId",orgId);
                                    // Both deptId and major receive the same majorId, which is
                                    // empty at this point, so either key reads as no second
                                    // filter.
                                    bundle.putString("deptId",majorId);
                                    bundle.putString("major",majorId);

                                    faceMatchFragment= new FaceMatchFragment();
                                    faceMatchFragment.setArguments(bundle);

                                    faceNotMatchFragment=new FaceNotMatchFragment();
                                    faceNotMatchFragment.setArguments(bundle);

                                    mFragments.add(faceMatchFragment);
                                    mFragments.add(faceNotMatchFragment);

                                    // Adapter, page and tab wiring happen only after both
                                    // fragments exist. setupWithViewPager takes its tab labels
                                    // from getPageTitle. An offscreen limit of 1 with two pages
                                    // keeps both fragments alive while switching.
                                    vp_face_record.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments));
                                    vp_face_record.setCurrentItem(0);
                                    vp_face_record.setOffscreenPageLimit(1);
                                    tab_activity_face.setupWithViewPager(vp_face_record);

                                    // Loads the unit's children so the unit picker has data. Until
                                    // that reply lands, tapping the unit label only shows a wait
                                    // toast.
                                    getOrgChild(orgId);
                                    tv_orgName.setText(unitName);

                                }
                            }
                        }
                    }
                });

    }

    /**
     * Fetches the child units under id, showing a loading message, and caches them in
     * orgChildData. On a code other than 1, the server message is toasted and the previous cache
     * is kept.
     */
    public void getOrgChild(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getOrgChild(id),
                new RxSubscriber<Result>(FaceRecordActivity.this,"获取数据...") {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            orgChildData = result.getData(OrgChildData.class);
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // Everything else on the page waits on this single request.
        getPersonalInfo();
    }



    /**
     * Pager adapter over the shared fragment list. getItem hands back the fragment objects from
     * the list, and the page count is the list size.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> all = new ArrayList<>();

        MyPagerAdapter(FragmentManager fm, List<Fragment> all) {
            super(fm);
            this.all = all;
        }

        @Override
        public int getCount() {
            return all.size();
        }

        @Override
        public Fragment getItem(int position) {
            return all.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position indexes mTitles directly, so the list must not grow past the two titles.
            return mTitles[position];
        }
    }

    @Override
    protected void initView() {
        // The back-to-top button starts hidden.
        iv_top.setVisibility(View.GONE);

        acet_activity_task_center_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a refresh. Returning false lets the editor
                // go on with its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is trimmed, so a box holding only spaces sends an empty
                    // realName.
                    name = acet_activity_task_center_keyword.getText().toString().trim();
                    BusAction busAction = new BusAction();
                    busAction.setAction("refresh_face");
                    busAction.setRealName(name);
                    busAction.setOrgName(unitName);

                    if(startDate==0){
                        busAction.setStartTime("");
                    }else{
                        busAction.setStartTime(""+startDate);
                    }
                    if(endDate==0){
                        busAction.setEndTime("");
                    }else{
                        busAction.setEndTime(""+endDate);
                    }
                    busAction.setOrgType(orgType);
                    busAction.setOrgId(orgId);
                    // majorId goes to the major field for type 1009 and to the department field
                    // otherwise, so only one of the two is set on the event.
                    if (orgType == 1009) {
                        busAction.setMajorId(majorId);
                    } else {
                        busAction.setDeptId(majorId);
                    }
                    // Posted on the default bus, so any BusAction subscriber, this activity
                    // included, receives the full filter.
                    EventBus.getDefault().post(busAction);
                }
                return false;
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The time icon and both date labels all open the same range picker.
        iv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime();
            }
        });

        tv_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime();
            }
        });

        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime();
            }
        });

        // Opens the major picker for type 1009, and otherwise the department picker scoped to the
        // current orgId. The choice is accepted below either as a selectmajor or selectdept event
        // or through onActivityResult.
        tv_major.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(orgType==1009){
                    SelectMajorActivity.open(FaceRecordActivity.this);
                }else{
                    SelectDeptActivity.open(FaceRecordActivity.this,orgId);
                }
            }
        });

        // The unit picker needs the cached child list. A tap before getOrgChild succeeds only
        // shows a loading toast.
        tv_orgName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(orgChildData!=null){
                    SelectUnitActivity.open(FaceRecordActivity.this,orgChildData);
                    isFirst=false;
                }else{
                    showToast("正在加载，请稍候再试");
                }
            }
        });

        // Exact mode shows the full count rather than an abbreviated one; for example, 150 stays
        // 150.
        qBadgeMatchView = new QBadgeView(this);
        qBadgeMatchView.setExactMode(true);

        qBadgeNotMatchView = new QBadgeView(this);
        qBadgeNotMatchView.setExactMode(true);

        // Registering delivers the latest sticky BusAction, if any, to messageCount right away.
        // Such an event can arrive before the profile reply has set the unit fields.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Receives each BusAction on the main thread, sticky ones included, and acts only on
     * selectunit, selectdept and selectmajor. Anything else, such as the refresh_face events this
     * class posts itself, falls through untouched. Each handled case updates the filter fields and
     * labels, then posts a fresh refresh_face.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void messageCount(BusAction busAction) {
        // A unit change resets majorId and its label, so a major or department picked under the
        // previous unit is not sent with the new one. It also copies the new unit's type so later
        // branches choose majors or departments correctly.
        if (busAction.getAction().equals("selectunit")) {
            OrgChildData orgChildData = (OrgChildData) busAction.getContent();
            if (orgChildData != null) {
                orgId = orgChildData.getOrgId();
                unitName=orgChildData.getOrgName();
                tv_orgName.setText(unitName);
                orgType=orgChildData.getType();
                // The keyword is read again from the edit box, so text typed without pressing
                // search is still included.
                name= acet_activity_task_center_keyword.getText().toString().trim();
                if (orgType == 1009) {
                    tv_major.setText("全部专科");
                    majorId="";
                } else {
                    majorId="";
                    tv_major.setText("全部部门");
                }
                BusAction busAction1 = new BusAction();
                busAction1.setAction("refresh_face");
                busAction1.setRealName(name);
                busAction1.setOrgName(unitName);

                if(startDate==0){
                    busAction1.setStartTime("");
                }else{
                    busAction1.setStartTime(""+startDate);
                }
                if(endDate==0){
                    busAction1.setEndTime("");
                }else{
                    busAction1.setEndTime(""+endDate);
                }

                busAction1.setOrgType(orgType);
                busAction1.setOrgId(orgId);

                if(orgType==1009){
                    busAction1.setMajorId(majorId);
                }else{
                    busAction1.setDeptId(majorId);
                }
                EventBus.getDefault().post(busAction1);
            }
        }else if (busAction.getAction().equals("selectdept")) {
            DeptData deptData = (DeptData) busAction.getContent();
            if (deptData != null) {
                // The department id is turned into a string by concatenation. The unit fields stay
                // as they were.
                majorId =""+ deptData.getDepartmentId();
                tv_major.setText(deptData.getDeptName());
                name= acet_activity_task_center_keyword.getText().toString().trim();
                BusAction busAction1 = new BusAction();
                busAction1.setAction("refresh_face");
                busAction1.setRealName(name);
                busAction1.setOrgName(unitName);

                if(startDate==0){
                    busAction1.setStartTime("");
                }else{
                    busAction1.setStartTime(""+startDate);
                }
                if(endDate==0){
                    busAction1.setEndTime("");
                }else{
                    busAction1.setEndTime(""+endDate);
                }
                busAction1.setOrgType(orgType);
                busAction1.setOrgId(orgId);

                if(orgType==1009){
                    busAction1.setMajorId(majorId);
                }else{
                    busAction1.setDeptId(majorId);
                }

                EventBus.getDefault().post(busAction1);
            }
        }else if (busAction.getAction().equals("selectmajor")) {
            MajorTreeData majorTreeData = (MajorTreeData) busAction.getContent();
            if (majorTreeData != null) {
                // The major id is turned into a string the same way, leaving the unit fields as
                // they were.
                majorId =""+ majorTreeData.getMajorId();
                tv_major.setText(majorTreeData.getName());
                name= acet_activity_task_center_keyword.getText().toString().trim();

                BusAction busAction1 = new BusAction();
                busAction1.setAction("refresh_face");
                busAction1.setRealName(name);
                busAction1.setOrgName(unitName);

                if(startDate==0){
                    busAction1.setStartTime("");
                }else{
                    busAction1.setStartTime(""+startDate);
                }
                if(endDate==0){
                    busAction1.setEndTime("");
                }else{
                    busAction1.setEndTime(""+endDate);
                }

                busAction1.setOrgType(orgType);
                busAction1.setOrgId(orgId);

                if(orgType==1009){
                    busAction1.setMajorId(majorId);
                }else{
                    busAction1.setDeptId(majorId);
                }

                EventBus.getDefault().post(busAction1);
            }
        }
    }

    /**
     * Opens the range picker seeded with a fixed default range: two formatted values joined by
     * SPILT_TAG. On selection both ints are stored and shown, and the refresh is posted with the
     * raw values, so 0 is not turned into an empty string here.
     */
    private void selectTime() {
        new TimePickerStatisticsUtils(this, new TimePickerStatisticsUtils.TimePickerCallback() {
            @Override
            public void timeSelect(int st, int se) {
                startDate=st;
                endDate=se;
                // The labels show initTimeStr of each value, while the fields keep the plain ints.
                tv_starttime.setText(TimePickerStatisticsUtils.initTimeStr(String.valueOf(st)));
                tv_endtime.setText(TimePickerStatisticsUtils.initTimeStr(String.valueOf(se)));

                name= acet_activity_task_center_keyword.getText().toString().trim();
                BusAction busAction1 = new BusAction();
                busAction1.setAction("refresh_face");
                busAction1.setRealName(name);
                busAction1.setOrgName(unitName);

                busAction1.setStartTime(""+startDate);
                busAction1.setEndTime(""+endDate);

                busAction1.setOrgId(orgId);

                if(orgType==1009){
                    busAction1.setMajorId(majorId);
                }else{
                    busAction1.setDeptId(majorId);
                }
                EventBus.getDefault().post(busAction1);

            }
        }, TimePickerStatisticsUtils.initTimeStr(String.valueOf(20200101)) + SPILT_TAG + TimePickerStatisticsUtils.initTimeStr(String.valueOf(20201231))).showTimePicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==869){
            // The unit result is applied only with RESULT_OK. The department and major branches
            // below check only that data is present.
            if(resultCode==RESULT_OK&&data!=null){
                OrgChildData orgChildData = (OrgChildData) data.getSerializableExtra("orgChildData");
                if (orgChildData != null) {
                    orgId = orgChildData.getOrgId();
                    orgType=orgChildData.getType();
                    unitName=orgChildData.getOrgName();
                    tv_orgName.setText(unitName);
                    name= acet_activity_task_center_keyword.getText().toString().trim();
                    if (orgType == 1009) {
                        tv_major.setText("全部专科");
                        majorId="";
                    } else {
                        majorId="";
                        tv_major.setText("全部部门");
                    }
                    BusAction busAction1 = new BusAction();
                    busAction1.setAction("refresh_face");
                    busAction1.setRealName(name);
                    busAction1.setOrgName(unitName);

                    if(startDate==0){
                        busAction1.setStartTime("");
                    }else{
                        busAction1.setStartTime(""+startDate);
                    }
                    if(endDate==0){
                        busAction1.setEndTime("");
                    }else{
                        busAction1.setEndTime(""+endDate);
                    }

                    busAction1.setOrgType(orgType);
                    busAction1.setOrgId(orgId);

                    if(orgType==1009){
                        busAction1.setMajorId(majorId);
                    }else{
                        busAction1.setDeptId(majorId);
                    }

                    EventBus.getDefault().post(busAction1);
                }
            }
        }else if (requestCode == 878) {
            if (data != null) {
                DeptData deptData = (DeptData) data.getSerializableExtra("taskStaffs");
                if (deptData != null) {
                    // Here the department id is assigned as returned, with no string
                    // concatenation.
                    majorId=deptData.getDepartmentId();
                    tv_major.setText(deptData.getDeptName());
                    name= acet_activity_task_center_keyword.getText().toString().trim();
                    BusAction busAction1 = new BusAction();
                    busAction1.setAction("refresh_face");
                    busAction1.setRealName(name);
                    busAction1.setOrgName(unitName);

                    if(startDate==0){
                        busAction1.setStartTime("");
                    }else{
                        busAction1.setStartTime(""+startDate);
                    }
                    if(endDate==0){
                        busAction1.setEndTime("");
                    }else{
                        busAction1.setEndTime(""+endDate);
                    }

                    busAction1.setOrgType(orgType);
                    busAction1.setOrgId(orgId);

                    if(orgType==1009){
                        busAction1.setMajorId(majorId);
                    }else{
                        busAction1.setDeptId(majorId);
                    }

                    EventBus.getDefault().post(busAction1);
                }
            }
        }else if (requestCode == 879) {
            if (data != null) {
                MajorTreeData majorTreeData = (MajorTreeData) data.getSerializableExtra("majorTreeData");
                if (majorTreeData != null) {
                    // majorId is taken from getId of the returned major.
                    majorId=majorTreeData.getId();
                    tv_major.setText(majorTreeData.getName());
                    name= acet_activity_task_center_keyword.getText().toString().trim();

                    BusAction busAction1 = new BusAction();
                    busAction1.setAction("refresh_face");
                    busAction1.setRealName(name);
                    busAction1.setOrgName(unitName);

                    if(startDate==0){
                        busAction1.setStartTime("");
                    }else{
                        busAction1.setStartTime(""+startDate);
                    }
                    if(endDate==0){
                        busAction1.setEndTime("");
                    }else{
                        busAction1.setEndTime(""+endDate);
                    }

                    busAction1.setOrgType(orgType);
                    busAction1.setOrgId(orgId);

                    if(orgType==1009){
                        busAction1.setMajorId(majorId);
                    }else{
                        busAction1.setDeptId(majorId);
                    }

                    EventBus.getDefault().post(busAction1);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private final RecyclerView.OnScrollListener rvScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            //表示已经停止
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //第一个ITEM是否可见
                if (recyclerView.getLayoutManager().findViewByPosition(0) != null) {
                    if (iv_top.getVisibility() == View.VISIBLE) {
                        iv_top.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (iv_top.getVisibility() == View.INVISIBLE) {
                        iv_top.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    @Override
    public void onShowMatchNum(int num) {
        // A positive count binds the badge to the first tab's view and shows it; zero or less
        // hides it.
        if (num > 0) {
            qBadgeMatchView.bindTarget(tab_activity_face.getTabAt(0).view).setBadgeNumber(num);
            // Zero offsets with the dp flag leave the badge at its default gravity corner on the
            // tab.
            qBadgeMatchView.setGravityOffset(0, 0, true);
            qBadgeMatchView.setVisibility(View.VISIBLE);
        } else {
            qBadgeMatchView.setVisibility(View.GONE);
        }
        // Clicking the first tab means each reported match count also selects the match page.
        if (tab_activity_face.getTabAt(0) != null) {
            tab_activity_face.getTabAt(0).view.performClick();
        }
    }

    @Override
    public void onShowNotMatchNum(int num) {
        // Same badge logic for the second tab, but without switching the selected page.
        if (num > 0) {
            qBadgeNotMatchView.bindTarget(tab_activity_face.getTabAt(1).view).setBadgeNumber(num);
            qBadgeNotMatchView.setGravityOffset(0, 0, true);
            qBadgeNotMatchView.setVisibility(View.VISIBLE);
        } else {
            qBadgeNotMatchView.setVisibility(View.GONE);
        }
    }
}
