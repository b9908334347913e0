/*
 * Binds the top navigation bar of CommonActivity's layout to mTopNavigationBar by id in inject,
 * and clears the field in reset.
 */
package com.brivilio.mycs.activity.base;

import android.view.View;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TopNavigationBar;

public class CommonActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.brivilio.mycs.activity.base.CommonActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_navigation_bar, "field 'mTopNavigationBar'");
    target.mTopNavigationBar = (TopNavigationBar) view;
  }

  public static void reset(com.brivilio.mycs.activity.base.CommonActivity target) {
    target.mTopNavigationBar = null;
  }
}
