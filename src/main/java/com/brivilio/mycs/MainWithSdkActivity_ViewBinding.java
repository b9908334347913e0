/*
 * Butter Knife style binder: the constructors find the bottom navigation bar and the page
 * ViewPager in the given view and store them in the activity's fields, and unbind sets them back
 * to null, which may happen only once.
 */
package com.brivilio.mycs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

/**
 * Binds the bottom navigation and the page body of MainWithSdkActivity.
 */
public class MainWithSdkActivity_ViewBinding implements Unbinder {
  private MainWithSdkActivity target;

  @UiThread
  public MainWithSdkActivity_ViewBinding(MainWithSdkActivity target) {
    // Binding from the activity alone searches its whole window, the decor view, for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainWithSdkActivity_ViewBinding(final MainWithSdkActivity target, View source) {
    this.target = target;

    target.bnveBottom = Utils.findRequiredViewAsType(source, R.id.bnve_activity_main_bottom, "field 'bnveBottom'", BottomNavigationViewEx.class);
    target.vpBody = Utils.findRequiredViewAsType(source, R.id.vp_activity_main_body, "field 'vpBody'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWithSdkActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnveBottom = null;
    target.vpBody = null;
  }
}
