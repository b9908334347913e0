/*
 * Base for screens with a header above a tab strip and a ViewPager of list fragments, where
 * scrolling the visible list slides the header up by at most the height of mRlHead. Setup waits
 * until after layout: a posted message 1000 measures heights, builds TabPageIndicatorAdapter and
 * links the tab strip, whose page-change events come back to this activity. Each fragment reports
 * list scrolls to onScroll2, which moves the header; when a page is swiped in or selected, its
 * list is told through adjustScroll how much header is showing, so list and header agree. Below
 * Honeycomb the header is scrolled and tracked in scrolledOffset instead of translated.
 */
package com.brivilio.mycs.activity.base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.fragment.BaseScrollTabListViewFragment;
import com.brivilio.mycs.interfaces.ScrollTabHolder;
import com.brivilio.mycs.widget.PagerSlidingTabStrip;

/**
 * 实现顶部滚动页面TabActivity基类
 */
public abstract class BaseScorllTabActivity extends SimpleBaseActivity implements ViewPager.OnPageChangeListener, ScrollTabHolder {

    @InjectView(R.id.rl_head)
    RelativeLayout mRlHead;
    @InjectView(R.id.tabs)
    public PagerSlidingTabStrip mTabs;
    @InjectView(R.id.pager)
    protected ViewPager mPager;
    public TabPageIndicatorAdapter pagerAdapter;
    private String[] titles;
    protected View headerView;
    /**
     * Old-SDK path only: how far the header has been scrolled up, from 0 to -minScroll; newer SDKs
     * read translationY instead.
     */
    private int scrolledOffset;
    /**
     * Negative height of mRlHead, the lowest header offset allowed; set in the setup message.
     */
    protected int minScroll;
    /**
     * Height of mRlHead plus the tab strip, passed to each fragment and added in
     * getScrollDistance.
     */
    protected int headerAndTabsHeight;
    /**
     * setTranslationY and getTranslationY need API 11 (Honeycomb), so older devices take the
     * scrollTo path.
     */
    public static final boolean isOldSdk = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;
    MyHandle handler = new MyHandle();

    /**
     * Called by the adapter for each page that needs a fragment; headerHeight is
     * headerAndTabsHeight at that moment.
     */
    protected abstract BaseScrollTabListViewFragment createFragment(int pos, int headerHeight);

