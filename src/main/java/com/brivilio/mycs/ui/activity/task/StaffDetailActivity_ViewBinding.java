/*
 * Connects StaffDetailActivity's view fields to the views whose ids match, and disconnects them
 * again. Construction looks up each id under a root view and assigns the view to its field. unbind
 * nulls every field and the target, and it may be called only once per binding.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the activity only from construction until unbind. A null target marks a binding that has
 * already been cleared.
 */
public class StaffDetailActivity_ViewBinding implements Unbinder {
  private StaffDetailActivity target;

  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    // Uses the activity window's decor view as the root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so the layout and the fields must stay in step.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.tv_act_train_timelong = Utils.findRequiredViewAsType(source, R.id.tv_act_train_timelong, "field 'tv_act_train_timelong'", TextView.class);
    target.tv_test_timelong = Utils.findRequiredViewAsType(source, R.id.tv_test_timelong, "field 'tv_test_timelong'", TextView.class);
    target.tv_activity_study_timelong = Utils.findRequiredViewAsType(source, R.id.tv_activity_study_timelong, "field 'tv_activity_study_timelong'", TextView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.tv_task_receive_num = Utils.findRequiredViewAsType(source, R.id.tv_task_receive_num, "field 'tv_task_receive_num'", TextView.class);
    target.tv_task_takepart_num = Utils.findRequiredViewAsType(source, R.id.tv_task_takepart_num, "field 'tv_task_takepart_num'", TextView.class);
    target.tv_activity_task_pass_num = Utils.findRequiredViewAsType(source, R.id.tv_activity_task_pass_num, "field 'tv_activity_task_pass_num'", TextView.class);
    target.tv_task_takepartrate = Utils.findRequiredViewAsType(source, R.id.tv_task_takepartrate, "field 'tv_task_takepartrate'", TextView.class);
    target.tv_task_pass_rate = Utils.findRequiredViewAsType(source, R.id.tv_task_pass_rate, "field 'tv_task_pass_rate'", TextView.class);
    target.tv_examine_timelong = Utils.findRequiredViewAsType(source, R.id.tv_examine_timelong, "field 'tv_examine_timelong'", TextView.class);
    target.tv_studyself_timelong = Utils.findRequiredViewAsType(source, R.id.tv_studyself_timelong, "field 'tv_studyself_timelong'", TextView.class);
    target.tab_activity_staff = Utils.findRequiredViewAsType(source, R.id.tab_activity_staff, "field 'tab_activity_staff'", TabLayout.class);
    target.line_cdf_chart = Utils.findRequiredViewAsType(source, R.id.line_cdf_chart, "field 'line_cdf_chart'", LineChart.class);
    target.vp_record = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'vp_record'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binding as used, which the check above relies on.
    this.target = null;

    // Dropping each view reference lets the view tree be released while the activity object itself
    // may still be referenced.
    target.tdvTitle = null;
    target.tv_act_train_timelong = null;
    target.tv_test_timelong = null;
    target.tv_activity_study_timelong = null;
    target.tv_starttime = null;
    target.tv_title = null;
    target.tv_endtime = null;
    target.iv_time = null;
    target.tv_task_receive_num = null;
    target.tv_task_takepart_num = null;
    target.tv_activity_task_pass_num = null;
    target.tv_task_takepartrate = null;
    target.tv_task_pass_rate = null;
    target.tv_examine_timelong = null;
    target.tv_studyself_timelong = null;
    target.tab_activity_staff = null;
    target.line_cdf_chart = null;
    target.vp_record = null;
  }
}
