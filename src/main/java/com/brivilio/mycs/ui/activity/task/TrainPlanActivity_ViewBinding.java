/*
 * Connects TrainPlanActivity's title bar, tab layout, pager and publish button to views by id, and
 * clears them on unbind. The one-argument constructor searches the activity window's decor view.
 * Each lookup casts the view to the field's type and fails, naming the field, when the id is
 * missing. unbind nulls target before clearing the fields, so calling it twice throws
 * IllegalStateException.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

public class TrainPlanActivity_ViewBinding implements Unbinder {
  private TrainPlanActivity target;

  @UiThread
  public TrainPlanActivity_ViewBinding(TrainPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainPlanActivity_ViewBinding(TrainPlanActivity target, View source) {
    this.target = target;

    // Lookups run in field order; a missing view stops binding here and leaves the later fields
    // unset.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_plan_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.tab_activity_task = Utils.findRequiredViewAsType(source, R.id.tab_activity_plan, "field 'tab_activity_task'", TabLayout.class);
    target.vp_task = Utils.findRequiredViewAsType(source, R.id.vp_plan, "field 'vp_task'", ViewPager.class);
    target.rl_publish_plan = Utils.findRequiredViewAsType(source, R.id.rl_publish_plan, "field 'rl_publish_plan'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.tab_activity_task = null;
    target.vp_task = null;
    target.rl_publish_plan = null;
  }
}
