/*
 * Binds LiveActivity's views after the base tab activity's own bindings. inject runs the
 * BaseScorllTabActivity injector first, then fills the two subclass fields. reset also clears the
 * base fields before nulling these two.
 */
package com.brivilio.mycs.activity.live;

import android.view.View;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseScorllTabActivity$$ViewInjector;

public class LiveActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.brivilio.mycs.activity.live.LiveActivity target, Object source) {
    BaseScorllTabActivity$$ViewInjector.inject(finder, target, source);
    View view;
    // Each lookup is required by id, and the returned View is cast straight to the field's type.
    view = finder.findRequiredView(source, R.id.top_navigation_bar, "field 'mTopNavigationBar'");
    target.mTopNavigationBar = (com.brivilio.mycs.widget.TopNavigationBar) view;
    view = finder.findRequiredView(source, R.id.iv_header, "field 'mIvHeader'");
    target.mIvHeader = (android.widget.ImageView) view;
  }

  public static void reset(com.brivilio.mycs.activity.live.LiveActivity target) {
    BaseScorllTabActivity$$ViewInjector.reset(target);
    target.mTopNavigationBar = null;
    target.mIvHeader = null;
  }
}
