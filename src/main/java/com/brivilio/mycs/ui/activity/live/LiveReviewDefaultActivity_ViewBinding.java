/*
 * Binds the nine views of LiveReviewDefaultActivity by resource id into its fields and clears them
 * again on unbind. Each lookup requires the view to exist and have the stated type, and the binder
 * keeps the activity only until unbind.
 */
package com.brivilio.mycs.ui.activity.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.player.SmartPickVideo;

public class LiveReviewDefaultActivity_ViewBinding implements Unbinder {
  private LiveReviewDefaultActivity target;

  @UiThread
  public LiveReviewDefaultActivity_ViewBinding(LiveReviewDefaultActivity target) {
    // With no root given, the lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveReviewDefaultActivity_ViewBinding(LiveReviewDefaultActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type; the quoted field
    // name goes into that error message.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_review_tag, "field 'tvTag'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_review_time, "field 'tvTime'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_activity_live_review_pic, "field 'ivPic'", CircleImageView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_review_doctor, "field 'tvDoctor'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_review_major, "field 'tvMajor'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_review_department, "field 'tvDepartment'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_review_describe, "field 'tvDescribe'", TextView.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.svp_activity_live_review_player, "field 'detailPlayer'", SmartPickVideo.class);
    target.tvNoPlay = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_review_no_play, "field 'tvNoPlay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveReviewDefaultActivity target = this.target;
    // A second unbind throws, because the first one clears the stored activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tvTag = null;
    target.tvTime = null;
    target.ivPic = null;
    target.tvDoctor = null;
    target.tvMajor = null;
    target.tvDepartment = null;
    target.tvDescribe = null;
    target.detailPlayer = null;
    target.tvNoPlay = null;
  }
}
