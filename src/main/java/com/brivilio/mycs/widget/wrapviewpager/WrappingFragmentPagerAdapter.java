/*
 * Passes the primary fragment's view to a WrappingViewPager whenever the primary position changes,
 * so the pager can measure itself to that page.
 */
package com.brivilio.mycs.widget.wrapviewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

/**
 * A FragmentPagerAdapter that tells a WrappingViewPager which page is current, so the pager
 * takes that page's height.
 */
public abstract class WrappingFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * -1 means no page yet, so the first primary page, position 0 included, counts as a change.
     */
    private int currentPosition = -1;

    public WrappingFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (position != currentPosition && container instanceof WrappingViewPager) {
            Fragment fragment = (Fragment) object;
            // The position is stored only once the fragment has a view; before that, later calls
            // try again.
            if (fragment != null && fragment.getView() != null) {
                currentPosition = position;
                ((WrappingViewPager) container).onPageChanged(fragment.getView());
            }
        }
    }
}
