/*
 * Fills MainNewFragment's two view fields from the inflated view and clears them again. The
 * constructor looks up each view by id and type, and unbind drops both references; each instance
 * can be unbound only once.
 */
package com.brivilio.mycs.ui.fragment.zj;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.utils.banner.LoopLayout;
import com.brivilio.mycs.utils.banner.view.BannerBgContainer;

public class MainNewFragment_ViewBinding implements Unbinder {
  private MainNewFragment target;

  @UiThread
  public MainNewFragment_ViewBinding(MainNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // field text is used in that error message.
    target.bannerBgContainer = Utils.findRequiredViewAsType(source, R.id.banner_bg_container, "field 'bannerBgContainer'", BannerBgContainer.class);
    target.loopLayout = Utils.findRequiredViewAsType(source, R.id.loop_layout, "field 'loopLayout'", LoopLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerBgContainer = null;
    target.loopLayout = null;
  }
}
