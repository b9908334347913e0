/*
 * Hosts two list pages in a ViewPager under a TabLayout, with tab titles taken from mTitles. It
 * uses EventBus in both directions. Tapping a tab posts a sticky refresh_publish action whose type
 * is that tab's index, and a main-thread subscriber receives actions while the activity is
 * registered. Registration happens at the end of initView and is undone in OnDestroy; both steps
 * check isRegistered, so a repeat call does nothing.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.train.DistributedFragment;
import com.brivilio.mycs.ui.fragment.train.PreDistributeFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class PostTrainActivity extends BaseActivity {
    @BindView(R.id.vp_select)
    ViewPager vp_select;
    @BindView(R.id.tab_activity_staff)
    TabLayout tab_activity_staff;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    PreDistributeFragment selectDepartFragment;
    DistributedFragment selectGroupFragment;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Indexed by pager position, so its length must match the fragment list, which initView fills
     * with two pages.
     */
    private final String[] mTitles = {
            "未下发", "已下发"
    };

    @Override
    protected int setLayoutId() {
        return R.layout.act_post_train;
    }

    @Override
    protected void OnDestroy() {
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        selectDepartFragment = new PreDistributeFragment();
        selectGroupFragment = new DistributedFragment();
        mFragments.add(selectDepartFragment);
        mFragments.add(selectGroupFragment);

        vp_select.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments));
        vp_select.setCurrentItem(0);
        // With two pages, a limit of 1 keeps the other page's fragment alive while one is shown.
        vp_select.setOffscreenPageLimit(1);
        tab_activity_staff.setupWithViewPager(vp_select);
        // getTabAt returns a tab here because setupWithViewPager has just created one tab for each
        // of the two adapter pages.
        tab_activity_staff.getTabAt(0).view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusAction aciton = new BusAction();
                aciton.setAction("refresh_publish");
                aciton.setType("0");
                // postSticky keeps this action as EventBus's latest BusAction, so a subscriber
                // that registers later still receives it.
                EventBus.getDefault().postSticky(aciton);
            }
        });
        tab_activity_staff.getTabAt(1).view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusAction aciton = new BusAction();
                aciton.setAction("refresh_publish");
                aciton.setType("1");
                EventBus.getDefault().postSticky(aciton);
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(BaseActivity.isFastClick()) return;
                finish();
            }
        });

        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * Because the subscription is sticky, registering delivers the latest BusAction at once,
     * including the refresh_publish actions this activity posts itself. Only update_title actions
     * enter the branch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void publish(BusAction aciton) {
        if (aciton.getAction().equals("update_title")) {
            aciton.getData();
        }
    }

    /**
     * Serves fragments straight from the shared mFragments list, so getItem returns the same
     * instances rather than creating new ones.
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


    /**
     * Starts the screen with no extras.
     */
    public static void open(Context context){
        Intent i = new Intent(context, PostTrainActivity.class);
        context.startActivity(i);
    }
}
