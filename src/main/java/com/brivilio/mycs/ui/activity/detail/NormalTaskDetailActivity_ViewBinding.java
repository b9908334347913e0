/*
 * Fills thirteen view fields of a NormalTaskDetailActivity by looking up each view by resource id
 * under a root view, and sets the same fields to null when unbound. The two-argument constructor
 * does the lookups, and the one-argument form passes the window's decor view as the root. The
 * target reference is the binding's only state: it is set at construction and cleared by the first
 * unbind, so a second unbind finds it missing and throws.
 */
package com.brivilio.mycs.ui.activity.detail;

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
import com.brivilio.mycs.widget.RoundImageView;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.youth.banner.Banner;

public class NormalTaskDetailActivity_ViewBinding implements Unbinder {
  private NormalTaskDetailActivity target;

  @UiThread
  public NormalTaskDetailActivity_ViewBinding(NormalTaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalTaskDetailActivity_ViewBinding(NormalTaskDetailActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist and to be of the given class; otherwise ButterKnife
    // throws an exception that names the field from the description string. A layout missing any
    // one of these ids therefore fails the whole constructor.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_normal_task_detail_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_activity_normal_task_center_pic, "field 'rivPic'", RoundImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_activity_normal_task_detail_tag, "field 'ivTag'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_activity_normal_task_detail_task_name, "field 'tvTaskName'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_activity_normal_task_detail_origin, "field 'tvOrigin'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_normal_task_detail_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_normal_task_detail_end_time, "field 'tvEndTime'", TextView.class);
    target.tvPassSum = Utils.findRequiredViewAsType(source, R.id.tv_activity_normal_task_detail_pass_sum, "field 'tvPassSum'", TextView.class);
    target.tvMyPosition = Utils.findRequiredViewAsType(source, R.id.tv_activity_normal_task_detail_my_position, "field 'tvMyPosition'", TextView.class);
    target.tvPassRate = Utils.findRequiredViewAsType(source, R.id.tv_activity_normal_task_detail_pass_rate, "field 'tvPassRate'", TextView.class);
    target.rvChapterDetail = Utils.findRequiredViewAsType(source, R.id.rv_activity_normal_task_detail_chapter_detail, "field 'rvChapterDetail'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.ban_normal_detail_banner, "field 'banner'", Banner.class);
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalTaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call stops at the null check above
    // instead of clearing the fields twice.
    this.target = null;

    // Every field set in the constructor is reset here, so a field added to the constructor needs
    // a matching line below, and any read of these fields after unbind gets null.
    target.tdvTitle = null;
    target.rivPic = null;
    target.ivTag = null;
    target.tvTaskName = null;
    target.tvOrigin = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvPassSum = null;
    target.tvMyPosition = null;
    target.tvPassRate = null;
    target.rvChapterDetail = null;
    target.banner = null;
    target.ll_banner = null;
  }
}
