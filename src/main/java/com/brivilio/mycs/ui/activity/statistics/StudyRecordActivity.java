/*
 * Shows two tabbed record lists, task records and self-study records, for the org id passed in the
 * Intent. initView checks the id and puts it in one Bundle that both fragments receive. A
 * ViewPager adapter serves these pre-built fragments, taking their titles from a parallel list,
 * and the TabLayout builds its tabs from those titles.
 */
package com.brivilio.mycs.ui.activity.statistics;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.record.SelfRecordFragment;
import com.brivilio.mycs.ui.fragment.record.TaskRecordFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class StudyRecordActivity extends BaseActivity {
    @BindView(R.id.tab_activity_study_record_title)
    TabLayout tabTitle;
    @BindView(R.id.vp_activity_study_record_body)
    ViewPager vpBody;
    @BindView(R.id.ll_activity_study_record_left)
    LinearLayout llLeft;

    /**
     * Same key string as the extra StatisticsActivity uses when it sends orgId here.
     */
    public static final String TRANSFER_TAG_ORG_ID = "orgId";

    long orgId;

    TaskRecordFragment taskRecordFragment;
    SelfRecordFragment selfRecordFragment;

    List<Fragment> fragments;
    List<String> titles;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_study_record;
    }

    @Override
    protected void initView() {
        if (!getIntent().hasExtra(TRANSFER_TAG_ORG_ID)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }

        orgId = getIntent().getLongExtra(TRANSFER_TAG_ORG_ID, 0);

        // 0 is the getLongExtra default, so a zero id counts as missing.
        if (orgId == 0) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }

        Bundle bundle = new Bundle();
        // The argument key is StatisticsActivity.TRANSFER_TAG_ORG_ID, and both fragments receive
        // this same Bundle.
        bundle.putLong(StatisticsActivity.TRANSFER_TAG_ORG_ID, orgId);

        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick())
                    return;
                finish();
            }
        });

        // fragments and titles are parallel lists: entry i of each belongs to tab i, so any
        // addition must go to both lists in the same order.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        taskRecordFragment = new TaskRecordFragment();
        taskRecordFragment.setArguments(bundle);
        selfRecordFragment = new SelfRecordFragment();
        selfRecordFragment.setArguments(bundle);

        fragments.add(taskRecordFragment);
        fragments.add(selfRecordFragment);

        titles.add("任务记录");
        titles.add("自学记录");

        // getItem returns the instances built above rather than new ones; getCount comes from
        // fragments while getPageTitle indexes titles, so the two lists must stay the same length.
        vpBody.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });

        // The tabs are created from the page titles of the adapter already set on vpBody, so this
        // call comes after setAdapter.
        tabTitle.setupWithViewPager(vpBody);

        tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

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
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }
}