    /**
     * Read once in onCreate; its length is the page count and a null entry shows an empty tab
     * title.
     */
    public abstract String[] getTitles();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scrolltab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titles = getTitles();
        headerView = findViewById(R.id.header);
        // Deferred through the view's queue so that heights read in the handler come from a
        // laid-out view; read directly in onCreate they would still be 0.
        mRlHead.post(new Runnable() {

            @Override
            public void run() {
                handler.sendEmptyMessage(1000);
            }
        });

    }

    @SuppressLint("HandlerLeak")
    class MyHandle extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    // Example: mRlHead 120 px and tabs 48 px give headerAndTabsHeight 168 and
                    // minScroll -120, so the header can slide up 120 px but no further.
                    int tabHeight = mRlHead.getHeight();
                    headerAndTabsHeight = tabHeight + mTabs.getHeight();
                    minScroll = -tabHeight;
                    // pagerAdapter exists only from here on; the page callbacks below use it and
                    // start only once the tab strip is linked.
                    pagerAdapter = new TabPageIndicatorAdapter(getSupportFragmentManager(), BaseScorllTabActivity.this);
                    mPager.setAdapter(pagerAdapter);
                    mTabs.setViewPager(BaseScorllTabActivity.this.mPager);
                    mTabs.setOnPageChangeListener(BaseScorllTabActivity.this);
                    scrolledOffset = 0;
                    break;

            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Any open soft keyboard is hidden as soon as paging starts.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // A zero offset means the pager is at rest on a page, so only real swipes adjust a
        // neighbour.
        if (positionOffsetPixels > 0) {
            ScrollTabHolder currentHolder;
            int currentPosition = mPager.getCurrentItem();

            SparseArrayCompat<ScrollTabHolder> holders = pagerAdapter.getFragmentHolders();

            // position is the left of the two pages on screen. Example: on page 2, swiping back
            // gives position 1, less than 2, so page 1 is adjusted; swiping forward gives position
            // 2, so page 3 is adjusted.
            if (position < currentPosition) {
                // Holders are keyed by page position.
                currentHolder = holders.get(position);
            } else {
                currentHolder = holders.get(position + 1);
            }

            // The value passed is the visible header height. Example: a 168 px header moved up 50
            // gives 168 - 50 = 118 on both paths, since scrolledOffset is 50 where translationY is
            // -50.
            if (isOldSdk) {
                currentHolder.adjustScroll(headerView.getHeight() - scrolledOffset);
                headerView.postInvalidate();
            } else {
                currentHolder.adjustScroll((int) (headerView.getHeight() + headerView.getTranslationY()));
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Brings the newly selected page's list into line with the header as it is now.
        ScrollTabHolder holder = pagerAdapter.getFragmentHolders().get(position);
        if (isOldSdk) {
            holder.adjustScroll(headerView.getHeight() - scrolledOffset);
            headerView.postInvalidate();
        } else {
            holder.adjustScroll((int) (headerView.getHeight() + headerView.getTranslationY()));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void setScrollTabHolder(ScrollTabHolder holder) {

    }

    @Override
    public void onScroll2(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition) {
        // Only scrolls of the page on screen move the header; lists on other pages are ignored.
        if (mPager.getCurrentItem() == pagePosition) {
            int scrollY = getScrollDistance(view);
            if (isOldSdk) {
                // Clamp: scrollY 50 gives -50; scrollY 300 with minScroll -120 gives -120. The old
                // path stores the positive 120 and scrolls the header content up by it.
                scrolledOffset = -Math.max(-scrollY, minScroll);
                headerView.scrollTo(0, scrolledOffset);
                headerView.postInvalidate();
            } else {
                headerView.setTranslationY(Math.max(-scrollY, minScroll));
            }
        }
    }

    @Override
    public void adjustScroll(int scrollHeight) {

    }

    /**
     * Estimates the scroll by assuming every row above is as tall as the first visible one, adding
     * headerAndTabsHeight once the first visible position is 1 or more. Example: position 0 with
     * top -30 gives 30; position 3, 100 px rows, top -20 and header 168 give 20 + 300 + 168 = 488.
     * An empty list gives 0.
     */
    public int getScrollDistance(AbsListView view) {
        View firstVisibleChild = view.getChildAt(0);
        int scrollY = 0;
        if (firstVisibleChild != null) {
            int firstVisiblePosition = view.getFirstVisiblePosition();
            scrollY = +-firstVisibleChild.getTop() + firstVisiblePosition * firstVisibleChild.getHeight();
            if (firstVisiblePosition >= 1) {
                scrollY += headerAndTabsHeight;
            }
        }
        return scrollY;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the setup message if it has not run yet, so it cannot touch views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    protected class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        /**
         * Fragments by page position, filled as pages are created or restored; read by the page
         * callbacks.
         */
        private SparseArrayCompat<ScrollTabHolder> fragments = new SparseArrayCompat<ScrollTabHolder>();
        private ScrollTabHolder holderListener;

        public TabPageIndicatorAdapter(FragmentManager fm, ScrollTabHolder listener) {
            super(fm);
            this.holderListener = listener;
        }

        @Override
        public Fragment getItem(int pos) {
            BaseScrollTabListViewFragment fragment = createFragment(pos, headerAndTabsHeight);
            fragments.put(pos, fragment);
            fragment.setScrollTabHolder(holderListener);
            return fragment;
        }

        /**
         * FragmentPagerAdapter reuses a fragment the FragmentManager already holds without calling
         * getItem, so the map and holder are refreshed here too, covering fragments restored after
         * recreation.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseScrollTabListViewFragment fragment = (BaseScrollTabListViewFragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            fragment.setScrollTabHolder(holderListener);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position] == null ? "" : titles[position];
        }

        /**
         * Left empty so pages are never detached and every fragment kept in the map stays
         * attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        public SparseArrayCompat<ScrollTabHolder> getFragmentHolders() {
            return fragments;
        }
    }
}
