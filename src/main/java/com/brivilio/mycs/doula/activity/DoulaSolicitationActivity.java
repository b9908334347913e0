/*
 * Hosts the Doula solicitation tabs: a TabLayout over a ViewPager with four fragments, for
 * pending, unfinished, finished and returned tasks. initView sets the title and back action, then
 * builds the fragments and adapter. Each fragment gets a status code and the "DOULA" type.
 */
package com.brivilio.mycs.doula.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.fragment.DoulaSolicitationAcceptFragment;
import com.brivilio.mycs.doula.fragment.DoulaSolicitationFinishedFragment;
import com.brivilio.mycs.doula.fragment.DoulaSolicitationNotFinishedFragment;
import com.brivilio.mycs.doula.fragment.DoulaSolicitationReturnFragment;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DoulaSolicitationActivity extends BaseActivity {

    @BindView(R.id.tdv_activity_solicit_artical_title)
    TitleDefaultView titleView;
    @BindView(R.id.vp_solicit_artical)
    ViewPager vp;
    @BindView(R.id.tab_activity_solicit)
    TabLayout tabs;

    DoulaSolicitationAcceptFragment acceptFragment;
    DoulaSolicitationNotFinishedFragment notFinishedFragment;
    DoulaSolicitationFinishedFragment finishedFragment;
    DoulaSolicitationReturnFragment returnFragment;

    /**
     * Tab titles indexed by page position; the array must stay in step with the order and count of
     * mFragments.
     */
    private final String[] mTitles={
            "待接受","未完成","已完成","已退回"
    };
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Serves the prebuilt fragment instances and takes each page title from mTitles at the same
     * position.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        List<Fragment> all;

        MyPagerAdapter(FragmentManager fm,List<Fragment> all) {
            super(fm);
            this.all = all;
        }

        @Override
        public Fragment getItem(int pos) {
            return all.get(pos);
        }

        @Override
        public int getCount() {
            return all.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position past the end of mTitles would throw, so adding a fragment needs a
            // matching title.
            return mTitles[position];
        }


    }

    private void initFragment() {

        // The status codes 0, 1, 4 and 5 go to the four fragments in tab order.
        acceptFragment = new DoulaSolicitationAcceptFragment(0,"DOULA");
        notFinishedFragment = new DoulaSolicitationNotFinishedFragment(1,"DOULA");
        finishedFragment = new DoulaSolicitationFinishedFragment(4,"DOULA");
        returnFragment = new DoulaSolicitationReturnFragment(5,"DOULA");

        mFragments.add(acceptFragment);
        mFragments.add(notFinishedFragment);
        mFragments.add(finishedFragment);
        mFragments.add(returnFragment);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(),mFragments);
        vp.setAdapter(adapter);
        vp.setCurrentItem(0);
        // A limit of 4 covers every other page from any position, so all four fragments stay alive
        // while switching tabs.
        vp.setOffscreenPageLimit(4);
        // Called after setAdapter so the tabs take their count and titles from the adapter.
        tabs.setupWithViewPager(vp);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleView.setTitle("抖喇征集");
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

    @Override
    protected int setLayoutId() {
        return R.layout.activity_solicit_doula;
    }
}
