/*
 * Shows five JindouOrderFragment pages in a tabbed ViewPager and opens on the tab the caller picks
 * through the index extra. The fragment arguments 0, 2, 7, 1 and 5 sit in the same positions as
 * the five titles, so pager position and fragment argument differ: open(context, 2) shows the page
 * built with 7. initView builds both lists, sets the adapter, links the tabs and only then selects
 * the starting page.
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
import com.brivilio.mycs.ui.fragment.personal.JindouOrderFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/*
金豆订单列表
 */
public class JindouOrderActivity extends BaseActivity {

    @BindView(R.id.tab_title)
    TabLayout tab_title;
    @BindView(R.id.vp_body)
    ViewPager vp_body;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    List<BaseFragment> fragments;
    List<String> titles;
    /**
     * Pager position to show first, read from the intent with 0 as the default when the extra is
     * absent.
     */
    int index;
    public static void open(Context context,int index) {
        Intent intent = new Intent(context, JindouOrderActivity.class);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_jindou_order;
    }

    @Override
    protected void initView() {
        index = getIntent().getIntExtra("index",0);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Keep the fragment and title additions in matching order, since getPageTitle(n) labels
        // the page returned by fragments.get(n).
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        fragments.add(new JindouOrderFragment(0));
        fragments.add(new JindouOrderFragment(2));
        fragments.add(new JindouOrderFragment(7));
        fragments.add(new JindouOrderFragment(1));
        fragments.add(new JindouOrderFragment(5));
        titles.add("全部");
        titles.add("待支付");
        titles.add("待收货");
        titles.add("已完成");
        titles.add("已取消");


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

        tab_title.setupWithViewPager(vp_body);
        // Selected after setupWithViewPager so the tab strip follows the chosen page; ViewPager
        // clamps an index outside 0 to 4 to the nearest valid page.
        vp_body.setCurrentItem(index);
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {

    }
}
