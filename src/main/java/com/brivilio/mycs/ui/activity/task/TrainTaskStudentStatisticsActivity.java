/*
 * Shows student statistics for one training task on four tabbed pages (not taken part, under
 * assessment, passed, not passed), each tab carrying a count badge. open starts the activity with
 * taskId, distributeBizId and distributeType as extras. initView reads them back, builds four
 * fragments with the same arguments and ties the ViewPager to the TabLayout. initData then decides
 * which filter slot receives distributeBizId and requests the counts, and the response fills one
 * badge per tab by index before selecting the first tab. Fragment order, title order and badge
 * order therefore have to stay aligned.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.brivilio.mycs.entity.RecordSumData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.studentstatistic.CheckingTrainTaskFragment;
import com.brivilio.mycs.ui.fragment.studentstatistic.PassTrainTaskFragment;
import com.brivilio.mycs.ui.fragment.studentstatistic.UnPassTrainTaskFragment;
import com.brivilio.mycs.ui.fragment.studentstatistic.UnTakepartFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * 学生任务统计界面
 */
public class TrainTaskStudentStatisticsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.vp_student_statistics)
    ViewPager vp_student_statistics;
    @BindView(R.id.tab_activity_main_statistic)
    TabLayout tab_activity_main_statistic;
    /**
     * One badge per tab, matched by index: qBadgeView goes on tab 0, qBadgeView1 on tab 1,
     * qBadgeView2 on tab 2 and qBadgeView3 on tab 3.
     */
    QBadgeView qBadgeView, qBadgeView1, qBadgeView2, qBadgeView3;
    /**
     * Pages in tab order; the pager adapter reads this list directly, so it is filled before
     * setAdapter in initView.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab texts indexed by page position; getPageTitle reads this array without a bounds check, so
     * it needs an entry for every fragment in mFragments.
     */
    private final String[] mTitles = new String[]{
            "未参加","考核中","已通过","未通过"
    };
    //任务未参加
    UnTakepartFragment unTakepartFragment;
    //任务审核中
    CheckingTrainTaskFragment taskPublishFragment;
    //任务已通过
    PassTrainTaskFragment taskRetransmissionFragment;
    //任务未通过
    UnPassTrainTaskFragment taskExamineFragment;
    /**
     * Set from the launch intent in initView, then read by initData and copied into every
     * fragment's arguments.
     */
    String taskId, distributeBizId, distributeType;

    /**
     * Puts the three values under the same extra keys that initView reads back.
     */
    public static void open(Context context, String taskId, String distributeBizId, String distributeType) {
        Intent intent = new Intent(context, TrainTaskStudentStatisticsActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("distributeBizId", distributeBizId);
        intent.putExtra("distributeType", distributeType);

        context.startActivity(intent);
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_student_statistics;
    }

    @Override
    protected void initData() {
        // Routes distributeBizId into one of the first three request parameters (unitId,
        // departmentId, staffId): "1" sends it as staffId, "2" as departmentId, "3" as unitId, and
        // any other value leaves all three empty. For example, distributeType "2" with
        // distributeBizId "abc" calls staffTaskExamineRecordSum("", "abc", "", taskId). This needs
        // distributeType already set by initView.
        if (distributeType.equals("1")) {
            staffTaskExamineRecordSum("", "", distributeBizId, taskId);
        } else if (distributeType.equals("2")) {
            staffTaskExamineRecordSum("", distributeBizId, "", taskId);
        } else if (distributeType.equals("3")) {
            staffTaskExamineRecordSum(distributeBizId, "", "", taskId);
        } else {
            staffTaskExamineRecordSum("", "", "", taskId);
        }
    }

    /**
     * 获取人员不同状态对应的数量
     */
    private void staffTaskExamineRecordSum(String unitId, String departmentId, String staffId, String taskId) {
        // Requests the per-status counts through RxManager with a subscriber bound to this
        // activity; only onNext changes the screen, since onFinish does nothing here.
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(TaskService.class).
                                staffTaskExamineRecordSum(unitId, departmentId, staffId, taskId),
                        new RxSubscriber<Result>(TrainTaskStudentStatisticsActivity.this) {
                            @Override
                            public void onFinish(String message, int code) {

                            }

                            @Override
                            public void onNext(Result o) {
                                super.onNext(o);
                                // The response data is parsed as RecordSumData; when that is null
                                // no badge changes and the first tab is not clicked.
                                RecordSumData mRecordSumData = o.getData(RecordSumData.class);
                                if (mRecordSumData != null) {

                                    int unJoinCount = mRecordSumData.getUnJoinCount();
                                    // A negative count leaves its tab without a badge, while zero
                                    // or more is shown. getTabAt(0).view exists because
                                    // setupWithViewPager in initView has already created the tabs.
                                    if (unJoinCount >= 0) {
                                        qBadgeView.bindTarget(tab_activity_main_statistic.getTabAt(0).view).setBadgeNumber(unJoinCount);
                                        qBadgeView.setGravityOffset(0, 0, true);
                                    }
                                    // Same pattern for tab 1, fed by the under-assessment count.
                                    int inExamineCount = mRecordSumData.getInExamineCount();
                                    if (inExamineCount >= 0) {
                                        qBadgeView1.bindTarget(tab_activity_main_statistic.getTabAt(1).view).setBadgeNumber(inExamineCount);
                                        qBadgeView1.setGravityOffset(0, 0, true);
                                    }
                                    // Same pattern for tab 2, fed by the passed count.
                                    int passedCount = mRecordSumData.getPassedCount();
                                    if (passedCount >= 0) {
                                        qBadgeView2.bindTarget(tab_activity_main_statistic.getTabAt(2).view).setBadgeNumber(passedCount);
                                        qBadgeView2.setGravityOffset(0, 0, true);
                                    }
                                    // Same pattern for tab 3, fed by the not-passed count.
                                    int unPassedCount = mRecordSumData.getUnPassedCount();
                                    if (unPassedCount >= 0) {
                                        qBadgeView3.bindTarget(tab_activity_main_statistic.getTabAt(3).view).setBadgeNumber(unPassedCount);
                                        qBadgeView3.setGravityOffset(0, 0, true);
                                    }
                                    // Once the badges are in place, clicking tab 0 selects the
                                    // first page.
                                    tab_activity_main_statistic.getTabAt(0).view.performClick();


                                }
                            }
                        });
    }

    @Override
    protected void initView() {
        // The extras are read first because the bundles below and the later initData call all use
        // these values.
        taskId= getIntent().getStringExtra("taskId");
        distributeBizId= getIntent().getStringExtra("distributeBizId");
        distributeType= getIntent().getStringExtra("distributeType");
        // Each badge is created here but is attached to its tab only when the counts arrive in
        // staffTaskExamineRecordSum.
        qBadgeView = new QBadgeView(this);
        qBadgeView.setExactMode(true);
        qBadgeView1 = new QBadgeView(this);
        qBadgeView1.setExactMode(true);
        qBadgeView2 = new QBadgeView(this);
        qBadgeView2.setExactMode(true);
        qBadgeView3 = new QBadgeView(this);
        qBadgeView3.setExactMode(true);
        // Every fragment gets the same arguments: the task id under key "id", both distribute
        // values, and type 1.
        unTakepartFragment = new UnTakepartFragment();
        Bundle bundle1= new Bundle();
        bundle1.putString("id",taskId);
        bundle1.putString("distributeBizId",distributeBizId);
        bundle1.putString("distributeType",distributeType);
        bundle1.putInt("type",1);
        unTakepartFragment.setArguments(bundle1);
        taskPublishFragment = new CheckingTrainTaskFragment();
        Bundle bundle2= new Bundle();
        bundle2.putString("id",taskId);
        bundle2.putInt("type",1);
        bundle2.putString("distributeBizId",distributeBizId);
        bundle2.putString("distributeType",distributeType);
        taskPublishFragment.setArguments(bundle2);
        taskRetransmissionFragment = new PassTrainTaskFragment();
        Bundle bundle3= new Bundle();
        bundle3.putString("id",taskId);
        bundle3.putInt("type",1);
        bundle3.putString("distributeBizId",distributeBizId);
        bundle3.putString("distributeType",distributeType);
        taskRetransmissionFragment.setArguments(bundle3);
        taskExamineFragment = new UnPassTrainTaskFragment();
        Bundle bundle4= new Bundle();
        bundle4.putString("id",taskId);
        bundle4.putString("distributeBizId",distributeBizId);
        bundle4.putString("distributeType",distributeType);
        bundle4.putInt("type",1);
        taskExamineFragment.setArguments(bundle4);
        // Add order sets page order and must match mTitles and the badge indices used in
        // staffTaskExamineRecordSum.
        mFragments.add(unTakepartFragment);
        mFragments.add(taskPublishFragment);
        mFragments.add(taskRetransmissionFragment);
        mFragments.add(taskExamineFragment);
        vp_student_statistics.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments));
        vp_student_statistics.setCurrentItem(0);
        // Keeps one neighbouring page on each side of the visible page alive.
        vp_student_statistics.setOffscreenPageLimit(1);
        // Builds the tabs from the adapter, taking each tab's text from getPageTitle.
        tab_activity_main_statistic.setupWithViewPager(vp_student_statistics);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without finishing when isFastClick reports true.
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });
    }

    /**
     * Hands the fixed, pre-built fragment list to the ViewPager; as a FragmentStatePagerAdapter it
     * may destroy pages beyond the offscreen limit and restore them from saved state.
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
        public Fragment getItem(int pos) {
            // Returns the same pre-built instance for a position each time instead of creating a
            // new fragment.
            return all.get(pos);
        }

        //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
