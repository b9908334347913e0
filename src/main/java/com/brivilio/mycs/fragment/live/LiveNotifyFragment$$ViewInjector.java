/*
 * Binds and releases LiveNotifyFragment's top navigation bar and expandable list for ButterKnife.
 * inject finds each one by id in source and assigns the field, failing through findRequiredView
 * when an id is absent, and reset sets both fields back to null.
 */
package com.brivilio.mycs.fragment.live;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TopNavigationBar;

public class LiveNotifyFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.brivilio.mycs.fragment.live.LiveNotifyFragment target, Object source) {
        target.mTopNavigationBar = (TopNavigationBar) finder.findRequiredView(source, R.id.top_navigation_bar, "field 'mTopNavigationBar'");
        target.mElLiveNotify = (android.widget.ExpandableListView) finder.findRequiredView(source, R.id.el_live_notify, "field 'mElLiveNotify'");
    }

    public static void reset(com.brivilio.mycs.fragment.live.LiveNotifyFragment target) {
        target.mTopNavigationBar = null;
        target.mElLiveNotify = null;
    }
}
