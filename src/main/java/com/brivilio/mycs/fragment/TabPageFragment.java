/*
 * Base for screens that show a row of tabs over a swipeable pager of child fragments. After the
 * view is inflated and bound, onViewCreated builds the adapter, and the adapter's constructor
 * pulls the titles from getTitles. The adapter then asks subclasses for each page's fragment
 * through createFragment. The tab strip and the adapter share the titles array, so setTitles and
 * updateTabCounts change the labels, and setTitles also changes the page count.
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

import butterknife.internal.ButterKnife;
import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.PagerSlidingTabStrip;

public abstract class TabPageFragment extends BaseFragment {

    @InjectView(R.id.tabs) public PagerSlidingTabStrip mTabs;
    @InjectView(R.id.pager) protected ViewPager mPager;

   public TabPageIndicatorAdapter pagerAdapter;
    private String[] titles;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter constructor fills titles here, so getTitles must return a non-null array by
        // now; its length becomes the page count.
        pagerAdapter = new TabPageIndicatorAdapter(getChildFragmentManager());
        mPager.setAdapter(pagerAdapter);
        mTabs.setViewPager(mPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Rewrites each title with a count in brackets. For example, "Tasks(2)" with 5 becomes
     * "Tasks(5)", and with 0 becomes "Tasks". nums must not be longer than titles, and
     * onViewCreated must already have run.
     */
    public void updateTabCounts(int pos, int... nums) {
        for (int i = 0; i < nums.length; i++) {
            String title = titles[i];
            if (title.contains("("))
                title = title.substring(0, title.indexOf("("));
            int n = nums[i];
            if (n > 0)
                titles[i] = title + "(" + n + ")";
            else
                titles[i] = title;
        }
        mTabs.notifyDataSetChanged();
    }


    /**
     * Replaces the shared array and tells both the strip and the adapter; getCount then reports
     * the new array's length.
     */
    public void setTitles(String[] titles){
        this.titles = titles;
        mTabs.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
    }


    protected int getLayoutId() {
        return R.layout.viewpager_slidingtabstrip;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), null);
        ButterKnife.inject(this, view);
        return view;
    }

    /**
     * Called by the adapter for each tab index the first time that page is needed.
     */
    protected abstract Fragment createFragment(int pos);

    public abstract String[] getTitles();

    protected class TabPageIndicatorAdapter extends FragmentPagerAdapter {


        public TabPageIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            titles = getTitles();
        }


        @Override
        public Fragment getItem(int pos) {
            Fragment fragment = createFragment(pos);
            // The request code is the tab index, so a page can reach this fragment through
            // getTargetFragment and learn which tab it is.
            fragment.setTargetFragment(TabPageFragment.this,pos);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // A null title shows as an empty tab label.
            return titles[position] == null ? "" : titles[position];
        }

        /**
         * Super is not called, so pages that leave the pager's range are not detached and stay in
         * the child fragment manager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
