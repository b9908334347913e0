/*
 * Hosts three GoodsDetailkFragment pages, built with arguments 0, 1 and 2, in a ViewPager whose
 * tab labels come from a parallel list of titles. initView wires the close button, fills both
 * lists, installs a FragmentStatePagerAdapter that reads them by position, and then links the
 * TabLayout to the pager. The activity keeps no other state, and OnDestroy and initData do
 * nothing.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.ui.fragment.personal.GoodsDetailkFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class JindouDetailActivity extends BaseActivity {

    @BindView(R.id.tab_title)
    TabLayout tab_title;
    @BindView(R.id.vp_body)
    ViewPager vp_body;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    /**
     * fragments and titles are parallel lists: pager position n uses fragments.get(n) and
     * titles.get(n), so both need the same size and order.
     */
    List<BaseFragment> fragments;
    List<String> titles;
    public static void open(Context context) {
        Intent intent = new Intent(context, JindouDetailActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_jindou_detail;
    }

    @Override
    protected void initView() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        fragments.add(new GoodsDetailkFragment(0));
        fragments.add(new GoodsDetailkFragment(1));
        fragments.add(new GoodsDetailkFragment(2));
        titles.add("全部");
        titles.add("支出");
        titles.add("收入");


        // The adapter hands out the fragment instances created above by position; getCount follows
        // fragments, and getPageTitle indexes titles with the same position.
        vp_body.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });

        // Called after setAdapter so the tab layout can build one tab per page from the adapter's
        // page titles.
        tab_title.setupWithViewPager(vp_body);

    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {

    }
}
