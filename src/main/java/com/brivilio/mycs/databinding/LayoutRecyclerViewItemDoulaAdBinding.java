/*
 * Gives typed access to one inflated list-item layout through public final fields. inflate builds
 * the tree from R.layout.layout_recycler_view_item_doula_ad and forwards the root to bind. bind
 * looks up 24 children by id in a fixed order, and the first absent one ends the process with an
 * exception naming that id. Only a complete set of children reaches the private constructor, so
 * every field of an existing instance is non-null. The root is kept separately, and getRoot
 * exposes it to the ViewBinding contract.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;

public final class LayoutRecyclerViewItemDoulaAdBinding implements ViewBinding {
  /**
   * Not looked up by id. bind casts the view it was given and stores that object here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmRoot;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPersonalLink;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentBottom;

  /**
   * Filled in bind between tv_comment_bottom and tv_hospital. If it is missing, it is reported
   * only when every earlier lookup has succeeded.
   */
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPersonalLink;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so only bind creates instances. Parameters are positional, and several share a type,
   * so a swapped argument would compile but bind the wrong view.
   */
  private LayoutRecyclerViewItemDoulaAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmRoot, @NonNull CircleImageView imgHead, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComment, @NonNull ImageView ivCover, @NonNull ImageView ivLike,
      @NonNull ImageView ivPlay, @NonNull ImageView ivReport, @NonNull ImageView ivShare,
      @NonNull LinearLayout llPersonalLink, @NonNull RelativeLayout rl,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvAttention, @NonNull TextView tvAuthor,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvCommentBottom,
      @NonNull TextView tvDetail, @NonNull TextView tvHospital, @NonNull TextView tvLike,
      @NonNull TextView tvPersonalLink, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.fmRoot = fmRoot;
    this.imgHead = imgHead;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.llPersonalLink = llPersonalLink;
    this.rl = rl;
    this.seekbar = seekbar;
    this.tvAttention = tvAttention;
    this.tvAuthor = tvAuthor;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentBottom = tvCommentBottom;
    this.tvDetail = tvDetail;
    this.tvHospital = tvHospital;
    this.tvLike = tvLike;
    this.tvPersonalLink = tvPersonalLink;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewItemDoulaAdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and without attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewItemDoulaAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item's own root. A non-null
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_recycler_view_item_doula_ad, parent, false);
    // Attaching is left to addView so that bind still gets the item root. parent must be non-null
    // whenever attachToParent is true, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewItemDoulaAdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Any lookup that returns null jumps past the return to the code after this block. id is
    // assigned before each search, so it then names the view that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. For example, with tv_detail
      // and tv_share both absent, the 18th check fails on tv_detail, and tv_share is never
      // searched or reported.
      id = R.id.fm_root;
      // findViewById searches the root and every descendant, so nesting depth inside the layout
      // does not matter.
      FrameLayout fmRoot = rootView.findViewById(id);
      if (fmRoot == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_personal_link;
      LinearLayout llPersonalLink = rootView.findViewById(id);
      if (llPersonalLink == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_bottom;
      TextView tvCommentBottom = rootView.findViewById(id);
      if (tvCommentBottom == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_personal_link;
      TextView tvPersonalLink = rootView.findViewById(id);
      if (tvPersonalLink == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast runs only after all 24 lookups succeed, so a non-ConstraintLayout root with every
      // child present fails here with ClassCastException rather than a missing-view message.
      return new LayoutRecyclerViewItemDoulaAdBinding((ConstraintLayout) rootView, fmRoot, imgHead,
          ivCollect, ivComment, ivCover, ivLike, ivPlay, ivReport, ivShare, llPersonalLink, rl,
          seekbar, tvAttention, tvAuthor, tvCollect, tvComment, tvCommentBottom, tvDetail,
          tvHospital, tvLike, tvPersonalLink, tvShare, tvTitle, tvVideoTitle);
    }
    // getResourceName gives the full resource name for the id that failed, which makes the
    // exception message readable. An id with no resource entry would raise
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
