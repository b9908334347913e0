/*
 * Connects the training overview screen's views to PostTrainOverviewActivity's fields. These are a
 * title bar, LinearLayout rows for counts and rates, TextViews that show values, two
 * RecyclerViews, and tv_check_more and tv_check_junior. The binding holds the activity in target
 * from construction until unbind. unbind clears target first, then nulls the same fields in the
 * order they were set. Every lookup is required, so the layout must contain each id with a
 * matching view class, or construction throws.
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

public class PostTrainOverviewActivity_ViewBinding implements Unbinder {
  private PostTrainOverviewActivity target;

  @UiThread
  public PostTrainOverviewActivity_ViewBinding(PostTrainOverviewActivity target) {
    // Uses the decor view so that ids anywhere in the window are found, whichever layout the
    // activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostTrainOverviewActivity_ViewBinding(PostTrainOverviewActivity target, View source) {
    this.target = target;

    // Field and id names differ here. tdvTitle is found under tdv_activity_statistics_title, and
    // several TextViews below, such as tvAccept, tvParticipate and tvPassRate, use statistics ids.
    // Read a field's id from its call here rather than from the field name.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_statistics_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.ll_accept_num = Utils.findRequiredViewAsType(source, R.id.ll_accept_num, "field 'll_accept_num'", LinearLayout.class);
    target.ll_takepart_num = Utils.findRequiredViewAsType(source, R.id.ll_takepart_num, "field 'll_takepart_num'", LinearLayout.class);
    target.ll_pass_num = Utils.findRequiredViewAsType(source, R.id.ll_pass_num, "field 'll_pass_num'", LinearLayout.class);
    target.ll_accept_rate = Utils.findRequiredViewAsType(source, R.id.ll_accept_rate, "field 'll_accept_rate'", LinearLayout.class);
    target.ll_takepart_rate = Utils.findRequiredViewAsType(source, R.id.ll_takepart_rate, "field 'll_takepart_rate'", LinearLayout.class);
    target.ll_pass_num_average = Utils.findRequiredViewAsType(source, R.id.ll_pass_num_average, "field 'll_pass_num_average'", LinearLayout.class);
    // The label string is used only in the error message. It names the field, not the id, so a
    // failure points at the activity field to check.
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_accept, "field 'tvAccept'", TextView.class);
    target.tvParticipate = Utils.findRequiredViewAsType(source, R.id.tv_statistics_participate, "field 'tvParticipate'", TextView.class);
    target.tvCurPassNum = Utils.findRequiredViewAsType(source, R.id.tv_curpro_pass_num, "field 'tvCurPassNum'", TextView.class);
    target.tvPassRate = Utils.findRequiredViewAsType(source, R.id.tv_statistics_pass_rate, "field 'tvPassRate'", TextView.class);
    target.tvCurPassRate = Utils.findRequiredViewAsType(source, R.id.tv_curpro_pass_rate, "field 'tvCurPassRate'", TextView.class);
    target.tv_activity_cur_pro = Utils.findRequiredViewAsType(source, R.id.tv_activity_cur_pro, "field 'tv_activity_cur_pro'", TextView.class);
    // ll_zhuanke must be a LinearLayout or a subclass of it; any other view class under this id
    // makes the type check throw.
    target.ll_zhuanke = Utils.findRequiredViewAsType(source, R.id.ll_zhuanke, "field 'll_zhuanke'", LinearLayout.class);
    target.tv_unit_dis = Utils.findRequiredViewAsType(source, R.id.tv_unit_dis, "field 'tv_unit_dis'", TextView.class);
    target.tv_receive_num = Utils.findRequiredViewAsType(source, R.id.tv_receive_num, "field 'tv_receive_num'", TextView.class);
    target.tv_takepart_num = Utils.findRequiredViewAsType(source, R.id.tv_takepart_num, "field 'tv_takepart_num'", TextView.class);
    target.tv_pass_num = Utils.findRequiredViewAsType(source, R.id.tv_pass_num, "field 'tv_pass_num'", TextView.class);
    target.tv_takepart_rate = Utils.findRequiredViewAsType(source, R.id.tv_takepart_rate, "field 'tv_takepart_rate'", TextView.class);
    target.tv_pass_num_average = Utils.findRequiredViewAsType(source, R.id.tv_pass_num_average, "field 'tv_pass_num_average'", TextView.class);
    // Both RecyclerViews are only looked up; this binding sets neither their adapters nor their
    // layout managers.
    target.rv_activity_statistics = Utils.findRequiredViewAsType(source, R.id.rv_activity_statistics, "field 'rv_activity_statistics'", RecyclerView.class);
    target.rv_activity_junior = Utils.findRequiredViewAsType(source, R.id.rv_activity_junior, "field 'rv_activity_junior'", RecyclerView.class);
    target.tv_check_more = Utils.findRequiredViewAsType(source, R.id.tv_check_more, "field 'tv_check_more'", TextView.class);
    target.tv_check_junior = Utils.findRequiredViewAsType(source, R.id.tv_check_junior, "field 'tv_check_junior'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostTrainOverviewActivity target = this.target;
    // Throws on a second call, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list needs the
    // matching line in the other.
    target.tdvTitle = null;
    target.ll_accept_num = null;
    target.ll_takepart_num = null;
    target.ll_pass_num = null;
    target.ll_accept_rate = null;
    target.ll_takepart_rate = null;
    target.ll_pass_num_average = null;
    target.tvAccept = null;
    target.tvParticipate = null;
    target.tvCurPassNum = null;
    target.tvPassRate = null;
    target.tvCurPassRate = null;
    target.tv_activity_cur_pro = null;
    target.ll_zhuanke = null;
    target.tv_unit_dis = null;
    target.tv_receive_num = null;
    target.tv_takepart_num = null;
    target.tv_pass_num = null;
    target.tv_takepart_rate = null;
    target.tv_pass_num_average = null;
    target.rv_activity_statistics = null;
    target.rv_activity_junior = null;
    target.tv_check_more = null;
    target.tv_check_junior = null;
  }
}
