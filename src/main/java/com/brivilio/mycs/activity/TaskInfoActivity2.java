/*
 * Shows one task's details for the task id and type passed in the launch intent, with a pager of
 * participant fragments below. onCreate reads the extras. Only when an id is present does it
 * inflate the layout and run initViews, which builds the fragment list, wires the tabs and starts
 * two independent requests. The details response fills the header views and gives the members to
 * the member fragment, while the hospitals response gives a list of names to the hospital
 * fragment. The hospital page, the radio tabs and the sliding cursor exist only for commission or
 * training base accounts, and the adapter keeps the fragment fields pointed at the instances the
 * pager actually shows.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.DetailInfo;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.JoinMember;
import com.brivilio.mycs.entity.PublishTaskEntity;
import com.brivilio.mycs.entity.TaskEntity;
import com.brivilio.mycs.entity.TaskHospitalEntity;
import com.brivilio.mycs.entity.TaskHospitals;
import com.brivilio.mycs.entity.TaskListEntity;
import com.brivilio.mycs.fragment.TaskInfoHospitalFragment;
import com.brivilio.mycs.fragment.TaskInfoMemberFragment;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.TaskDetailsRequest;
import com.brivilio.mycs.http.request.TaskHospitalsRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

public class TaskInfoActivity2 extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {

    private static final String TAG6 = TaskInfoActivity2.class.getSimpleName();

    /**
     * Task id from the "id" extra; when it is absent onCreate sets no layout and nothing else in
     * the activity is initialised.
     */
    private String taskId;
    /**
     * Optional "MemberTaskId" extra, passed unchanged to the details request.
     */
    private String memberTaskId;
    private RadioGroup  radioGroup;
    private RadioButton memberRadio,hospitalRadio;
    private ViewPager viewPager;

    private AccountEntity account;
    private TopNavigationBar topNavigationBar;
    private View publishButton;
    private ImageView coverImage;
    private TextView titleView;
    private TextView endTimeView;
    private TextView statusView;
    private TextView numbersView;
    private TaskInfoMemberFragment memberFragment;
    private TaskInfoHospitalFragment hospitalFragment;
    /**
     * Pages in pager order: index 0 is always the member fragment, and index 1 is the hospital
     * fragment when one is created. The adapter holds this same list instance and overwrites its
     * entries in instantiateItem.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    private ImageLoader imageLoader;
    /**
     * From the "type" extra; a null or empty value stops loadTaskDetails before any request, while
     * loadHospitals still sends it.
     */
    private String taskType;
    private ImageView cursorImage;
    /**
     * Pixels the cursor moves per page, returned by UIUtils.initCursor; set only when the radio
     * tabs are shown.
     */
    private int cursorOffset;
    private int currentPage = 0;

    /**
     * Returns the id read from the launch extras, or null if none was given.
     */
    public String getShownTaskId() {
        return taskId;
    }

    public String getTaskType() {
        return taskType;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each extra is read only when its key is present, so a missing key leaves the field null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("id"))
                taskId = extras.getString("id");
            if (extras.containsKey("type")) {
                taskType = extras.getString("type");
            }
            if (extras.containsKey("MemberTaskId")) {
                memberTaskId = extras.getString("MemberTaskId");
            }
        }
        // Without a task id the window stays empty: initViews is skipped, and so is every request.
        if (taskId != null) {
            setContentView(R.layout.activity_task_info2);
            initViews();
        }
    }

    private void initViews() {
        // The account's role decides which pages exist, here and again in loadHospitals and its
        // callback, so all three role checks must agree.
        account = App.getInstance().getAccount();
        imageLoader = ImageLoaderUtils.getImageLoader(context);
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setRightBtnOnClickedListener(this);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        publishButton = findViewById(R.id.tv_edit_publish);

        coverImage = (ImageView) findViewById(R.id.iv_icon);
        titleView = (TextView) findViewById(R.id.tv_title);
        endTimeView = (TextView) findViewById(R.id.tv_endTime);
        statusView = (TextView) findViewById(R.id.tv_status);
        numbersView = (TextView) findViewById(R.id.tv_numbers);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // 参演成员界面，不管啥角色都添加
        memberFragment = new TaskInfoMemberFragment();
        fragments.add(memberFragment);
        // Commission and training base accounts get a second page, so the plain tab bar is hidden
        // and the two radio tabs with a cursor are shown instead. The page change listener is
        // registered only here, which keeps its use of cursorImage and the radios within the
        // branch that assigns them.
        if (account.isCommission() || account.isTrainingBase()) {
            // 参演医院界面
            hospitalFragment = new TaskInfoHospitalFragment();
            fragments.add(hospitalFragment);
            findViewById(R.id.ll_tab).setVisibility(View.GONE);
            findViewById(R.id.tab_radios).setVisibility(View.VISIBLE);
            radioGroup = (RadioGroup) findViewById(R.id.radio_group);
            memberRadio = (RadioButton) findViewById(R.id.rb_join_member);
            hospitalRadio = (RadioButton) findViewById(R.id.rb_join_hospital);

            radioGroup.setOnCheckedChangeListener(new CheckListener());

            cursorImage = (ImageView) findViewById(R.id.im_cursor);
            cursorOffset = UIUtils.initCursor(context, cursorImage, 2);
            viewPager.addOnPageChangeListener(new MyPageChangeListener());
            viewPager.setCurrentItem(0);

        }
        // getCount reads the list's size, so the list must be complete before the adapter is set.
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        // The two requests are independent; either may finish first, and each updates only its own
        // views or fragment.
        loadTaskDetails();
        loadHospitals();
    }

    private void loadHospitals(){
        if (account.isCommission() || account.isTrainingBase()){
            new TaskHospitalsRequest(TAG6,taskId,taskType)
                    .send(new BaseDataModel.RequestCallback<TaskHospitals>() {
                        @Override
                        public void onSuccess(TaskHospitals taskHospitals) {
                            handleHospitals(taskHospitals);
                        }

                        // Builds the hospital names in response order. A null response or an empty
                        // list still passes an empty list to the fragment, and nothing is passed
                        // if the hospital fragment was never created.
                        public void handleHospitals(TaskHospitals taskHospitals) {
                            if (account.isCommission() || account.isTrainingBase()){
                                if (hospitalFragment != null){
                                    ArrayList<String> list = new ArrayList<String>();
                                    if (taskHospitals != null){
                                        if (taskHospitals.getList().size() > 0){
                                            for (TaskHospitalEntity taskHospitalEntity : taskHospitals.getList()){
                                                list.add(taskHospitalEntity.getRealname());
                                            }
                                        }
                                    }
                                    hospitalFragment.setHospitals(list);
                                }
                            }

                        }

                        @Override
                        public void onFailure(String error) {
                            showToast(error, false);
                        }
                    });
        }
    }

    private void loadTaskDetails() {
        // With no type there is no details request, so the loading dialog is never shown and the
        // header keeps its layout defaults.
        if (taskType == null || taskType.equals("")) {
            return ;
        }
        // Dismissed on both the success and failure paths of the callback below.
        showLoadingDialog();
        new TaskDetailsRequest(TAG6,taskId,taskType,memberTaskId)
                .send(new BaseDataModel.RequestCallback<TaskEntity>() {
                    @Override
                    public void onSuccess(TaskEntity taskEntity) {
                        handleTaskDetails(taskEntity);
                    }

                    public void handleTaskDetails(TaskEntity taskEntity) {
                        dismissLoadingDialog();
                        showTaskDetails(taskEntity);
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissLoadingDialog();
                        showToast(error, false);
                    }
                });
    }

    private void showTaskDetails(TaskEntity taskEntity) {
        // Expects the response to carry detail info and a user entity; both are read without null
        // checks.
        DetailInfo detailInfo = taskEntity.getDetailInfo();
        ArrayList<JoinMember> members = taskEntity.getUserEntity().getMembers();
        imageLoader.displayImage(detailInfo.getVideoPic(), coverImage,
                ImageLoaderUtils.getDefaultOptions());
        titleView.setText(detailInfo.getTaskName());

        topNavigationBar.setTitle(detailInfo.getTaskName());
        String endTime = UIUtils.formatTime(detailInfo.getEndTime());
        endTimeView.setText(endTime);

        String passNum = detailInfo.getPassNum();
        // An empty pass count is shown as "0"; any other string is shown exactly as received.
        if (!passNum.equals("")){
            numbersView.setText(passNum);
        }else {
            numbersView.setText("0");
        }

        String status = taskEntity.getDetailInfo().getStatus();
        // The publish button is hidden for every status before the status is mapped.
        publishButton.setVisibility(View.GONE);
        // Status codes "0" to "4" and "-1" each set a fixed label, and any other code leaves the
        // label as the layout had it. Only "2" also hides the navigation bar's right text through
        // setRightTvGone.
        if (status.equals("0")) {
            statusView.setText("未发布");
        } else if (status.equals("1")) {
            statusView.setText("已发布");
        } else if (status.equals("2")) {
            topNavigationBar.setRightTvGone();
            statusView.setText("已过期");
        } else if (status.equals("3")) {
            statusView.setText("系统发布中");
        } else if (status.equals("-1")) {
            statusView.setText("已删除");
        } else if(status.equals("4")){
            statusView.setText("任务终止");
        }
        // Members go to the current member fragment field, which instantiateItem keeps pointed at
        // the instance on screen.
        memberFragment.setMembers(members);
    }

    /**
     * Builds the launch intent from the "taskEntity" parcelable extra. A non-empty SOP id routes
     * to PublishSopTaskActivity with "sop_id"; otherwise type "common" routes to
     * PublishCourseTaskActivity. "tId", a new PublishTaskEntity and the task entity are attached
     * in both cases.
     */
    private void publishTask() {
        PublishTaskEntity entity = new PublishTaskEntity();
        Intent intent = new Intent();
        TaskListEntity taskEntity = getIntent().getParcelableExtra("taskEntity");
        intent.putExtra("tId", taskEntity.getId());
        intent.putExtra("entity", entity);
        intent.putExtra("taskEntity", taskEntity);
        if (!TextUtils.isEmpty(taskEntity.getSopId())){
            intent.setClass(this, PublishSopTaskActivity.class);
            intent.putExtra("sop_id", taskEntity.getSopId());
        }else if (taskType.equals("common")){
            intent.setClass(this, PublishCourseTaskActivity.class);// 公共课
        }
        startActivity(intent);
    }
    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // 增加跳转到增加人员界面
        Intent intent = new Intent(context, SelectMemberActivity.class);
        intent.putExtra("task_id", taskId);
        intent.putExtra("type", taskType);
        startActivity(intent);
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The margin is cursorOffset times (position + positionOffset). With cursorOffset 300
            // at position 0 and positionOffset 0.5 mid-swipe it is 150, and at rest on page 1 it
            // is 300. The cast expects the cursor's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cursorImage
                    .getLayoutParams();
            lp.leftMargin = (int) (cursorOffset * position + cursorOffset * positionOffset);
            cursorImage.setLayoutParams(lp);
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the radio tabs in step with swipes; checking a button fires CheckListener,
            // whose setCurrentItem targets the page already selected.
            switch (position) {
                case 0:
                    memberRadio.setChecked(true);
                    break;
                case 1:
                    hospitalRadio.setChecked(true);
                    break;
            }
        }

    }

    private class CheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Tab clicks drive the pager, and currentPage records the chosen index.
            switch (checkedId) {
                case R.id.rb_join_member:
                    currentPage = 0;
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.rb_join_hospital:
                    currentPage = 1;
                    viewPager.setCurrentItem(1);
                    break;
            }
        }

    }

    private class PagerAdapter extends FragmentPagerAdapter{

        private ArrayList<Fragment> fragments;

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }
        public PagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments=fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation, FragmentPagerAdapter may return a fragment it finds already in the
            // FragmentManager instead of calling getItem. The list entry and the matching field
            // are therefore replaced with the instance actually shown; otherwise later setMembers
            // and setHospitals calls would reach a fragment that is not on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            if (position == 0) {
                memberFragment = (TaskInfoMemberFragment) fragment;
            } else if (position == 1) {
                hospitalFragment = (TaskInfoHospitalFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }
}
