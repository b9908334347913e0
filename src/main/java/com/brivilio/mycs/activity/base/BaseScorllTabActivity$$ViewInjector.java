/*
 * Binds BaseScorllTabActivity's header, tab strip and pager to its fields: inject looks each id up
 * in source through ButterKnife's findRequiredView and casts it, and reset clears the same fields.
 */
package com.brivilio.mycs.activity.base;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.PagerSlidingTabStrip;

public class BaseScorllTabActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.brivilio.mycs.activity.base.BaseScorllTabActivity target, Object source) {
    View view;
    // The description names the field in the error findRequiredView raises when the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.rl_head, "field 'mRlHead'");
    target.mRlHead = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = (PagerSlidingTabStrip) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = (ViewPager) view;
  }

  public static void reset(com.brivilio.mycs.activity.base.BaseScorllTabActivity target) {
    target.mRlHead = null;
    target.mTabs = null;
    target.mPager = null;
  }
}
