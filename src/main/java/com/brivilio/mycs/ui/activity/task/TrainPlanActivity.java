/*
 * Hosts three training-plan tabs (plan library, plans to forward, published plans) in a ViewPager
 * and requests plan counts to badge the second and third tabs. The publish-plan button is shown
 * only on the first tab. It appears there only when the stored personal info marks the staff entry
 * at MineFragment.selectIndex with isSuperView other than 1. initView reads the starting tab
 * index, creates the badges and the button, and then builds the pages. initData requests the
 * counts, whose callback needs the tabs to be linked to the pager already.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.brivilio.mycs.entity.PlanSumData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TagNumBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.ui.fragment.train.PublishPlanFragment;
import com.brivilio.mycs.ui.fragment.train.RetransmissionPlanFragment;
import com.brivilio.mycs.ui.fragment.train.TrainPlanFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class TrainPlanActivity extends BaseActivity {

    @BindView(R.id.tdv_activity_plan_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tab_activity_plan)
    TabLayout tab_activity_task;
    @BindView(R.id.vp_plan)
    ViewPager vp_task;
    @BindView(R.id.rl_publish_plan)
    RelativeLayout rl_publish_plan;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles are read by page position, so their order must match the order in which initFragment
     * adds the fragments.
     */
    private final String[] mTitles = {
            "培训计划库", "要转发的计划", "已发布的计划"
    };
    /**
     * qBadgeView badges tab 1 (plans to forward) and qBadgeView1 badges tab 2 (published plans).
     */
    QBadgeView qBadgeView,qBadgeView1;
    int index;
    TrainPlanFragment trainPlanFragment;
    PublishPlanFragment publishPlanFragment;
    RetransmissionPlanFragment retransmissionPlanFragment;

    private void initFragment() {
        trainPlanFragment = new TrainPlanFragment();
        retransmissionPlanFragment = new RetransmissionPlanFragment();
        publishPlanFragment = new PublishPlanFragment();
        mFragments.add(trainPlanFragment);
        mFragments.add(retransmissionPlanFragment);
        mFragments.add(publishPlanFragment);
        vp_task.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments));
        // The current item is set before the tabs are linked, so setupWithViewPager selects the
        // tab matching the starting page.
        vp_task.setCurrentItem(index);
        // Keeps one page on each side of the visible one alive, so from the middle tab both
        // neighbours are retained.
        vp_task.setOffscreenPageLimit(1);
        tab_activity_task.setupWithViewPager(vp_task);
        tab_activity_task.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.select();
                // Button visibility is recomputed on every tab selection: tab 0 repeats the
                // personal-info check from initView, and any other tab hides the button.
                if (tab.getPosition()==0) {
                    // Personal info is stored as a JSON string; an empty string, a failed parse or
                    // a null staff list leave the visibility as it was.
                    String personalInfoDataStr = (String) new SharedPreferencesUtil(TrainPlanActivity.this).getSharedPreference("personalInfoData", "");
                    if (!TextUtils.isEmpty(personalInfoDataStr)) {
                        PersonalInfoData personalInfoData = JSONUtils.fromJson(personalInfoDataStr, PersonalInfoData.class);
                        if (personalInfoData != null) {
                            List<PersonalInfoData.UserStaffListBean> userStaffList = personalInfoData.getUserStaffList();
                            if (userStaffList!=null) {
                                // Indexes the staff list by the selection held in MineFragment, so
                                // the list must have an entry at that index.
                                if (userStaffList.get(MineFragment.selectIndex).getIsSuperView()==1) {
                                    rl_publish_plan.setVisibility(View.GONE);
                                }else {
                                    rl_publish_plan.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }else {
                    rl_publish_plan.setVisibility(View.GONE);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_train_plan;
    }


    /**
     * index picks the starting page, in the same order as mTitles.
     */
    public static void open(Context context, int index) {
        Intent intent = new Intent(context, TrainPlanActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * Serves the fixed fragment instances from mFragments by position; FragmentStatePagerAdapter
     * may save and destroy a page's state once it falls outside the offscreen limit.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        List<Fragment> all;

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
            return mTitles[position];
        }
    }


    /**
     * Builds the filter for the count request: a null source, status or trainStatus leaves that
     * field unset on TagNumBean, and a null or empty name is sent as the empty string.
     */
    private void userTaskCountStatice(String name, Integer source, Integer status, Integer trainStatus) {
        TagNumBean tagNumBean = new TagNumBean();
        if (source != null) {
            tagNumBean.setSource(source);
        }
        if (status != null) {
            tagNumBean.setStatus(status);
        }
        if (!TextUtils.isEmpty(name)) {
            tagNumBean.setName(name);
        } else {
            tagNumBean.setName("");
        }
        if (trainStatus != null) {
            tagNumBean.setTrainStatus(trainStatus);
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).packageCountStatistic(tagNumBean), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int errorCode) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 updates the badges; other codes leave them as they are, and onFinish
                // does nothing.
                if (result.getCode() == 1) {
                    PlanSumData data = result.getData(PlanSumData.class);
                    if (data != null) {
                        int toForwardCount = data.getToForwardCount();
                        // A count of zero or less leaves the badge unbound, so no badge appears.
                        // For example, toForwardCount 3 with publishedCount 0 shows a 3 badge on
                        // the second tab only.
                        if (toForwardCount>0) {
                            qBadgeView.bindTarget(tab_activity_task.getTabAt(1).view).setBadgeNumber(toForwardCount);
                            qBadgeView.setGravityOffset(0, 0, true);
                        }

                        int publishedCount = data.getPublishedCount();
                        if (publishedCount > 0) {
                            qBadgeView1.bindTarget(tab_activity_task.getTabAt(2).view).setBadgeNumber(publishedCount);
                            qBadgeView1.setGravityOffset(0, 0, true);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Passes -1 for source, status and trainStatus, so all three are set on the request,
        // together with an empty name.
        userTaskCountStatice("", -1, -1, -1);
    }

    @Override
    protected void initView() {
        // Starting page from the "index" extra, 0 when absent.
        index = getIntent().getIntExtra("index", 0);
        tdvTitle.setTitle("培训计划");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        // The badge views are created once here and bound to their tabs on each successful count
        // response.
        qBadgeView = new QBadgeView(this);
        qBadgeView.setExactMode(true);
        qBadgeView1 = new QBadgeView(this);
        qBadgeView1.setExactMode(true);
        // Initial button visibility, using the same rule as tab 0 in the tab listener.
        String personalInfoDataStr = (String) new SharedPreferencesUtil(TrainPlanActivity.this).getSharedPreference("personalInfoData", "");
        if (!TextUtils.isEmpty(personalInfoDataStr)) {
            PersonalInfoData personalInfoData = JSONUtils.fromJson(personalInfoDataStr, PersonalInfoData.class);
            if (personalInfoData != null) {
                List<PersonalInfoData.UserStaffListBean> userStaffList = personalInfoData.getUserStaffList();
                if (userStaffList!=null) {
                    if (userStaffList.get(MineFragment.selectIndex).getIsSuperView()==1) {
                        rl_publish_plan.setVisibility(View.GONE);
                    }else {
                        rl_publish_plan.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        rl_publish_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateTrainPlanActivity.open(TrainPlanActivity.this, null, -1, null, null, 0, "0");
            }
        });
        // Pages and the tab listener are set up last, after the badges and the button listener
        // exist.
        initFragment();
    }

    @Override
    protected void OnDestroy() {

    }

}
