/*
 * Binds CollectActivity's six views to its fields by id under one source view, and clears them
 * again in unbind. A missing id or wrong view type throws at bind time, and a second unbind call
 * throws as well.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Looks up views in the window's decor view, so the layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    // The quoted name is used only in the error message when a lookup fails.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_collect_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_activity_collect_title, "field 'tabTitle'", TabLayout.class);
    target.vpBody = Utils.findRequiredViewAsType(source, R.id.vp_activity_collect_body, "field 'vpBody'", ViewPager.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_activity_collect_del, "field 'llDel'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_activity_collect_all, "field 'tvAll'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_activity_collect_del, "field 'tvDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // target becomes null after the first unbind, so this check refuses any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.tabTitle = null;
    target.vpBody = null;
    target.llDel = null;
    target.tvAll = null;
    target.tvDel = null;
  }
}
