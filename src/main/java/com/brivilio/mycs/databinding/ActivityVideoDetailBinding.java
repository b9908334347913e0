/*
 * Binds the activity_video_detail layout to eighteen typed fields beneath a RelativeLayout root:
 * four image views, four linear layouts, a nested scroll view, a SwitchVideoPlayer and eight text
 * views. inflate builds the tree from the layout resource and hands its root to bind. bind checks
 * the ids one by one and constructs the binding only when all eighteen are present. A missing id
 * stops the search at that point and is reported by resource name through a NullPointerException,
 * so a layout edit that drops or renames a view fails as soon as bind runs.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Typed as the layout's root class so getRoot can return it without a cast. It is the same view
   * that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The collect, like, play_sum and share names each occur in three fields, an ImageView, a
   * LinearLayout and a TextView, and bind finds each of those by its own id.
   */
  @NonNull
  public final ImageView ivActivityVideoDetailCollect;

  @NonNull
  public final ImageView ivActivityVideoDetailLike;

  @NonNull
  public final ImageView ivActivityVideoDetailPlaySum;

  @NonNull
  public final ImageView ivActivityVideoDetailShare;

  @NonNull
  public final LinearLayout llActivityVideoDetailCollect;

  @NonNull
  public final LinearLayout llActivityVideoDetailLike;

  @NonNull
  public final LinearLayout llActivityVideoDetailPlaySum;

  @NonNull
  public final LinearLayout llActivityVideoDetailShare;

  @NonNull
  public final NestedScrollView nsvActivityVideoDetailScroll;

  @NonNull
  public final SwitchVideoPlayer svpActivityVideoDetailPlayer;

  @NonNull
  public final TextView tvActivityVideoDetailChapter;

  @NonNull
  public final TextView tvActivityVideoDetailCollect;

  @NonNull
  public final TextView tvActivityVideoDetailDescribe;

  @NonNull
  public final TextView tvActivityVideoDetailLike;

  @NonNull
  public final TextView tvActivityVideoDetailPlaySum;

  @NonNull
  public final TextView tvActivityVideoDetailShare;

  @NonNull
  public final TextView tvActivityVideoDetailTag;

  @NonNull
  public final TextView tvActivityVideoDetailType;

  /**
   * Takes the eighteen views in the same order as the fields. bind is the only caller, so a view
   * added to the layout needs a parameter here and an argument in the matching position in bind.
   */
  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActivityVideoDetailCollect, @NonNull ImageView ivActivityVideoDetailLike,
      @NonNull ImageView ivActivityVideoDetailPlaySum,
      @NonNull ImageView ivActivityVideoDetailShare,
      @NonNull LinearLayout llActivityVideoDetailCollect,
      @NonNull LinearLayout llActivityVideoDetailLike,
      @NonNull LinearLayout llActivityVideoDetailPlaySum,
      @NonNull LinearLayout llActivityVideoDetailShare,
      @NonNull NestedScrollView nsvActivityVideoDetailScroll,
      @NonNull SwitchVideoPlayer svpActivityVideoDetailPlayer,
      @NonNull TextView tvActivityVideoDetailChapter, @NonNull TextView tvActivityVideoDetailCollect,
      @NonNull TextView tvActivityVideoDetailDescribe, @NonNull TextView tvActivityVideoDetailLike,
      @NonNull TextView tvActivityVideoDetailPlaySum, @NonNull TextView tvActivityVideoDetailShare,
      @NonNull TextView tvActivityVideoDetailTag, @NonNull TextView tvActivityVideoDetailType) {
    this.rootView = rootView;
    this.ivActivityVideoDetailCollect = ivActivityVideoDetailCollect;
    this.ivActivityVideoDetailLike = ivActivityVideoDetailLike;
    this.ivActivityVideoDetailPlaySum = ivActivityVideoDetailPlaySum;
    this.ivActivityVideoDetailShare = ivActivityVideoDetailShare;
    this.llActivityVideoDetailCollect = llActivityVideoDetailCollect;
    this.llActivityVideoDetailLike = llActivityVideoDetailLike;
    this.llActivityVideoDetailPlaySum = llActivityVideoDetailPlaySum;
    this.llActivityVideoDetailShare = llActivityVideoDetailShare;
    this.nsvActivityVideoDetailScroll = nsvActivityVideoDetailScroll;
    this.svpActivityVideoDetailPlayer = svpActivityVideoDetailPlayer;
    this.tvActivityVideoDetailChapter = tvActivityVideoDetailChapter;
    this.tvActivityVideoDetailCollect = tvActivityVideoDetailCollect;
    this.tvActivityVideoDetailDescribe = tvActivityVideoDetailDescribe;
    this.tvActivityVideoDetailLike = tvActivityVideoDetailLike;
    this.tvActivityVideoDetailPlaySum = tvActivityVideoDetailPlaySum;
    this.tvActivityVideoDetailShare = tvActivityVideoDetailShare;
    this.tvActivityVideoDetailTag = tvActivityVideoDetailTag;
    this.tvActivityVideoDetailType = tvActivityVideoDetailType;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant RelativeLayout return type, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is attached to nothing and the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so that LayoutInflater returns the
    // inflated RelativeLayout rather than parent. parent still supplies the layout params, and the
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    // Lookups run in the order of the fields. findViewById searches rootView and all its
    // descendants for each id.
    missingId: {
      id = R.id.iv_activity_video_detail_collect;
      ImageView ivActivityVideoDetailCollect = rootView.findViewById(id);
      if (ivActivityVideoDetailCollect == null) {
        break missingId;
      }

      id = R.id.iv_activity_video_detail_like;
      ImageView ivActivityVideoDetailLike = rootView.findViewById(id);
      if (ivActivityVideoDetailLike == null) {
        break missingId;
      }

      id = R.id.iv_activity_video_detail_play_sum;
      ImageView ivActivityVideoDetailPlaySum = rootView.findViewById(id);
      if (ivActivityVideoDetailPlaySum == null) {
        break missingId;
      }

      id = R.id.iv_activity_video_detail_share;
      ImageView ivActivityVideoDetailShare = rootView.findViewById(id);
      if (ivActivityVideoDetailShare == null) {
        break missingId;
      }

      id = R.id.ll_activity_video_detail_collect;
      LinearLayout llActivityVideoDetailCollect = rootView.findViewById(id);
      if (llActivityVideoDetailCollect == null) {
        break missingId;
      }

      id = R.id.ll_activity_video_detail_like;
      LinearLayout llActivityVideoDetailLike = rootView.findViewById(id);
      if (llActivityVideoDetailLike == null) {
        break missingId;
      }

      id = R.id.ll_activity_video_detail_play_sum;
      LinearLayout llActivityVideoDetailPlaySum = rootView.findViewById(id);
      if (llActivityVideoDetailPlaySum == null) {
        break missingId;
      }

      id = R.id.ll_activity_video_detail_share;
      LinearLayout llActivityVideoDetailShare = rootView.findViewById(id);
      if (llActivityVideoDetailShare == null) {
        break missingId;
      }

      id = R.id.nsv_activity_video_detail_scroll;
      NestedScrollView nsvActivityVideoDetailScroll = rootView.findViewById(id);
      if (nsvActivityVideoDetailScroll == null) {
        break missingId;
      }

      // If the layout puts this id on a view that is not a SwitchVideoPlayer, the assignment
      // throws ClassCastException instead of breaking to the error path.
      id = R.id.svp_activity_video_detail_player;
      SwitchVideoPlayer svpActivityVideoDetailPlayer = rootView.findViewById(id);
      if (svpActivityVideoDetailPlayer == null) {
        break missingId;
      }

      id = R.id.tv_activity_video_detail_chapter;
      TextView tvActivityVideoDetailChapter = rootView.findViewById(id);
      if (tvActivityVideoDetailChapter == null) {
        break missingId;
      }

      id = R.id.tv_activity_video_detail_collect;
      TextView tvActivityVideoDetailCollect = rootView.findViewById(id);
      if (tvActivityVideoDetailCollect == null) {
        break missingId;
      }

      id = R.id.tv_activity_video_detail_describe;
      TextView tvActivityVideoDetailDescribe = rootView.findViewById(id);
      if (tvActivityVideoDetailDescribe == null) {
        break missingId;
      }

      id = R.id.tv_activity_video_detail_like;
      TextView tvActivityVideoDetailLike = rootView.findViewById(id);
      if (tvActivityVideoDetailLike == null) {
        break missingId;
      }

      id = R.id.tv_activity_video_detail_play_sum;
      TextView tvActivityVideoDetailPlaySum = rootView.findViewById(id);
      if (tvActivityVideoDetailPlaySum == null) {
        break missingId;
      }

      id = R.id.tv_activity_video_detail_share;
      TextView tvActivityVideoDetailShare = rootView.findViewById(id);
      if (tvActivityVideoDetailShare == null) {
        break missingId;
      }

      id = R.id.tv_activity_video_detail_tag;
      TextView tvActivityVideoDetailTag = rootView.findViewById(id);
      if (tvActivityVideoDetailTag == null) {
        break missingId;
      }

      id = R.id.tv_activity_video_detail_type;
      TextView tvActivityVideoDetailType = rootView.findViewById(id);
      if (tvActivityVideoDetailType == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast to RelativeLayout throws
      // ClassCastException if rootView is a different class.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, ivActivityVideoDetailCollect,
          ivActivityVideoDetailLike, ivActivityVideoDetailPlaySum, ivActivityVideoDetailShare,
          llActivityVideoDetailCollect, llActivityVideoDetailLike, llActivityVideoDetailPlaySum,
          llActivityVideoDetailShare, nsvActivityVideoDetailScroll, svpActivityVideoDetailPlayer,
          tvActivityVideoDetailChapter, tvActivityVideoDetailCollect, tvActivityVideoDetailDescribe,
          tvActivityVideoDetailLike, tvActivityVideoDetailPlaySum, tvActivityVideoDetailShare,
          tvActivityVideoDetailTag, tvActivityVideoDetailType);
    }
    // Example: if the layout lacks both ll_activity_video_detail_like and
    // tv_activity_video_detail_tag, the block is left at the first of them. id therefore still
    // holds the ll_activity_video_detail_like value, and the message is "Missing required view
    // with ID:" followed by a name ending in id/ll_activity_video_detail_like.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with some views unfilled, which keeps every
    // @NonNull field backed by a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
