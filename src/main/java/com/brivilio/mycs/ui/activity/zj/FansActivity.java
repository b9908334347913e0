/*
 * Shows two swipeable tab pages, one listing whom the user follows and one listing the user's
 * followers. open() starts the screen with a type extra. initData reads that extra, builds both
 * pages through initFragment, and then selects the followers tab when the type is "fans". The tab
 * strip takes its labels from the pager adapter, so the fragment order and the title order must
 * match.
 */
package com.brivilio.mycs.ui.activity.zj;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.FansEntity;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.FansAdapter;
import com.brivilio.mycs.ui.fragment.personal.CollectFragment;
import com.brivilio.mycs.ui.fragment.personal.FansFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人--我的关注
 * 
 */
public class FansActivity extends BaseActivity {

    //"fans"--粉丝，“collect”--关注，其余--我的关注
    public static final String TYPE = "type";
    /**
     * This is only a default: initData replaces it with the intent extra, which is null when the
     * screen was started without open().
     */
    private String type = COLLECT;
    public static final String FANS = "fans";//"fans"--粉丝
    public static final String COLLECT = "collect";//“collect”--关注

    @BindView(R.id.tab_activity_persion_homepager)
    TabLayout tabLayout;

    @BindView(R.id.vp_fans_collect)
    ViewPager vp_fans_collect;
    /**
     * getPageTitle reads these by position, so index 0 labels CollectFragment and index 1 labels
     * FansFragment.
     */
    private final String[] mTitles = {"我关注的", "关注我的"};
    private List<Fragment> fragments = new ArrayList<>();
    FansFragment fansFragment;
    CollectFragment collectFragment;

    /**
     * Appends to the fragments list without clearing it, so it expects to run once per activity.
     */
    private void initFragment() {

        fansFragment = new FansFragment();
        collectFragment = new CollectFragment();
        fragments.add(collectFragment);
        fragments.add(fansFragment);
        vp_fans_collect.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        vp_fans_collect.setCurrentItem(0);
        // Must come after setAdapter, because the tabs are built from the adapter's page count and
        // page titles.
        tabLayout.setupWithViewPager(vp_fans_collect);
    }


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


    public static void open(Context context, String type) {
        Intent intent = new Intent(context, FansActivity.class);
        intent.putExtra(FansActivity.TYPE, type);
        context.startActivity(intent);
    }

    @OnClick(R.id.ll_title_default_left)
    public void onClickBack() {
        finish();
    }

    private List<FansEntity> fansList;
    private FansAdapter fansAdapter;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        fansList = new ArrayList<>();
        type = getIntent().getStringExtra(TYPE);
        initFragment();
        // A null or empty type, or any value other than "fans", leaves the first tab selected.
        // getTabAt(1) finds a tab because the adapter holds two pages.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("fans")) {
                tabLayout.getTabAt(1).select();
            }
        }

    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_fans_collect;
    }

    @Override
    protected void OnDestroy() {

    }
}
