/*
 * Shows signup details as three swipeable pages under a tab bar: training introduction, training
 * catalogue and obtained certificates. initView() sets up the back button and then calls
 * initFragment(). That method builds the fragments, attaches them through MyPagerAdapter and links
 * the tabs to the pager. Tapping a tab also sets whether the next button is visible and hides the
 * signup bar. open() starts the screen with no extras.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.train.ObtainedCertificateFragment;
import com.brivilio.mycs.ui.fragment.train.TrainCatalogFragment;
import com.brivilio.mycs.ui.fragment.train.TrainIntroFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名详情
 */
public class SignupDetailActivity extends BaseActivity {
    @BindView(R.id.vp_trains)
    ViewPager vp_trains;
    @BindView(R.id.tab_activity_plan)
    TabLayout tab_activity_plan;
    /**
     * Page titles are read by index, so their order must match the order in which fragments are
     * added to mFragments.
     */
    private final String[] mTitles = {
            "培训介绍", "培训目录", "已获证书"
    };
    @BindView(R.id.ll_signup)
    LinearLayout ll_signup;
    @BindView(R.id.btn_next)
    Button btn_next;

    private List<Fragment> mFragments = new ArrayList<>();
    TrainIntroFragment trainIntroFragment;
    TrainCatalogFragment trainCatalogFragment;
    ObtainedCertificateFragment obtainedCertificateFragment;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Serves fragments from a fixed list. getPageTitle indexes mTitles with the same position, so
     * the list must not hold more entries than the three titles.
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

    private void initFragment() {
        trainCatalogFragment = new TrainCatalogFragment();
        Bundle bundle = new Bundle();
        // Only the catalogue fragment gets arguments; its "type" is 1.
        bundle.putInt("type", 1);
        trainCatalogFragment.setArguments(bundle);
        trainIntroFragment = new TrainIntroFragment();
        obtainedCertificateFragment = new ObtainedCertificateFragment();
        mFragments.add(trainIntroFragment);
        mFragments.add(trainCatalogFragment);
        mFragments.add(obtainedCertificateFragment);
        vp_trains.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments));
        vp_trains.setCurrentItem(0);
        // Keeps one page on each side of the current one alive, so with three pages, viewing the
        // middle one keeps all three.
        vp_trains.setOffscreenPageLimit(1);
        // Creates one tab per adapter page, three here, which is why getTabAt(0) to getTabAt(2)
        // below return tabs.
        tab_activity_plan.setupWithViewPager(vp_trains);
        tab_activity_plan.getTabAt(0).view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_signup.setVisibility(View.GONE);
                btn_next.setVisibility(View.GONE);
            }
        });
        // Only the catalogue tab shows btn_next, and ll_signup is hidden on every tab. These
        // listeners run on tab taps, so swiping to another page leaves the visibility as it was.
        tab_activity_plan.getTabAt(1).view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_signup.setVisibility(View.GONE);
                btn_next.setVisibility(View.VISIBLE);
            }
        });
        tab_activity_plan.getTabAt(2).view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_signup.setVisibility(View.GONE);
                btn_next.setVisibility(View.GONE);
            }
        });

    }


    public static void open(Context context) {
        Intent intent = new Intent(context, SignupDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_signup_detail;
    }


    @Override
    protected void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initFragment();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }
}
