/*
 * ButterKnife binding for JindouDetailActivity that looks up tab_title, vp_body and iv_close by id
 * and expected type and assigns them to the activity; unbind nulls those three fields and its own
 * target reference, and throws if called twice.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public class JindouDetailActivity_ViewBinding implements Unbinder {
  private JindouDetailActivity target;

  @UiThread
  public JindouDetailActivity_ViewBinding(JindouDetailActivity target) {
    // The single-argument constructor searches the window's decor view, so it has to run after the
    // activity's content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JindouDetailActivity_ViewBinding(JindouDetailActivity target, View source) {
    this.target = target;

    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TabLayout.class);
    target.vp_body = Utils.findRequiredViewAsType(source, R.id.vp_body, "field 'vp_body'", ViewPager.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JindouDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_title = null;
    target.vp_body = null;
    target.iv_close = null;
  }
}
