/*
 * Butter Knife view binding for TrainTaskStatisticsOverviewActivity: the constructor looks up
 * twenty-five views in a source view and writes them into the activity's fields, and unbind writes
 * null into those same twenty-five fields. The one-argument constructor searches from the activity
 * window's decor view, so it must run after the activity's content view is set or the lookups will
 * not find the views. An instance serves one activity, and unbind may be called only once.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class TrainTaskStatisticsOverviewActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind uses its null state to detect a repeated
   * call.
   */
  private TrainTaskStatisticsOverviewActivity target;

  /**
   * Starts the search at the decor view, which contains the layout the activity set as its
   * content, so the whole window is searched.
   */
  @UiThread
  public TrainTaskStatisticsOverviewActivity_ViewBinding(
      TrainTaskStatisticsOverviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: findRequiredViewAsType throws when the id is absent from source, and
   * its error text names the quoted field, so a layout missing any one of these ids stops binding
   * at that line.
   */
  @UiThread
  public TrainTaskStatisticsOverviewActivity_ViewBinding(TrainTaskStatisticsOverviewActivity target,
      View source) {
    this.target = target;

    // Field names and ids do not always match, e.g. tdvTitle comes from
    // tdv_activity_statistics_title, so a rename on either side must be matched both here and in
    // unbind.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_statistics_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.ll_accept_num = Utils.findRequiredViewAsType(source, R.id.ll_accept_num, "field 'll_accept_num'", LinearLayout.class);
    target.ll_takepart_num = Utils.findRequiredViewAsType(source, R.id.ll_takepart_num, "field 'll_takepart_num'", LinearLayout.class);
    target.ll_pass_num = Utils.findRequiredViewAsType(source, R.id.ll_pass_num, "field 'll_pass_num'", LinearLayout.class);
    target.ll_accept_rate = Utils.findRequiredViewAsType(source, R.id.ll_accept_rate, "field 'll_accept_rate'", LinearLayout.class);
    target.ll_takepart_rate = Utils.findRequiredViewAsType(source, R.id.ll_takepart_rate, "field 'll_takepart_rate'", LinearLayout.class);
    target.ll_pass_num_average = Utils.findRequiredViewAsType(source, R.id.ll_pass_num_average, "field 'll_pass_num_average'", LinearLayout.class);
    target.tv_receive_num = Utils.findRequiredViewAsType(source, R.id.tv_receive_num, "field 'tv_receive_num'", TextView.class);
    target.tv_takepart_num = Utils.findRequiredViewAsType(source, R.id.tv_takepart_num, "field 'tv_takepart_num'", TextView.class);
    target.tv_pass_num = Utils.findRequiredViewAsType(source, R.id.tv_pass_num, "field 'tv_pass_num'", TextView.class);
    target.tv_receive_rate = Utils.findRequiredViewAsType(source, R.id.tv_receive_rate, "field 'tv_receive_rate'", TextView.class);
    target.tv_takepart_rate = Utils.findRequiredViewAsType(source, R.id.tv_takepart_rate, "field 'tv_takepart_rate'", TextView.class);
    target.tv_pass_num_average = Utils.findRequiredViewAsType(source, R.id.tv_pass_num_average, "field 'tv_pass_num_average'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_accept, "field 'tvAccept'", TextView.class);
    target.tvParticipate = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_participate, "field 'tvParticipate'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_pass, "field 'tvPass'", TextView.class);
    target.tvParticipateRate = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_participate_rate, "field 'tvParticipateRate'", TextView.class);
    target.tvPassRate = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_pass_rate, "field 'tvPassRate'", TextView.class);
    target.tvPassNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_pass_num, "field 'tvPassNum'", TextView.class);
    // rvRank is read from rv_activity_statistics, so the id to look for in the layout is not named
    // after the field.
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_activity_statistics, "field 'rvRank'", RecyclerView.class);
    target.rv_activity_junior = Utils.findRequiredViewAsType(source, R.id.rv_activity_junior, "field 'rv_activity_junior'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_junior = Utils.findRequiredViewAsType(source, R.id.ll_junior, "field 'll_junior'", LinearLayout.class);
    target.tv_check_more = Utils.findRequiredViewAsType(source, R.id.tv_check_more, "field 'tv_check_more'", TextView.class);
    target.tv_check_junior = Utils.findRequiredViewAsType(source, R.id.tv_check_junior, "field 'tv_check_junior'", TextView.class);
  }

  /**
   * Drops every view reference taken in the constructor so the activity no longer holds those
   * views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    TrainTaskStatisticsOverviewActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than
    // repeating the clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as used before the fields are cleared; the local copy is what the
    // lines below write through.
    this.target = null;

    target.tdvTitle = null;
    target.ll_accept_num = null;
    target.ll_takepart_num = null;
    target.ll_pass_num = null;
    target.ll_accept_rate = null;
    target.ll_takepart_rate = null;
    target.ll_pass_num_average = null;
    target.tv_receive_num = null;
    target.tv_takepart_num = null;
    target.tv_pass_num = null;
    target.tv_receive_rate = null;
    target.tv_takepart_rate = null;
    target.tv_pass_num_average = null;
    target.tvAccept = null;
    target.tvParticipate = null;
    target.tvPass = null;
    target.tvParticipateRate = null;
    target.tvPassRate = null;
    target.tvPassNum = null;
    target.rvRank = null;
    target.rv_activity_junior = null;
    target.tv_name = null;
    target.ll_junior = null;
    target.tv_check_more = null;
    target.tv_check_junior = null;
  }
}
