/*
 * Connects each view field of UnitStatisticsActivity to the view with the matching id, casting it
 * to the field's declared type, and sets all those fields back to null on unbind. Construction
 * must come after the activity's layout is in place, since every lookup is required. Unbind may
 * run only once; the stored target doubles as the marker of whether the bindings are still live.
 * Every field assigned in the constructor is cleared in unbind in the same order, so adding or
 * removing a bound view means editing both lists.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.github.mikephil.charting.charts.LineChart;

public class UnitStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and a later call uses that to detect
   * a repeated unbind.
   */
  private UnitStatisticsActivity target;

  @UiThread
  public UnitStatisticsActivity_ViewBinding(UnitStatisticsActivity target) {
    // The decor view spans the whole window, so every id in the activity's content layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitStatisticsActivity_ViewBinding(UnitStatisticsActivity target, View source) {
    // Stored before any lookup, so the target is set even if a later lookup throws partway
    // through.
    this.target = target;

    // This is the only field whose name differs from its id. The description string carries the
    // field name, so an error message names the field, not the id; renaming either one means
    // updating this line.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_statistics_title, "field 'tdvTitle'", TitleDefaultView.class);
    // Six LinearLayout containers follow. If the layout turns one into another view type, the cast
    // check fails here at bind time instead of at first use.
    target.ll_accept_num = Utils.findRequiredViewAsType(source, R.id.ll_accept_num, "field 'll_accept_num'", LinearLayout.class);
    target.ll_takepart_num = Utils.findRequiredViewAsType(source, R.id.ll_takepart_num, "field 'll_takepart_num'", LinearLayout.class);
    target.ll_pass_num = Utils.findRequiredViewAsType(source, R.id.ll_pass_num, "field 'll_pass_num'", LinearLayout.class);
    target.ll_accept_rate = Utils.findRequiredViewAsType(source, R.id.ll_accept_rate, "field 'll_accept_rate'", LinearLayout.class);
    target.ll_takepart_rate = Utils.findRequiredViewAsType(source, R.id.ll_takepart_rate, "field 'll_takepart_rate'", LinearLayout.class);
    target.ll_pass_num_average = Utils.findRequiredViewAsType(source, R.id.ll_pass_num_average, "field 'll_pass_num_average'", LinearLayout.class);
    // Lookups run top to bottom. The first missing id throws and leaves every later field
    // unassigned, while the fields before it stay set.
    target.tv_activity_train_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_train_time, "field 'tv_activity_train_time'", TextView.class);
    target.tv_activity_num = Utils.findRequiredViewAsType(source, R.id.tv_activity_num, "field 'tv_activity_num'", TextView.class);
    target.tv_activity_person = Utils.findRequiredViewAsType(source, R.id.tv_activity_person, "field 'tv_activity_person'", TextView.class);
    target.tv_act_task_num = Utils.findRequiredViewAsType(source, R.id.tv_act_task_num, "field 'tv_act_task_num'", TextView.class);
    target.tv_test_time = Utils.findRequiredViewAsType(source, R.id.tv_test_time, "field 'tv_test_time'", TextView.class);
    target.tv_activity_study_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_study_time, "field 'tv_activity_study_time'", TextView.class);
    target.tv_activity_person_num = Utils.findRequiredViewAsType(source, R.id.tv_activity_person_num, "field 'tv_activity_person_num'", TextView.class);
    target.tv_activity_task_num = Utils.findRequiredViewAsType(source, R.id.tv_activity_task_num, "field 'tv_activity_task_num'", TextView.class);
    target.tv_activity_task_cover_rate = Utils.findRequiredViewAsType(source, R.id.tv_activity_task_cover_rate, "field 'tv_activity_task_cover_rate'", TextView.class);
    target.tv_activity_receive_num = Utils.findRequiredViewAsType(source, R.id.tv_activity_receive_num, "field 'tv_activity_receive_num'", TextView.class);
    target.tv_activity_statistics_takepart_num = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_takepart_num, "field 'tv_activity_statistics_takepart_num'", TextView.class);
    target.tv_activity_statistics_pass_num = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_pass_num, "field 'tv_activity_statistics_pass_num'", TextView.class);
    target.tv_task_takepart_rate = Utils.findRequiredViewAsType(source, R.id.tv_task_takepart_rate, "field 'tv_task_takepart_rate'", TextView.class);
    target.tv_task_pass_rate = Utils.findRequiredViewAsType(source, R.id.tv_task_pass_rate, "field 'tv_task_pass_rate'", TextView.class);
    target.tv_reached_rate = Utils.findRequiredViewAsType(source, R.id.tv_reached_rate, "field 'tv_reached_rate'", TextView.class);
    target.tv_test_timelong = Utils.findRequiredViewAsType(source, R.id.tv_test_timelong, "field 'tv_test_timelong'", TextView.class);
    target.tv_study_timelong = Utils.findRequiredViewAsType(source, R.id.tv_study_timelong, "field 'tv_study_timelong'", TextView.class);
    // The tv_rank_* text views sit beside similar tv_task_* and tv_activity_* ones, each with a
    // distinct id, so a mistyped id picks up the wrong text view without any error as long as its
    // type still matches.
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
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_tasked_num = Utils.findRequiredViewAsType(source, R.id.tv_tasked_num, "field 'tv_tasked_num'", TextView.class);
    target.tv_task_cover = Utils.findRequiredViewAsType(source, R.id.tv_task_cover, "field 'tv_task_cover'", TextView.class);
    target.tv_person_num = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tv_person_num'", TextView.class);
    target.tv_takeparted_num = Utils.findRequiredViewAsType(source, R.id.tv_takeparted_num, "field 'tv_takeparted_num'", TextView.class);
    target.tv_passed_num = Utils.findRequiredViewAsType(source, R.id.tv_passed_num, "field 'tv_passed_num'", TextView.class);
    target.tv_task_participated_rate = Utils.findRequiredViewAsType(source, R.id.tv_task_participated_rate, "field 'tv_task_participated_rate'", TextView.class);
    target.tv_task_passed_rates = Utils.findRequiredViewAsType(source, R.id.tv_task_passed_rates, "field 'tv_task_passed_rates'", TextView.class);
    target.tv_task_reached_rate = Utils.findRequiredViewAsType(source, R.id.tv_task_reached_rate, "field 'tv_task_reached_rate'", TextView.class);
    target.tv_task_trained_time = Utils.findRequiredViewAsType(source, R.id.tv_task_trained_time, "field 'tv_task_trained_time'", TextView.class);
    target.tv_task_studyed_time = Utils.findRequiredViewAsType(source, R.id.tv_task_studyed_time, "field 'tv_task_studyed_time'", TextView.class);
    // tv_rank and tv_title are separate from tdvTitle and from the tv_rank_* fields; each has its
    // own id in the layout.
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Both RecyclerViews are bound only as references; this class sets no adapter or layout
    // manager on them.
    target.rv_activity_statistics = Utils.findRequiredViewAsType(source, R.id.rv_activity_statistics, "field 'rv_activity_statistics'", RecyclerView.class);
    target.rv_activity_sta = Utils.findRequiredViewAsType(source, R.id.rv_activity_sta, "field 'rv_activity_sta'", RecyclerView.class);
    // MPAndroidChart LineChart; the binding gives it no data or styling, so it shows whatever the
    // activity later supplies.
    target.line_cdf_chart = Utils.findRequiredViewAsType(source, R.id.line_cdf_chart, "field 'line_cdf_chart'", LineChart.class);
    // The start and end time text views and the iv_time image are plain lookups; the binding
    // attaches no click listeners to any view.
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    // The only ImageView bound here, so a layout change to another type would fail this cast.
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.tv_check_next = Utils.findRequiredViewAsType(source, R.id.tv_check_next, "field 'tv_check_next'", TextView.class);
    // The last lookup; once it returns, every field is assigned and none of them can be null.
    target.tv_check_native = Utils.findRequiredViewAsType(source, R.id.tv_check_native, "field 'tv_check_native'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for the field clearing below after this.target is
    // set to null.
    UnitStatisticsActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already null and
    // hide the double call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the repeated-call guard fires even if something below throws.
    this.target = null;

    // From here every view field goes back to null. Code reading these fields after unbind gets
    // null rather than a view from the old layout.
    target.tdvTitle = null;
    target.ll_accept_num = null;
    target.ll_takepart_num = null;
    target.ll_pass_num = null;
    target.ll_accept_rate = null;
    target.ll_takepart_rate = null;
    target.ll_pass_num_average = null;
    target.tv_activity_train_time = null;
    target.tv_activity_num = null;
    target.tv_activity_person = null;
    target.tv_act_task_num = null;
    target.tv_test_time = null;
    target.tv_activity_study_time = null;
    target.tv_activity_person_num = null;
    target.tv_activity_task_num = null;
    target.tv_activity_task_cover_rate = null;
    target.tv_activity_receive_num = null;
    target.tv_activity_statistics_takepart_num = null;
    target.tv_activity_statistics_pass_num = null;
    target.tv_task_takepart_rate = null;
    target.tv_task_pass_rate = null;
    target.tv_reached_rate = null;
    target.tv_test_timelong = null;
    target.tv_study_timelong = null;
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
    target.tv_num = null;
    target.tv_tasked_num = null;
    target.tv_task_cover = null;
    target.tv_person_num = null;
    target.tv_takeparted_num = null;
    target.tv_passed_num = null;
    target.tv_task_participated_rate = null;
    target.tv_task_passed_rates = null;
    target.tv_task_reached_rate = null;
    target.tv_task_trained_time = null;
    target.tv_task_studyed_time = null;
    target.tv_rank = null;
    target.tv_title = null;
    // The RecyclerViews and the chart are only dereferenced here, not torn down; clearing them
    // releases the activity's hold on those views and nothing else.
    target.rv_activity_statistics = null;
    target.rv_activity_sta = null;
    target.line_cdf_chart = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.iv_time = null;
    target.tv_check_next = null;
    // Matches the last lookup in the constructor, which closes the one-to-one pairing between
    // binding and clearing.
    target.tv_check_native = null;
  }
}
