/*
 * ButterKnife binding for LiveReviewActivity: the constructor looks up each bound view id in the
 * source view and assigns it to the matching typed field, and unbind clears those fields and its
 * own target reference. By default the source is the window's decor view.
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
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;

public class LiveReviewActivity_ViewBinding implements Unbinder {
  private LiveReviewActivity target;

  @UiThread
  public LiveReviewActivity_ViewBinding(LiveReviewActivity target) {
    // Uses the whole window so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveReviewActivity_ViewBinding(LiveReviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or of
    // another type, so layout changes must keep these ids.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_review_tag, "field 'tvTag'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_review_time, "field 'tvTime'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_activity_live_review_pic, "field 'ivPic'", CircleImageView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_review_doctor, "field 'tvDoctor'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_review_major, "field 'tvMajor'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_review_department, "field 'tvDepartment'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_review_describe, "field 'tvDescribe'", TextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.svp_activity_live_review_player, "field 'videoPlayer'", SwitchVideoPlayer.class);
    target.tvNoPlay = Utils.findRequiredViewAsType(source, R.id.tv_activity_live_review_no_play, "field 'tvNoPlay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveReviewActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding the views after unbinding.
    target.tvTag = null;
    target.tvTime = null;
    target.ivPic = null;
    target.tvDoctor = null;
    target.tvMajor = null;
    target.tvDepartment = null;
    target.tvDescribe = null;
    target.videoPlayer = null;
    target.tvNoPlay = null;
  }
}
