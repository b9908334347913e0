/*
 * Shows the same three tabbed pages as the first consult screen, and also colours the tab labels
 * so the current tab stands out. initViews builds radioButtons in page order, builds the pages,
 * attaches them through the child fragment manager, and opens and highlights page 0. A page change
 * highlights its tab and checks its button. A button check moves the pager, and the cursor margin
 * follows each scroll.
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
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

public class ConsultFragment2 extends LoadingFragment {
    private RadioGroup radioGroup;
    private RadioButton consultButton, centerButton, technologyButton;
    private ViewPager viewPager;
    private ImageView cursor;
    /**
     * One tab's width for TAB_COUNT tabs, used as the cursor's step per page.
     */
    private int cursorWidth;//游标背景宽度
    private TopNavigationBar navigationBar;
    private static final int TAB_CONSULT = 0;
    private static final int TAB_TECHNOLOGY = 1;
    private static final int TAB_CENTER = 2;
    private static final int TAB_COUNT = 3;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Kept in page order (consult, technology, center) so that highlightTab can index it by page
     * position.
     */
    private ArrayList<RadioButton> radioButtons = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consulting2, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        navigationBar = (TopNavigationBar) view.findViewById(R.id.top_navigation_bar);
        cursor = (ImageView) view.findViewById(R.id.im_cursor);
        cursorWidth = UIUtils.initCursorWidth(getActivity(), cursor, TAB_COUNT);
        radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        consultButton = (RadioButton) view.findViewById(R.id.rb_consult);
        centerButton = (RadioButton) view.findViewById(R.id.rb_center);
        technologyButton = (RadioButton) view.findViewById(R.id.rb_technology);
        radioGroup.setOnCheckedChangeListener(new CheckListener());
        // Cleared before filling, so a recreated view does not leave buttons from the old view in
        // the list.
        radioButtons.clear();
        radioButtons.add(consultButton);
        radioButtons.add(technologyButton);
        radioButtons.add(centerButton);
        addFragments();
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        // The pages are added to this fragment's child FragmentManager.
        PagerAdapter mPagerAdapter = new PagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(mPagerAdapter);
        // TAB_CONSULT is 0, and ViewPager raises any limit below 1 to its default of 1, so only
        // one neighbour on each side stays alive.
        viewPager.setOffscreenPageLimit(TAB_CONSULT);
        // Sets the single page change listener; a later call to this setter replaces it.
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
        viewPager.setCurrentItem(TAB_CONSULT);
        // The first highlight is applied here, because setCurrentItem(0) on a freshly adapted
        // pager does not report a page selection.
        highlightTab(TAB_CONSULT);
    }

    /**
     * The list order defines pages 0, 1 and 2. Clearing before adding keeps it at three entries.
     */
    private void addFragments() {
        NewConsultFragment consultFragment = new NewConsultFragment();
        TechnologyFragment technologyFragment = new TechnologyFragment();
        CenterFragment centerFragment = new CenterFragment();
        fragments.clear();
        fragments.add(consultFragment);
        fragments.add(technologyFragment);
        fragments.add(centerFragment);
    }


    /**
     * Returns the prebuilt fragment for each position and the list size as the page count.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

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
            // The default reports every page as unchanged, so pages are kept, not re-fetched.
            return super.getItemPosition(object);
        }
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // The highlight runs before the check, and a check from here fires CheckListener with
            // the same page index.
            highlightTab(position);
            switch (position) {
                case TAB_CONSULT:
                    consultButton.setChecked(true);

                    break;
                case TAB_TECHNOLOGY:
                    technologyButton.setChecked(true);
                    break;
                case TAB_CENTER:
                    centerButton.setChecked(true);
                    break;
            }
        }

        /**
         * @param position             其实是当前的页面从左至右的下标0/1/2...
         * @param positionOffset       其实是当前页面滑动比例，如果翻动到最后一页,然后继续向左滑，position为2,positionOffset为0
         * @param positionOffsetPixels 滑动后的左边偏移量
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursor.getLayoutParams();
            // The margin is the full steps plus the swipe fraction. For example, with a width of
            // 300, position 0 and offset 0.25, the margin is 75.
            params.leftMargin = (int) (cursorWidth * position + cursorWidth * (positionOffset));
            cursor.setLayoutParams(params);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    //记得继承OnCheckedChangeListener
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            MycsLog.info("--- OnChecked---  arg1 = " + checkedId);
            switch (checkedId) {
                case R.id.rb_consult:
                    viewPager.setCurrentItem(TAB_CONSULT);
                    break;
                case R.id.rb_technology:
                    viewPager.setCurrentItem(TAB_TECHNOLOGY);
                    break;
                case R.id.rb_center:
                    viewPager.setCurrentItem(TAB_CENTER);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Colours the label at tabIndex green and every other label dark gray. For tabIndex 1, buttons
     * 0 and 2 turn gray and button 1 turns green. An index outside 0 to 2 turns every label gray.
     */
    private void highlightTab(int tabIndex) {
        for (int i = 0; i < radioButtons.size(); i++) {
            if (i != tabIndex) {
                radioButtons.get(i).setTextColor(getResources().getColor(R.color.text_gray_darker));
            } else {
                radioButtons.get(i).setTextColor(getResources().getColor(R.color.main_color_green));
            }

        }
    }
}
