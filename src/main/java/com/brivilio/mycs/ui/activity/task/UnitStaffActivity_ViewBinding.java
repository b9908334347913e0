/*
 * Binds the four view fields of UnitStaffActivity to their views by id, and clears them again on
 * unbind. The activity's layout must already be set, because every lookup is required and fails
 * with an exception when an id is missing or has another view type.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.fragment.NoSlideViewPager;
import com.google.android.material.tabs.TabLayout;

public class UnitStaffActivity_ViewBinding implements Unbinder {
  private UnitStaffActivity target;

  @UiThread
  public UnitStaffActivity_ViewBinding(UnitStaffActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitStaffActivity_ViewBinding(UnitStaffActivity target, View source) {
    this.target = target;

    target.vp_select = Utils.findRequiredViewAsType(source, R.id.vp_select, "field 'vp_select'", NoSlideViewPager.class);
    target.tab_activity_staff = Utils.findRequiredViewAsType(source, R.id.tab_activity_staff, "field 'tab_activity_staff'", TabLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.acet_activity_task_center_keyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_task_center_keyword, "field 'acet_activity_task_center_keyword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitStaffActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before nulling the views, so it no longer holds the
    // activity afterwards.
    this.target = null;

    target.vp_select = null;
    target.tab_activity_staff = null;
    target.iv_back = null;
    target.acet_activity_task_center_keyword = null;
  }
}
