/*
 * Assigns PostTrainActivity's pager, tab strip and back icon from the window's views, and nulls
 * them in unbind. A second unbind throws, because target is cleared first.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public class PostTrainActivity_ViewBinding implements Unbinder {
  private PostTrainActivity target;

  @UiThread
  public PostTrainActivity_ViewBinding(PostTrainActivity target) {
    // The decor view is the search root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostTrainActivity_ViewBinding(PostTrainActivity target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a different view class throws, so initView can
    // call methods on these fields without null checks.
    target.vp_select = Utils.findRequiredViewAsType(source, R.id.vp_select, "field 'vp_select'", ViewPager.class);
    target.tab_activity_staff = Utils.findRequiredViewAsType(source, R.id.tab_activity_staff, "field 'tab_activity_staff'", TabLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_select = null;
    target.tab_activity_staff = null;
    target.iv_back = null;
  }
}
