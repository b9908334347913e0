/*
 * Binds each annotated view field of StatisticsActivity to the view with the matching id in its
 * layout, and nulls the fields again on unbind. Each lookup uses findRequiredViewAsType, which
 * throws if the view is absent or of another type and names the field in the message.
 */
package com.brivilio.mycs.ui.activity.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StatisticsActivity_ViewBinding implements Unbinder {
  private StatisticsActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target, View source) {
    this.target = target;

    // Each id here must match the @BindView annotation on the same field in StatisticsActivity;
    // changing an id in one place needs the same change in the other.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_statistics_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.srlBody = Utils.findRequiredViewAsType(source, R.id.srl_activity_statistics_body, "field 'srlBody'", SmartRefreshLayout.class);
    target.tvTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_time_range, "field 'tvTimeRange'", TextView.class);
    target.tvTimeReset = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_time_reset, "field 'tvTimeReset'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_activity_statistics_pic, "field 'ivPic'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_name, "field 'tvName'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_major, "field 'tvMajor'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_duration, "field 'tvDuration'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_accept, "field 'tvAccept'", TextView.class);
    target.tvParticipate = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_participate, "field 'tvParticipate'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_pass, "field 'tvPass'", TextView.class);
    target.tvParticipateRate = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_participate_rate, "field 'tvParticipateRate'", TextView.class);
    target.tvPassRate = Utils.findRequiredViewAsType(source, R.id.tv_activity_statistics_pass_rate, "field 'tvPassRate'", TextView.class);
    target.srlRank = Utils.findRequiredViewAsType(source, R.id.srl_activity_statistics_rank, "field 'srlRank'", SmartRefreshLayout.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_activity_statistics_rank, "field 'rvRank'", RecyclerView.class);
  }

  /**
   * Works only once: the target reference is cleared first, so a second call throws
   * IllegalStateException. Afterwards the activity's view fields are null, which is why late
   * callbacks, such as the rank reply's onFinish, check srlRank for null.
   */
  @Override
  @CallSuper
  public void unbind() {
    StatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.srlBody = null;
    target.tvTimeRange = null;
    target.tvTimeReset = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvMajor = null;
    target.tvDuration = null;
    target.tvAccept = null;
    target.tvParticipate = null;
    target.tvPass = null;
    target.tvParticipateRate = null;
    target.tvPassRate = null;
    target.srlRank = null;
    target.rvRank = null;
  }
}
