/*
 * Screen with two swipeable lists of health talk items, one for newest and one for hottest,
 * switched by a pair of radio buttons with a sliding cursor underneath. The radio group and the
 * pager drive each other. Checking a button moves the pager without animation, selecting a page
 * checks the matching button, and scrolling slides the cursor. Both list pages are built once from
 * the category argument and kept in the fragments list, which outlives view recreation.
 * applyFilter passes a filter down to both lists.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;

/**
 * 谈健康主界面
 * 最新和最热
 */
public class TalkHealthFragment extends BaseFragment {

    private static final int TAB_NEW = 0;
    private static final int TAB_HOT = 1;
    private static final int TAB_EXTRA = 2;
    private RadioGroup radioGroup;
    private RadioButton newButton;
    private RadioButton hotButton;
    private ImageView cursor;//动画图片 
    private int cursorWidth;//动画图片宽度
    private ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TalkHealthListFragment newListFragment;
    private TalkHealthListFragment hotListFragment;
    private String category;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_talk_health, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        cursor = (ImageView) view.findViewById(R.id.im_cursor);
        // The returned width is the distance the cursor moves per page in onPageScrolled.
        cursorWidth = UIUtils.initCursorWidth(getActivity(), cursor, 2);
        radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        newButton = (RadioButton) view.findViewById(R.id.rb_new);
        hotButton = (RadioButton) view.findViewById(R.id.rb_hot);
        radioGroup.setOnCheckedChangeListener(new CheckListener());
        // Fragments are built before the adapter so that the adapter sees both pages.
        initFragments();
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(), fragments);
        // With two pages, a limit of one keeps both lists alive while either one is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new MyPageChangeListener());
        viewPager.setCurrentItem(TAB_NEW);
    }

    private void initFragments() {
        // The list lives on the fragment instance, so when the view is recreated the same two list
        // fragments are reused instead of being added again.
        if (!fragments.isEmpty()) {
            return;
        }
        // Needs arguments to be set; a missing category defaults to "1". Both pages get the same
        // category and differ only in item type: "1" for the first tab and "2" for the second.
        category = getArguments().getString("talk_health_category", "1");
        newListFragment = new TalkHealthListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("talk_health_category", category);
        bundle.putString("talk_health_item_type", "1");
        newListFragment.setArguments(bundle);
        hotListFragment = new TalkHealthListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("talk_health_category", category);
        bundle1.putString("talk_health_item_type", "2");
        hotListFragment.setArguments(bundle1);
        fragments.add(newListFragment);
        fragments.add(hotListFragment);
    }
  
  //相应按钮事件改变
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Uses the non-animated page change, so tapping a button jumps straight to its page.
            switch (checkedId) {
                case R.id.rb_new:
                    viewPager.setCurrentItem(TAB_NEW, false);
                    break;
                case R.id.rb_hot:
                    viewPager.setCurrentItem(TAB_HOT, false);
                    break;
                default:
                    break;
            }
        }
    }

    public void applyFilter( String filter) {
        // Only acts for category "1" and after initFragments has run; otherwise the filter is
        // dropped.
        if (newListFragment != null && hotListFragment != null && "1".equals(category)) {
            newListFragment.setItemFilter(filter);
            hotListFragment.setItemFilter(filter);
        }
    }


    /**
     * 当栏目项发生变化时候调用  
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursor.getLayoutParams();
            // Moves the cursor a whole step per page plus the fraction scrolled. For example,
            // width 360, position 0 and offset 0.5 give a left margin of 180.
            params.leftMargin = (int) (position * cursorWidth + cursorWidth * positionOffset);
            cursor.setLayoutParams(params);
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the radio buttons in step with swipes; any position other than the two tabs is
            // ignored.
            switch (position) {
                case TAB_NEW:
                    newButton.setChecked(true);
                    break;
                case TAB_HOT:
                    hotButton.setChecked(true);
                    break;
                default:
                    break;
            }
        }
    }

    /*
      viewpage 适配器
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * getItem and getCount read this list, so only this constructor yields a working adapter.
         */
        public PagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

    }

}
