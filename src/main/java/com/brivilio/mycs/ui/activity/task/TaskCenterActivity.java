/*
 * Shows task lists as fragment pages in a ViewPager linked to a TabLayout. Intent extras choose
 * the mode: isSuper 1 gives three tabs with count badges and a publish button, and any other value
 * gives a single examine page with the tab bar hidden. initView reads the extras, creates the
 * badges and runs initFragment, which builds the pages and stores the tab handles that the count
 * request started from initData needs. Publish button visibility comes from the personal info JSON
 * in shared preferences, which is read again whenever a tab is selected.
 */
package com.brivilio.mycs.ui.activity.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TaskSumData;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.ui.fragment.train.TaskExamineFragment;
import com.brivilio.mycs.ui.fragment.train.TaskPublishFragment;
import com.brivilio.mycs.ui.fragment.train.TaskRetransmissionFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

public class TaskCenterActivity extends BaseActivity {
    @BindView(R.id.tdv_activity_task_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tab_activity_task)
    TabLayout tab_activity_task;
    @BindView(R.id.vp_task)
    ViewPager vp_task;
    @BindView(R.id.tv_publish_train)
    TextView tv_publish_train;
    /**
     * Looked up by pager position, not by fragment, so the order must match the order in which
     * initFragment adds pages.
     */
    private final String[] mTitles = {"我发的任务","要转发的任务","要考核的任务"};
    private List<Fragment> mFragments = new ArrayList<>();
    TaskPublishFragment taskPublishFragment;
    TaskRetransmissionFragment taskRetransmissionFragment;
    TaskExamineFragment taskExamineFragment;
    /**
     * 1 selects three-tab mode; any other value, including 0 when the extra is absent, selects the
     * examine-only page.
     */
    int isSuper;
    public static final String ISSUPER="isSuper";
    public static final String TRANSFER_TAG_ORG_NAME="orgName";
    public static final String TRANSFER_TAG_ORG_ID="orgId";

    String orgName;
    long orgId;

    @Override
    protected void initView() {
        orgName = getIntent().getStringExtra(TRANSFER_TAG_ORG_NAME);
        // orgId defaults to 0 when the extra is absent, which the examine fragment reads as a missing
        // id. Both org values are only handed to the examine fragment.
        orgId = getIntent().getLongExtra(TRANSFER_TAG_ORG_ID,0);
        isSuper = getIntent().getIntExtra(ISSUPER, 0);
        // Badges are created before initFragment and before the count request; exact mode shows
        // large counts in full instead of capping them.
        qBadgeView=new QBadgeView(this);
        qBadgeView1=new QBadgeView(this);
        qBadgeView2=new QBadgeView(this);
        qBadgeView.setExactMode(true);
        qBadgeView1.setExactMode(true);
        qBadgeView2.setExactMode(true);
        initFragment();
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on every resume, including the first one after creation, so subscribers to this
        // string reload each time the screen comes back.
        EventBus.getDefault().post("refresh_publish_task");
    }

    @Override
    protected void initData() {
        // Counts are only requested in three-tab mode, where tab0 to tab2 all exist.
        if (isSuper==1) userTaskCountStatice();
    }

    /**
     * Set at the end of initFragment; getTabAt returns null for positions past the tab count, so
     * in single-page mode tab1 and tab2 are null.
     */
    TabLayout.Tab tab0,tab1,tab2;
    private void userTaskCountStatice(){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).userTaskCountStatice(),new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                // Each count above 0 becomes a badge on its tab, and a 0 leaves that tab without
                // one. With createTaskCounts 3 and assignCounts 0, only the first tab gets a
                // badge, showing 3. The first tab is then clicked so it ends up selected.
                if (o.getCode()==1) {
                    TaskSumData taskSumData = o.getData(TaskSumData.class);
                    if (taskSumData!=null) {
                        int createTaskCounts = taskSumData.getCreateTaskCounts();
                        if (createTaskCounts>0) {
                            qBadgeView.bindTarget(tab0.view).setBadgeNumber(createTaskCounts);
                            qBadgeView.setGravityOffset(0, 0, true);
                        }
                        int assignCounts = taskSumData.getAssignCounts();
                        if (assignCounts>0) {
                            qBadgeView1.bindTarget(tab1.view).setBadgeNumber(assignCounts);
                            qBadgeView1.setGravityOffset(0, 0, true);
                        }
                        int personalCount = taskSumData.getPersonalCount();
                        if (personalCount>0) {
                            qBadgeView2.bindTarget(tab2.view).setBadgeNumber(personalCount);
                            qBadgeView2.setGravityOffset(0, 0, true);
                        }
                        if (tab0!=null) tab0.view.performClick();
                    }
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_task_center;
    }

