/*
 * Shows the user's challenges as two swipeable tabs, one fragment per tab, under the base title
 * bar. init builds matching lists of titles and fragments, passes them to MyPagerAdapter, and
 * links the SlidingTabLayout to the pager.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.adapter.MyPagerAdapter;
import com.alrizo.yktsdk.mine.fragment.MyAcceptChalleFragment;
import com.alrizo.yktsdk.mine.fragment.MyLaunchChalleFragment;

import java.util.ArrayList;
import java.util.List;

public class MyChallengeActivity extends BaseActivity {


    @BindView(R2.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_my_challenge;
    }

    @Override
    protected void onGetBundle(Bundle mIntentBundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我的挑战");
        // The two lists line up by index: title 0 goes with MyLaunchChalleFragment and title 1
        // with MyAcceptChalleFragment, so a new tab needs an entry in both.
        List<Fragment> mFragmentList = new ArrayList<>();
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("我发起的挑战");
        mTitleList.add("我接受的挑战");
        MyLaunchChalleFragment fragment1 = new MyLaunchChalleFragment();
        MyAcceptChalleFragment fragment2 = new MyAcceptChalleFragment();
        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);

        // The adapter is set first because the tab layout builds its tabs from the pager's
        // adapter.
        viewpager.setAdapter(adapter);
        tabLayout.setViewPager(viewpager);

    }
}
