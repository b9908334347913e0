/*
 * Hosts four article-solicitation list fragments in a ViewPager with a TabLayout. initView sets
 * the title and back action and then calls initFragment. initFragment builds each fragment with
 * its own status code and "ARTICLE", adds them in tab order, and then attaches the adapter and
 * tabs. The adapter labels each page from mTitles by position, so the fragment list and the title
 * array must keep the same order and length.
 */
package com.brivilio.mycs.ui.activity.zj;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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

public class ArticleSolicitationActivity extends BaseActivity {

    /**
     * These are the tab labels, indexed by page position, with one entry per fragment added in
     * initFragment.
     */
    private final String[] mTitles = {
            "待接受", "未完成", "已完成", "已退回"
    };

    @BindView(R.id.tdv_activity_solicit_artical_title)
    TitleDefaultView titleView;
    @BindView(R.id.vp_solicit_artical)
    ViewPager vp;
    @BindView(R.id.tab_activity_solicit)
    TabLayout tabs;
    private List<Fragment> mFragments = new ArrayList<>();
    private ArticleSolicitationFragment solicatarticalesFragment;
    ArticleSolicitationNotFinishedFragment solicatarticalesFragment2;
    ArticleSolicitationFinishedFragment solicatarticalesFragment3;
    ArticleSolicitationReturnFragment solicatarticalesFragment4;

    private void initFragment() {
        solicatarticalesFragment = new ArticleSolicitationFragment(0, "ARTICLE");
        solicatarticalesFragment2 = new ArticleSolicitationNotFinishedFragment(1, "ARTICLE");
        solicatarticalesFragment3 = new ArticleSolicitationFinishedFragment(4, "ARTICLE");
        solicatarticalesFragment4 = new ArticleSolicitationReturnFragment(5, "ARTICLE");
        // The order of these adds sets the page order, and with it the mTitles label each fragment
        // gets.
        mFragments.add(solicatarticalesFragment);
        mFragments.add(solicatarticalesFragment2);
        mFragments.add(solicatarticalesFragment3);
        mFragments.add(solicatarticalesFragment4);

        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments));
        vp.setCurrentItem(0);
        // A limit of 4 with four pages keeps every page alive, so switching tabs does not recreate
        // fragments.
        vp.setOffscreenPageLimit(4);
        // This runs after setAdapter, so the tabs are built from the adapter's count and page
        // titles.
        tabs.setupWithViewPager(vp);
    }

    @Override
    protected void initView() {
        titleView.setTitle("文章征集");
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
    protected void initData() {

    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_solicit_artical;
    }


    /**
     * Keeps the activity's list reference and returns the fragments that were already built, so
     * getItem never creates new ones.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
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
}