    /**
     * All three fragments are built in both modes, and only the examine fragment receives the org
     * name and id.
     */
    private void initFragment(){
        taskPublishFragment = new TaskPublishFragment();
        taskRetransmissionFragment = new TaskRetransmissionFragment();
        taskExamineFragment = new TaskExamineFragment();
        Bundle bundle=new Bundle();
        bundle.putString(TRANSFER_TAG_ORG_NAME,orgName);
        bundle.putLong(TRANSFER_TAG_ORG_ID,orgId);
        taskExamineFragment.setArguments(bundle);
        if(isSuper==1) {
            tdvTitle.setTitle("培训任务");
            mFragments.add(taskPublishFragment);
            mFragments.add(taskRetransmissionFragment);
            mFragments.add(taskExamineFragment);
            // The stored personal info picks the staff entry at MineFragment.selectIndex, which
            // must be a valid index into userStaffList; isSuperView 1 hides the publish button.
            // With no stored JSON, a failed parse or a null list, the button keeps its layout
            // visibility.
            SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(this);
            String personalInfoJson = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", "");
            if (!TextUtils.isEmpty(personalInfoJson)) {
                PersonalInfoData personalInfoData = JSONUtils.fromJson(personalInfoJson, PersonalInfoData.class);
                if (personalInfoData != null) {
                    List<PersonalInfoData.UserStaffListBean> userStaffList = personalInfoData.getUserStaffList();
                    if (userStaffList != null) {
                        PersonalInfoData.UserStaffListBean userStaffListBean = userStaffList.get(MineFragment.selectIndex);
                        int isSuperView = userStaffListBean.getIsSuperView();
                        if (isSuperView == 1) {
                            tv_publish_train.setVisibility(View.GONE);
                        }else  {
                            tv_publish_train.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            tab_activity_task.setVisibility(View.VISIBLE);
        }else {
            tdvTitle.setTitle("要考核的任务列表");
            tv_publish_train.setVisibility(View.GONE);
            mFragments.add(taskExamineFragment);
            tab_activity_task.setVisibility(View.GONE);
        }
        // The adapter gets the list built above. setupWithViewPager must follow setAdapter so the
        // tabs are created from the adapter's page titles, and the tab handles are read only after
        // that.
        vp_task.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments));
        vp_task.setCurrentItem(0);
        vp_task.setOffscreenPageLimit(1);
        tab_activity_task.setupWithViewPager(vp_task);
        // Only the first tab can show the publish button, using the same stored-info check as
        // initFragment; every other tab hides it.
        tab_activity_task.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.select();
                int position = tab.getPosition();
                if (position==0) {
                    SharedPreferencesUtil sharedPreferencesUtil=new SharedPreferencesUtil(TaskCenterActivity.this);
                    String personalInfo = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", "");
                    if (!TextUtils.isEmpty(personalInfo)) {
                        PersonalInfoData personalInfoData = JSONUtils.fromJson(personalInfo, PersonalInfoData.class);
                        if (personalInfoData!=null) {
                            List<PersonalInfoData.UserStaffListBean> userStaffList = personalInfoData.getUserStaffList();
                            if (userStaffList!=null) {
                                PersonalInfoData.UserStaffListBean userStaffListBean = userStaffList.get(MineFragment.selectIndex);
                                int isSuperView = userStaffListBean.getIsSuperView();
                                if (isSuperView==1) {
                                    tv_publish_train.setVisibility(View.GONE);
                                } else {
                                    tv_publish_train.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }else {
                    tv_publish_train.setVisibility(View.GONE);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tv_publish_train.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublishTrainActivity.open(TaskCenterActivity.this);
            }
        });

        tab0=tab_activity_task.getTabAt(0);
        tab1=tab_activity_task.getTabAt(1);
        tab2=tab_activity_task.getTabAt(2);
    }

    QBadgeView qBadgeView,qBadgeView1,qBadgeView2;

    /**
     * Sets the alpha of the whole window, from 0 for fully transparent to 1 for opaque, to dim or
     * restore it.
     */
    @Override
    public void backgroundAlpha(final float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Returns the prebuilt fragment for each position instead of creating new ones; the page count
     * is the size of the list given, which holds one or three fragments.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> all;

        MyPagerAdapter(FragmentManager manager, List<Fragment> all) {
            super(manager);
            this.all = all;
        }

        @Override
        public Fragment getItem(int position) {
            return all.get(position);

        }

        @Override
        public int getCount() {
            return all.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions stay within mTitles because the pager holds at most three fragments.
            return mTitles[position];
        }
    }
}
