/*
 * Binds DoulaSolicitationActivity's three fields to views in the layout and clears them again on
 * unbind. The one-argument constructor looks the views up in the activity's decor view.
 * Utils.findRequiredViewAsType fails if an id is missing or the view has another type.
 */
package com.brivilio.mycs.doula.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

public class DoulaSolicitationActivity_ViewBinding implements Unbinder {
  private DoulaSolicitationActivity target;

  @UiThread
  public DoulaSolicitationActivity_ViewBinding(DoulaSolicitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoulaSolicitationActivity_ViewBinding(DoulaSolicitationActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tdv_activity_solicit_artical_title, "field 'titleView'", TitleDefaultView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_solicit_artical, "field 'vp'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_activity_solicit, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoulaSolicitationActivity target = this.target;
    // A second unbind throws, because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.titleView = null;
    target.vp = null;
    target.tabs = null;
  }
}
