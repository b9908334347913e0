/*
 * Binds the tab strip and pager fields of TabPageFragment to views looked up by id in a source,
 * and clears them again. inject must run before either field is used.
 */
package com.brivilio.mycs.fragment;

import android.support.v4.view.ViewPager;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.PagerSlidingTabStrip;

/**
 * Generated class from Butter Knife because your class is annotated with {@link
 * butterknife.InjectView @InjectView}.
 */
public class TabPageFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TabPageFragment target, Object source) {
        target.mTabs = (PagerSlidingTabStrip) finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
        target.mPager = (ViewPager) finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    }

    /**
     * This is the counterpart that ButterKnife.reset(this) in onDestroyView relies on, so the
     * fragment keeps no view references once its view is gone.
     */
    public static void reset(TabPageFragment target) {
        target.mTabs = null;
        target.mPager = null;
    }
}
