/*
 * Hosts three VisitSignInFragment pages in a ViewPager with matching tabs, one page for each
 * status value 0, 1 and 2. initView sets up the title bar and calls initFragment, which builds the
 * fragments, lists them in tab order and wires up the adapter and the tabs. Position i in
 * mFragments is paired with title i in mTitles.
 */
package com.brivilio.mycs.ui.activity.visit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.VisitSignInFragment;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class VisitSignInActivity extends BaseActivity {


    @BindView(R.id.tdv_activity_visit_title)
    TitleDefaultView titleView;
    @BindView(R.id.vp_visit)
    ViewPager vp;
    @BindView(R.id.tab_activity_visit)
    TabLayout tabs;

    /**
     * Tab titles indexed by page position; they must keep the same length and order as mFragments,
     * or getPageTitle will read past the array.
     */
    private final String[] mTitles = {"待接受", "执行中", "已完成"};
    private List<Fragment> mFragments = new ArrayList<>();

    private VisitSignInFragment visitNoStartFragment;
    private VisitSignInFragment visittingFragment;
    private VisitSignInFragment visitFinishedFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_visit_sign_in;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleView.setTitle("拜访签到");
        titleView.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        initFragment();
    }

    @Override
    protected void OnDestroy() {

    }

    private void initFragment() {
        // Each status is given both to the constructor and as the "status" argument, so the
        // fragment can read it either way.
        visitNoStartFragment = new VisitSignInFragment(0);
        Bundle noSartBundle = new Bundle();
        noSartBundle.putInt("status", 0);
        visitNoStartFragment.setArguments(noSartBundle);

        visittingFragment = new VisitSignInFragment(1);
        Bundle visittingBundle = new Bundle();
        visittingBundle.putInt("status", 1);
        visittingFragment.setArguments(visittingBundle);

        visitFinishedFragment = new VisitSignInFragment(2);
        Bundle finishedBundle = new Bundle();
        finishedBundle.putInt("status", 2);
        visitFinishedFragment.setArguments(finishedBundle);


        // Clearing first keeps the list at three pages if initFragment runs again.
        mFragments.clear();//清空
        mFragments.add(visitNoStartFragment);
        mFragments.add(visittingFragment);
        mFragments.add(visitFinishedFragment);

        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments));
        vp.setCurrentItem(0);
        // A limit of 3 is more than the two neighbours any page has here, so all three fragments
        // stay created while the user swipes.
        vp.setOffscreenPageLimit(3);
        // Builds the tabs from the adapter, taking their text from getPageTitle.
        tabs.setupWithViewPager(vp);
    }

    //创建适配器
    private class MyPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
