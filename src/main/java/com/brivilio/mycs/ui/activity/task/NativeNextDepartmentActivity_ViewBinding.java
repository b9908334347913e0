/*
 * Butterknife binder for NativeNextDepartmentActivity. It looks up fourteen views by id (a
 * TitleDefaultView title, twelve statistic TextViews and a RecyclerView) and assigns each to the
 * field of the same name, while unbind sets them all back to null. The lookups are required ones,
 * so a missing id or a view of another type raises an error during binding instead of leaving a
 * field null.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class NativeNextDepartmentActivity_ViewBinding implements Unbinder {
  private NativeNextDepartmentActivity target;

  @UiThread
  public NativeNextDepartmentActivity_ViewBinding(NativeNextDepartmentActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs or the ids will not be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is looked up, and all fields are assigned in this one
   * pass.
   */
  @UiThread
  public NativeNextDepartmentActivity_ViewBinding(NativeNextDepartmentActivity target,
      View source) {
    this.target = target;

    // The title is a custom TitleDefaultView, cast through the same typed lookup as the platform
    // views.
    target.tdv_statistics_title = Utils.findRequiredViewAsType(source, R.id.tdv_statistics_title, "field 'tdv_statistics_title'", TitleDefaultView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_rank_num = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tv_rank_num'", TextView.class);
    target.tv_rank_task_num = Utils.findRequiredViewAsType(source, R.id.tv_rank_task_num, "field 'tv_rank_task_num'", TextView.class);
    target.tv_task_cover_rate = Utils.findRequiredViewAsType(source, R.id.tv_task_cover_rate, "field 'tv_task_cover_rate'", TextView.class);
    target.tv_rank_receive_rate = Utils.findRequiredViewAsType(source, R.id.tv_rank_receive_rate, "field 'tv_rank_receive_rate'", TextView.class);
    target.tv_rank_pass_rate = Utils.findRequiredViewAsType(source, R.id.tv_rank_pass_rate, "field 'tv_rank_pass_rate'", TextView.class);
    target.tv_rank_pass_num_average = Utils.findRequiredViewAsType(source, R.id.tv_rank_pass_num_average, "field 'tv_rank_pass_num_average'", TextView.class);
    target.tv_rank_task_participate_rate = Utils.findRequiredViewAsType(source, R.id.tv_rank_task_participate_rate, "field 'tv_rank_task_participate_rate'", TextView.class);
    target.tv_passed_rate = Utils.findRequiredViewAsType(source, R.id.tv_passed_rate, "field 'tv_passed_rate'", TextView.class);
    target.tv_rank_task_pass_rate = Utils.findRequiredViewAsType(source, R.id.tv_rank_task_pass_rate, "field 'tv_rank_task_pass_rate'", TextView.class);
    target.tv_rank_task_train_time = Utils.findRequiredViewAsType(source, R.id.tv_rank_task_train_time, "field 'tv_rank_task_train_time'", TextView.class);
    target.tv_rank_task_study_time = Utils.findRequiredViewAsType(source, R.id.tv_rank_task_study_time, "field 'tv_rank_task_study_time'", TextView.class);
    target.rv_activity_statistics = Utils.findRequiredViewAsType(source, R.id.rv_activity_statistics, "field 'rv_activity_statistics'", RecyclerView.class);
  }

  /**
   * target is cleared before the fields, so a second call hits the null check and throws
   * IllegalStateException; after a successful call the activity no longer holds these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    NativeNextDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdv_statistics_title = null;
    target.tv_name = null;
    target.tv_rank_num = null;
    target.tv_rank_task_num = null;
    target.tv_task_cover_rate = null;
    target.tv_rank_receive_rate = null;
    target.tv_rank_pass_rate = null;
    target.tv_rank_pass_num_average = null;
    target.tv_rank_task_participate_rate = null;
    target.tv_passed_rate = null;
    target.tv_rank_task_pass_rate = null;
    target.tv_rank_task_train_time = null;
    target.tv_rank_task_study_time = null;
    target.rv_activity_statistics = null;
  }
}
