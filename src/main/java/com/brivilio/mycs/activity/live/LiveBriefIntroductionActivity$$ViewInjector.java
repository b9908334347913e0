/*
 * Fills LiveBriefIntroductionActivity's top bar and EditText from the view tree. inject looks up
 * each id as a required view and casts it into its field, and reset nulls both fields. Unlike the
 * LiveActivity injector, it calls no parent injector.
 */
package com.brivilio.mycs.activity.live;

import android.view.View;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class LiveBriefIntroductionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.brivilio.mycs.activity.live.LiveBriefIntroductionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_navigation_bar, "field 'mTopNavigationBar'");
    target.mTopNavigationBar = (com.brivilio.mycs.widget.TopNavigationBar) view;
    view = finder.findRequiredView(source, R.id.et, "field 'mEt'");
    target.mEt = (android.widget.EditText) view;
  }

  public static void reset(com.brivilio.mycs.activity.live.LiveBriefIntroductionActivity target) {
    target.mTopNavigationBar = null;
    target.mEt = null;
  }
}
