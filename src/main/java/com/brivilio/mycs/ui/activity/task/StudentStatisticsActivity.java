/*
 * Shows, for one task, a four-tab pager of student lists with a count badge on each tab. open()
 * puts the task id, the distribution target id and the distribution type into the intent. initView
 * reads them and turns the type into exactly one of an org, major or department id. It then
 * creates four fragments with the same arguments and links the pager to the tab layout. initData
 * asks the server for the record sums, and the response callback puts the counts on the tabs. The
 * callback relies on the badge views and tabs built in initView, and on the ids it computed.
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
import com.brivilio.mycs.ui.fragment.studentstatistic.CheckingFragment;
import com.brivilio.mycs.ui.fragment.studentstatistic.PassFragment;
import com.brivilio.mycs.ui.fragment.studentstatistic.UnPassFragment;
import com.brivilio.mycs.ui.fragment.studentstatistic.UnTakepartFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class StudentStatisticsActivity extends BaseActivity {

    /**
     * Holds the pages in tab order; an index here must match the same index in mTitles and in the
     * badge fields.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();

    /**
     * Tab titles, read by index in getPageTitle. The array needs one entry per fragment, because a
     * position past its end would throw.
     */
    private final String[] mTitles = {"未参加", "考核中","已通过","未通过"};

    /**
     * Starts the screen. The three extras are read back in initView, and distributeType must not
     * be null, because initView calls equals on it directly.
     */
    public static void open(Context context,String taskId,String distributeBizId,String distributeType) {
        Intent i = new Intent(context, StudentStatisticsActivity.class);
        i.putExtra("taskId",taskId);
        i.putExtra("distributeBizId",distributeBizId);
        i.putExtra("distributeType",distributeType);
        context.startActivity(i);
    }

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.vp_student_statistics)
    ViewPager vp_student_statistics;
    @BindView(R.id.tab_activity_main_statistic)
    TabLayout tab_activity_main_statistic;

    /**
     * Holds the value passed as the "taskId" extra; it is sent as the package id in the request
     * and given to each fragment as "id".
     */
    String packageId;
    String distributeType;
    String distributeBizId;
    /**
     * After initView exactly one of orgId, deptId and majorId holds distributeBizId, and the other
     * two are empty strings.
     */
    String orgId;
    String deptId;
    String majorId;

    /**
     * One badge per tab: qBadgeView goes on tab 0, qBadgeView1 on tab 1, qBadgeView2 on tab 2 and
     * qBadgeView3 on tab 3.
     */
    QBadgeView qBadgeView ;
    QBadgeView qBadgeView1 ;
    QBadgeView qBadgeView2 ;
    QBadgeView qBadgeView3 ;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_student_statistics;
    }

    /**
     * Requests the four counts and, on success, draws them as tab badges. onFinish does nothing,
     * so a failed request leaves the tabs without badges.
     */
    private void packageExamineRecordSum(String deptId, String majorId, String orgId, String packageId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).packageExamineRecordSum(deptId,majorId,orgId, packageId),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String msg, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Parses the payload as RecordSumData; a null result skips the badges and
                        // also skips the tab click below.
                        RecordSumData records = result.getData(RecordSumData.class);

                        if (records!=null){
                            int unJoinCount = records.getUnJoinCount();
                            // A negative count leaves its tab without a badge. Zero or more binds
                            // the badge to that tab's view.
                            if (unJoinCount >= 0){
                                qBadgeView.bindTarget(tab_activity_main_statistic.getTabAt(0).view)
                                        .setBadgeNumber(unJoinCount);
                                // Keeps the badge at its default corner with a zero offset; the
                                // last argument marks the offsets as dp values.
                                qBadgeView.setGravityOffset(0.0f, 0.0f, true);
                            }

                            int inExamineCount = records.getInExamineCount();
                            if (inExamineCount >= 0){
                                qBadgeView1.bindTarget(tab_activity_main_statistic.getTabAt(1).view)
                                        .setBadgeNumber(inExamineCount);
                                qBadgeView1.setGravityOffset(0.0f, 0.0f, true);
                            }
                            int passedCount = records.getPassedCount();
                            if (passedCount >= 0){
                                qBadgeView2.bindTarget(tab_activity_main_statistic.getTabAt(2).view)
                                        .setBadgeNumber(passedCount);
                                qBadgeView2.setGravityOffset(0.0f, 0.0f, true);
                            }

                            int unPassedCount = records.getUnPassedCount();
                            if (unPassedCount >= 0){
                                qBadgeView3.bindTarget(tab_activity_main_statistic.getTabAt(3).view)
                                        .setBadgeNumber(unPassedCount);
                                qBadgeView3.setGravityOffset(0.0f, 0.0f, true);
                            }

                            // Once the badges are set, this clicks the first tab, which selects
                            // page 0.
                            if (tab_activity_main_statistic.getTabAt(0)!=null){
                                tab_activity_main_statistic.getTabAt(0).view.performClick();
                            }
                        }
                    }
                });
    }
    @Override
    protected void initData() {
        // Sends the ids that initView derived, so it depends on initView having run first.
        packageExamineRecordSum(deptId, majorId, orgId,  packageId);
    }

    @Override
    protected void initView() {
        packageId = getIntent().getStringExtra("taskId");
        distributeBizId = getIntent().getStringExtra("distributeBizId");
        distributeType = getIntent().getStringExtra("distributeType");

        // Type "1" means an organisation and "2" a major; any other value is treated as a
        // department. For example, type "2" with id "M7" gives majorId "M7" and empty orgId and
        // deptId.
        if (distributeType.equals("1")){
            orgId = distributeBizId;
            majorId = "";
            deptId = "";
        }else if (distributeType.equals("2")){
            orgId =  "";
            majorId = distributeBizId;
            deptId = "";
        }else {
            orgId =  "";
            majorId = "";
            deptId = distributeBizId;
        }
        qBadgeView = new QBadgeView(this);
        // Exact mode shows the full count on the badge instead of a shortened form for large
        // numbers.
        qBadgeView.setExactMode(true);
        qBadgeView1 = new QBadgeView(this);
        qBadgeView1.setExactMode(true);
        qBadgeView2 = new QBadgeView(this);
        qBadgeView2.setExactMode(true);
        qBadgeView3 = new QBadgeView(this);
        qBadgeView3.setExactMode(true);
        //向List中添加fragment，tab的名字取自mTitles
        unTakepartFragment = new UnTakepartFragment();
        // Every fragment gets the same arguments: id = packageId, type = 2, plus the two
        // distribution extras. Only the fragment class differs between tabs.
        Bundle bundle0 = new Bundle();
        bundle0.putString("id",packageId);
        bundle0.putInt("type",2);
        bundle0.putString("distributeBizId",distributeBizId);
        bundle0.putString("distributeType",distributeType);
        unTakepartFragment.setArguments(bundle0);

        taskPublishFragment = new CheckingFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("id",packageId);
        bundle1.putInt("type",2);
        bundle1.putString("distributeBizId",distributeBizId);
        bundle1.putString("distributeType",distributeType);
        taskPublishFragment.setArguments(bundle1);

        taskRetransmissionFragment = new PassFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("id",packageId);
        bundle2.putInt("type",2);
        bundle2.putString("distributeBizId",distributeBizId);
        bundle2.putString("distributeType",distributeType);
        taskRetransmissionFragment.setArguments(bundle2);

        taskExamineFragment = new UnPassFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("id",packageId);
        bundle3.putInt("type",2);
        bundle3.putString("distributeBizId",distributeBizId);
        bundle3.putString("distributeType",distributeType);
        taskExamineFragment.setArguments(bundle3);


        // The order of these adds sets the tab order, which must match mTitles and the badge
        // indices used in the callback.
        mFragments.add(unTakepartFragment);
        mFragments.add(taskPublishFragment);
        mFragments.add(taskRetransmissionFragment);
        mFragments.add(taskExamineFragment);

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments);
        vp_student_statistics.setAdapter(pagerAdapter);
        vp_student_statistics.setCurrentItem(0);
        // Keeps one page on each side of the current one alive. The state adapter may destroy
        // pages farther away and rebuild them from their saved state.
        vp_student_statistics.setOffscreenPageLimit(1);

        //将tab_activity_main_statistic与vp_student_statistics这两个组件关联起来
        tab_activity_main_statistic.setupWithViewPager(vp_student_statistics);

        // The back button is wired here rather than in the binding class. It returns early while
        // isFastClick reports true, so repeated taps do not finish the activity twice.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });
    }

    /**
     * Overrides the base activity's teardown hook with no work of its own.
     */
    @Override
    protected void OnDestroy() {

    }
    /**
     * Direct references to the four pages, which are also held in mFragments.
     */
    UnTakepartFragment unTakepartFragment;
    CheckingFragment taskPublishFragment;
    PassFragment taskRetransmissionFragment;
    UnPassFragment taskExamineFragment;
    /**
     * Serves pages from a fixed list. getItem returns the same stored instance each time rather
     * than creating a new fragment.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> all;

        MyPagerAdapter(FragmentManager fragmentManager, List<Fragment> all) {
            super(fragmentManager);
            this.all = all;
        }

        @Override
        public int getCount() {
            // The page count is the list size, four here, and must not exceed the length of
            // mTitles.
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
}
