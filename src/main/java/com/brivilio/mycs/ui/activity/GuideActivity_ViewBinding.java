/*
 * Looks up GuideActivity's pager, indicator layout and button under a root view, stores them in
 * its fields, and nulls them on unbind. A missing view, or one of the wrong type, makes the lookup
 * throw during construction.
 */
package com.brivilio.mycs.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.vpBody = Utils.findRequiredViewAsType(source, R.id.vp_activity_guide_body, "field 'vpBody'", ViewPager.class);
    target.llIndication = Utils.findRequiredViewAsType(source, R.id.ll_activity_guide_indicator, "field 'llIndication'", LinearLayout.class);
    target.btAccess = Utils.findRequiredViewAsType(source, R.id.bt_activity_guide_access, "field 'btAccess'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBody = null;
    target.llIndication = null;
    target.btAccess = null;
  }
}
