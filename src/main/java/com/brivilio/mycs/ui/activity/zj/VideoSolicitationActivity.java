/*
 * Shows four solicitation fragments in a ViewPager with matching tabs, each fragment created with
 * an int code and the string "VIDEO". initView sets the title, makes the left title action finish
 * the activity and then calls initFragment, which fills mFragments, attaches the adapter and links
 * the tabs. Tab labels come from mTitles by page position, so mTitles and mFragments must stay the
 * same length and order.
 */
package com.brivilio.mycs.ui.activity.zj;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.ArticleSolicitationFinishedFragment;
import com.brivilio.mycs.ui.fragment.ArticleSolicitationFragment;
import com.brivilio.mycs.ui.fragment.ArticleSolicitationNotFinishedFragment;
import com.brivilio.mycs.ui.fragment.ArticleSolicitationReturnFragment;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoSolicitationActivity extends BaseActivity {

    @BindView(R.id.tdv_activity_solicit_artical_title)
    TitleDefaultView titleView;
    @BindView(R.id.vp_solicit_artical)
    ViewPager vp;
    @BindView(R.id.tab_activity_solicit)
    TabLayout tabs;
    /**
     * Read by MyPagerAdapter.getPageTitle at the page index; with fewer entries than mFragments,
     * getPageTitle would throw ArrayIndexOutOfBoundsException.
     */
    private final String[] mTitles = {
            "待接受", "未完成", "已完成", "已退回"
    };
    private ArticleSolicitationFragment solicatarticalesFragment;
    ArticleSolicitationNotFinishedFragment solicatarticalesFragment2;
    ArticleSolicitationFinishedFragment solicatarticalesFragment3;
    ArticleSolicitationReturnFragment solicatarticalesFragment4;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Needs vp and tabs already bound, and must run once, since each call appends four more
     * fragments to mFragments.
     */
    private void initFragment() {
        // The order of the add calls below fixes page order: index 0 is the fragment built with
        // code 0, index 3 the one built with code 5.
        solicatarticalesFragment = new ArticleSolicitationFragment(0,"VIDEO");
        solicatarticalesFragment2 = new ArticleSolicitationNotFinishedFragment(1,"VIDEO");
        solicatarticalesFragment3 = new ArticleSolicitationFinishedFragment(4,"VIDEO");
        solicatarticalesFragment4 = new ArticleSolicitationReturnFragment(5,"VIDEO");
        mFragments.add(solicatarticalesFragment);
        mFragments.add(solicatarticalesFragment2);
        mFragments.add(solicatarticalesFragment3);
        mFragments.add(solicatarticalesFragment4);
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),mFragments));
        vp.setCurrentItem(0);
        // With four pages a limit of 4 keeps every page's fragment alive once created, so
        // switching tabs does not destroy and rebuild them.
        vp.setOffscreenPageLimit(4);
        // Must follow setAdapter, because tabs are created from the adapter's page count and
        // titles at this point.
        tabs.setupWithViewPager(vp);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_solicit_video;
    }

    @Override
    protected void initView() {
        titleView.setTitle("视频征集");
        titleView.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        // Runs after the title setup; it needs vp and tabs non-null, so view binding must happen
        // before initView.
        initFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }
    /**
     * Serves pages straight from the list it is given, so getCount and getItem reflect that list's
     * current contents.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> all;

        MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            all = fragments;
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
            // Position lies in 0..getCount()-1, so mTitles must cover every index of the fragment
            // list.
            return mTitles[position];
        }
    }
}
