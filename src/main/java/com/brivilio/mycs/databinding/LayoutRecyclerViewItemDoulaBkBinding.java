/*
 * Wraps a second list item layout in an object holding typed references to its child views.
 * inflate expands the layout and passes the root to bind. bind looks up each required child by id
 * in a fixed order and aborts at the first one absent, with an exception naming it; otherwise it
 * calls the private constructor. The root is not looked up: it is cast to ConstraintLayout and
 * exposed only through getRoot.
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

/**
 * Instances are immutable holders: all public fields are final and non-null once bind has
 * returned.
 */
public final class LayoutRecyclerViewItemDoulaBkBinding implements ViewBinding {
  /**
   * The same view bind received, narrowed to ConstraintLayout. Nothing in this class reads it
   * except getRoot.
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
   * Only bind calls this, after confirming each argument is present, so the constructor just
   * stores them.
   */
  private LayoutRecyclerViewItemDoulaBkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmRoot, @NonNull CircleImageView imgHead, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComment, @NonNull ImageView ivCover, @NonNull ImageView ivLike,
      @NonNull ImageView ivPlay, @NonNull ImageView ivReport, @NonNull ImageView ivShare,
      @NonNull LinearLayout llPersonalLink, @NonNull RelativeLayout rl,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvAttention, @NonNull TextView tvAuthor,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvCommentBottom,
      @NonNull TextView tvHospital, @NonNull TextView tvLike, @NonNull TextView tvPersonalLink,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull TextView tvVideoTitle) {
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

  /**
   * With no parent, the root's XML layout params are not applied, because LayoutInflater builds
   * them only when a parent is given.
   */
  @NonNull
  public static LayoutRecyclerViewItemDoulaBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works like the one-argument form, except that the parent supplies layout params and, if
   * requested, receives the root as a child.
   */
  @NonNull
  public static LayoutRecyclerViewItemDoulaBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item root. With true it
    // would be the parent, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.layout_recycler_view_item_doula_bk, parent, false);
    if (attachToParent) {
      // parent must not be null on this path. Otherwise addView is called on null and throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but builds a binding only when the root is a ConstraintLayout and holds
   * every listed id; findViewById searches the root and its descendants.
   */
  @NonNull
  public static LayoutRecyclerViewItemDoulaBkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls through to the throw, with the failed id
    // left in id.
    missingId: {
      // Lookup order decides which id is reported when several are missing. If iv_share and rl
      // were both absent, the error names iv_share, since it is checked first.
      id = R.id.fm_root;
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

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only when every child was found.
      return new LayoutRecyclerViewItemDoulaBkBinding((ConstraintLayout) rootView, fmRoot, imgHead,
          ivCollect, ivComment, ivCover, ivLike, ivPlay, ivReport, ivShare, llPersonalLink, rl,
          seekbar, tvAttention, tvAuthor, tvCollect, tvComment, tvCommentBottom, tvHospital, tvLike,
          tvPersonalLink, tvShare, tvTitle, tvVideoTitle);
    }
    // Converts the failing numeric id into its readable resource name, so the message identifies
    // the view, for example a name ending in id/tv_video_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
