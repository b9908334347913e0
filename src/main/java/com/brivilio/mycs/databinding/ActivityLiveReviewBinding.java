/*
 * Wraps the activity_live_review layout and exposes ten required views as typed fields: a round
 * image, a NestedScrollView, a SwitchVideoPlayer and seven text views. inflate builds the tree
 * from the layout and always hands it to bind. bind resolves the children one by one against the
 * RelativeLayout root, so every field is non-null on any binding it returns. A missing child stops
 * the whole bind with a NullPointerException that carries that child's resource name. The holder
 * keeps no other state, and the views it returns are the live ones in the inflated tree.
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
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;

public final class ActivityLiveReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivActivityLiveReviewPic;

  @NonNull
  public final NestedScrollView nsvActivityLiveReviewScroll;

  @NonNull
  public final SwitchVideoPlayer svpActivityLiveReviewPlayer;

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

  private ActivityLiveReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivActivityLiveReviewPic,
      @NonNull NestedScrollView nsvActivityLiveReviewScroll,
      @NonNull SwitchVideoPlayer svpActivityLiveReviewPlayer,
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
  public static ActivityLiveReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no layout params from a container. The caller attaches
    // getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the tree is added to it only through the
    // explicit addView. A true attachToParent with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.activity_live_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Views are looked up in the same order as the fields. Because id is reassigned before each
      // null check, the label exit leaves id naming exactly the first view that was not found.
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
      // The found view is cast to SwitchVideoPlayer on assignment, so an element with this id of a
      // different class throws ClassCastException here instead of reaching the missing-view
      // branch.
      SwitchVideoPlayer svpActivityLiveReviewPlayer = rootView.findViewById(id);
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

      // The root is cast to RelativeLayout, so the layout's top element must be one. Argument
      // order matches the constructor's parameter list, and a swap between two TextView arguments
      // would still compile while binding the wrong views.
      return new ActivityLiveReviewBinding((RelativeLayout) rootView, ivActivityLiveReviewPic,
          nsvActivityLiveReviewScroll, svpActivityLiveReviewPlayer, tvActivityLiveReviewDepartment,
          tvActivityLiveReviewDescribe, tvActivityLiveReviewDoctor, tvActivityLiveReviewMajor,
          tvActivityLiveReviewNoPlay, tvActivityLiveReviewTag, tvActivityLiveReviewTime);
    }
    // The resource name is looked up only when a view is missing. For example, a layout without
    // tv_activity_live_review_tag but with every earlier view reports that tag id, even if
    // tv_activity_live_review_time is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
