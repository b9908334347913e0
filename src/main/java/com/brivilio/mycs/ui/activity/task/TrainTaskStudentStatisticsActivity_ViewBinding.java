/*
 * Butter Knife view binding for TrainTaskStudentStatisticsActivity: the constructor finds the back
 * button, the pager and the tab layout in the source view and assigns them to the activity, and
 * unbind sets those three fields back to null. Binding has to happen before the activity's
 * initView, which uses all three views.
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

public class TrainTaskStudentStatisticsActivity_ViewBinding implements Unbinder {
  private TrainTaskStudentStatisticsActivity target;

  @UiThread
  public TrainTaskStudentStatisticsActivity_ViewBinding(
      TrainTaskStudentStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredViewAsType throw with the quoted field name, so the layout must
   * contain all three.
   */
  @UiThread
  public TrainTaskStudentStatisticsActivity_ViewBinding(TrainTaskStudentStatisticsActivity target,
      View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.vp_student_statistics = Utils.findRequiredViewAsType(source, R.id.vp_student_statistics, "field 'vp_student_statistics'", ViewPager.class);
    target.tab_activity_main_statistic = Utils.findRequiredViewAsType(source, R.id.tab_activity_main_statistic, "field 'tab_activity_main_statistic'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTaskStudentStatisticsActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.vp_student_statistics = null;
    target.tab_activity_main_statistic = null;
  }
}
