/*
 * Hosts three tabbed pages in a ViewPager, with a radio group and a sliding cursor image kept in
 * step with the pager. initViews computes the cursor step width, builds the page list, attaches it
 * through the child fragment manager, and opens page 0. Checking a radio button moves the pager.
 * Selecting a page checks the matching button, which fires the radio listener again with the same
 * index and leaves the pager where it is. While the pager scrolls, the cursor's left margin
 * follows the scroll fraction.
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

public class ConsultFragment extends LoadingFragment {
    private RadioGroup radioGroup;
    private RadioButton consultButton, centerButton, technologyButton;
    private ViewPager viewPager;
    private ImageView cursor;
    /**
     * One tab's width from UIUtils for TAB_COUNT tabs. The cursor moves by this step per page.
     */
    private int cursorWidth;//游标背景宽度
    /**
     * These indices must match the order of pages built in addFragments and the radio ids mapped
     * in CheckListener.
     */
    private static final int TAB_CONSULT = 0;
    private static final int TAB_TECHNOLOGY = 1;
    private static final int TAB_CENTER = 2;
    private static final int TAB_COUNT = 3;
    /**
     * The same list object is handed to the pager adapter, so its order is the page order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consulting, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        cursor = (ImageView) view.findViewById(R.id.im_cursor);
        // Computed before the pager gets its listener, so onPageScrolled never sees a zero width
        // from a later setup step.
        cursorWidth = UIUtils.initCursorWidth(getActivity(), cursor, TAB_COUNT);
        radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);

        consultButton = (RadioButton) view.findViewById(R.id.rb_consult);
        centerButton = (RadioButton) view.findViewById(R.id.rb_center);
        technologyButton = (RadioButton) view.findViewById(R.id.rb_technology);
        radioGroup.setOnCheckedChangeListener(new CheckListener());
        addFragments();
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        PagerAdapter mPagerAdapter = new PagerAdapter(getChildFragmentManager(), fragments);
        // A limit of TAB_COUNT - 1 = 2 keeps both other pages alive next to any selected page, so
        // all three pages stay created.
        viewPager.setOffscreenPageLimit(TAB_COUNT - 1);
        viewPager.setAdapter(mPagerAdapter);
        viewPager.addOnPageChangeListener(new MyPageChangeListener());
        // Opening on page 0 puts the cursor under the first tab.
        viewPager.setCurrentItem(TAB_CONSULT);
    }

    /**
     * Clears the field list and then fills it. The order here defines pages 0, 1 and 2.
     */
    private void addFragments() {
        // Clearing first keeps the list at exactly three pages even if the view is created again.
        fragments.clear();
        NewConsultFragment consultFragment = new NewConsultFragment();
        TechnologyFragment technologyFragment = new TechnologyFragment();
        CenterFragment centerFragment = new CenterFragment();
        fragments.add(consultFragment);
        fragments.add(technologyFragment);
        fragments.add(centerFragment);
    }


    /**
     * Serves the prebuilt fragments by position. FragmentPagerAdapter calls getItem only when its
     * manager holds no fragment for that position yet. Only the two-argument constructor supplies
     * the list.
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
            // Delegates to the default, which reports every page as unchanged, so the pager never
            // re-fetches pages.
            return super.getItemPosition(object);
        }
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // Checking a button here fires CheckListener, which calls setCurrentItem with the same
            // index. Positions outside 0 to 2 change nothing.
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
            // The margin is whole steps plus the fraction of the current swipe. For example, with
            // a width of 360, position 1 and offset 0.5, the margin is 360 + 180 = 540; the cast
            // drops any fractional pixel.
            params.leftMargin = (int) (cursorWidth * position + cursorWidth * (positionOffset));
            cursor.setLayoutParams(params);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    //记得继承OnCheckedChangeListener
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {

        /**
         * Maps each radio id to its page index. Any other id is ignored.
         */
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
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
}
