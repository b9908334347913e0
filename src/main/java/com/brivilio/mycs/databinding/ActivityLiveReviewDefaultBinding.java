/*
 * Wraps the activity_live_review_default layout, which uses the same ten view ids as
 * ActivityLiveReviewBinding but types the player as SmartPickVideo. inflate turns the layout into
 * views and always passes them to bind. bind fetches each required child by id against the
 * RelativeLayout root and builds the immutable holder only once all ten are present. The first
 * absent child ends the bind with a NullPointerException carrying that child's resource name, so
 * no partly filled binding can escape.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.player.SmartPickVideo;

public final class ActivityLiveReviewDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivActivityLiveReviewPic;

  @NonNull
  public final NestedScrollView nsvActivityLiveReviewScroll;

  @NonNull
  public final SmartPickVideo svpActivityLiveReviewPlayer;

  @NonNull
  public final TextView tvActivityLiveReviewDepartment;

  @NonNull
  public final TextView tvActivityLiveReviewDescribe;

  @NonNull
  public final TextView tvActivityLiveReviewDoctor;

  @NonNull
  public final TextView tvActivityLiveReviewMajor;

  @NonNull
  public final TextView tvActivityLiveReviewNoPlay;

  @NonNull
  public final TextView tvActivityLiveReviewTag;

  @NonNull
  public final TextView tvActivityLiveReviewTime;

  /**
   * Called only from bind after every lookup has returned non-null. That guarantees each public
   * field holds a real view for the binding's lifetime.
   */
  private ActivityLiveReviewDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivActivityLiveReviewPic,
      @NonNull NestedScrollView nsvActivityLiveReviewScroll,
      @NonNull SmartPickVideo svpActivityLiveReviewPlayer,
      @NonNull TextView tvActivityLiveReviewDepartment,
      @NonNull TextView tvActivityLiveReviewDescribe, @NonNull TextView tvActivityLiveReviewDoctor,
      @NonNull TextView tvActivityLiveReviewMajor, @NonNull TextView tvActivityLiveReviewNoPlay,
      @NonNull TextView tvActivityLiveReviewTag, @NonNull TextView tvActivityLiveReviewTime) {
    this.rootView = rootView;
    this.ivActivityLiveReviewPic = ivActivityLiveReviewPic;
    this.nsvActivityLiveReviewScroll = nsvActivityLiveReviewScroll;
    this.svpActivityLiveReviewPlayer = svpActivityLiveReviewPlayer;
    this.tvActivityLiveReviewDepartment = tvActivityLiveReviewDepartment;
    this.tvActivityLiveReviewDescribe = tvActivityLiveReviewDescribe;
    this.tvActivityLiveReviewDoctor = tvActivityLiveReviewDoctor;
    this.tvActivityLiveReviewMajor = tvActivityLiveReviewMajor;
    this.tvActivityLiveReviewNoPlay = tvActivityLiveReviewNoPlay;
    this.tvActivityLiveReviewTag = tvActivityLiveReviewTag;
    this.tvActivityLiveReviewTime = tvActivityLiveReviewTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveReviewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached tree with no container layout params. The caller
    // must attach getRoot() before it becomes visible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReviewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachment happens only through the
    // addView that follows. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_live_review_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveReviewDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before checking the result, so on the label exit id names the first
      // view in field order that the layout lacks.
      id = R.id.iv_activity_live_review_pic;
      CircleImageView ivActivityLiveReviewPic = rootView.findViewById(id);
      if (ivActivityLiveReviewPic == null) {
        break missingId;
      }

      id = R.id.nsv_activity_live_review_scroll;
      NestedScrollView nsvActivityLiveReviewScroll = rootView.findViewById(id);
      if (nsvActivityLiveReviewScroll == null) {
        break missingId;
      }

      id = R.id.svp_activity_live_review_player;
      // Assigning the found view to a SmartPickVideo variable casts it. A view with this id of
      // another class, including a SwitchVideoPlayer, throws ClassCastException rather than taking
      // the missing-view path.
      SmartPickVideo svpActivityLiveReviewPlayer = rootView.findViewById(id);
      if (svpActivityLiveReviewPlayer == null) {
        break missingId;
      }

      id = R.id.tv_activity_live_review_department;
      TextView tvActivityLiveReviewDepartment = rootView.findViewById(id);
      if (tvActivityLiveReviewDepartment == null) {
        break missingId;
      }

      id = R.id.tv_activity_live_review_describe;
      TextView tvActivityLiveReviewDescribe = rootView.findViewById(id);
      if (tvActivityLiveReviewDescribe == null) {
        break missingId;
      }

      id = R.id.tv_activity_live_review_doctor;
      TextView tvActivityLiveReviewDoctor = rootView.findViewById(id);
      if (tvActivityLiveReviewDoctor == null) {
        break missingId;
      }

      id = R.id.tv_activity_live_review_major;
      TextView tvActivityLiveReviewMajor = rootView.findViewById(id);
      if (tvActivityLiveReviewMajor == null) {
        break missingId;
      }

      id = R.id.tv_activity_live_review_no_play;
      TextView tvActivityLiveReviewNoPlay = rootView.findViewById(id);
      if (tvActivityLiveReviewNoPlay == null) {
        break missingId;
      }

      id = R.id.tv_activity_live_review_tag;
      TextView tvActivityLiveReviewTag = rootView.findViewById(id);
      if (tvActivityLiveReviewTag == null) {
        break missingId;
      }

      id = R.id.tv_activity_live_review_time;
      TextView tvActivityLiveReviewTime = rootView.findViewById(id);
      if (tvActivityLiveReviewTime == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout. Arguments follow the
      // constructor's parameter order, and swapping two TextView arguments would compile yet bind
      // the wrong views.
      return new ActivityLiveReviewDefaultBinding((RelativeLayout) rootView,
          ivActivityLiveReviewPic, nsvActivityLiveReviewScroll, svpActivityLiveReviewPlayer,
          tvActivityLiveReviewDepartment, tvActivityLiveReviewDescribe, tvActivityLiveReviewDoctor,
          tvActivityLiveReviewMajor, tvActivityLiveReviewNoPlay, tvActivityLiveReviewTag,
          tvActivityLiveReviewTime);
    }
    // The id is resolved to a name only on this failure path. For example, if only
    // tv_activity_live_review_doctor is absent, the message names that id, and the later major,
    // no_play, tag and time lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
