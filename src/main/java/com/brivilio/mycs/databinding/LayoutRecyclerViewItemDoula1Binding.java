/*
 * Wraps one inflated list-item layout so callers reach its views through typed final fields
 * instead of repeated searches. inflate builds the tree from
 * R.layout.layout_recycler_view_item_doula1 and passes the root to bind. bind casts the root, then
 * looks up 23 children by id in a fixed order, stopping at the first one that is absent. Only when
 * every lookup succeeds does it call the private constructor. Because of that, the @NonNull fields
 * are non-null for any instance that exists.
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

public final class LayoutRecyclerViewItemDoula1Binding implements ViewBinding {
  /**
   * The view given to bind, stored after the cast at the start of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from the cast of the root itself
   * rather than from a lookup by id.
   */
  @NonNull
  public final ConstraintLayout constraint;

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
   * Private, so a binding exists only after bind has checked every child. The argument order here
   * must match the order bind passes them in.
   */
  private LayoutRecyclerViewItemDoula1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull FrameLayout fmRoot,
      @NonNull CircleImageView imgHead, @NonNull ImageView ivCollect, @NonNull ImageView ivComment,
      @NonNull ImageView ivCover, @NonNull ImageView ivLike, @NonNull ImageView ivPlay,
      @NonNull ImageView ivReport, @NonNull ImageView ivShare,
      @NonNull LinearLayout llPersonalLink, @NonNull RelativeLayout rl,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvAttention, @NonNull TextView tvAuthor,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvCommentBottom,
      @NonNull TextView tvHospital, @NonNull TextView tvLike, @NonNull TextView tvPersonalLink,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.constraint = constraint;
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

  @NonNull
  public static LayoutRecyclerViewItemDoula1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from the layout file and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewItemDoula1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params to the inflated root.
    // This keeps the root, not the parent, as the view returned and bound.
    View root = inflater.inflate(R.layout.layout_recycler_view_item_doula1, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so
    // callers must pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewItemDoula1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Leaving this labeled block early means a lookup failed, and the code below the block builds
    // the error. The normal exit is the return at the end of the block.
    missingId: {
      // Runs before any id lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, and no missing-view message is produced.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // The order of these assignments decides which id is reported when several views are absent.
      // For example, if both iv_like and tv_title are missing, id becomes R.id.iv_like at the
      // sixth check and the break happens there. tv_title is never searched, and only iv_like is
      // named.
      id = R.id.fm_root;
      // findViewById checks the view itself and all its descendants, so a child is found at any
      // nesting depth under the root.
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

      // Reached only after all 23 lookups returned non-null views, so every constructor argument
      // meets its @NonNull contract.
      return new LayoutRecyclerViewItemDoula1Binding((ConstraintLayout) rootView, constraint,
          fmRoot, imgHead, ivCollect, ivComment, ivCover, ivLike, ivPlay, ivReport, ivShare,
          llPersonalLink, rl, seekbar, tvAttention, tvAuthor, tvCollect, tvComment,
          tvCommentBottom, tvHospital, tvLike, tvPersonalLink, tvShare, tvTitle, tvVideoTitle);
    }
    // getResourceName converts the numeric id into its full resource name, so the message shows a
    // readable name rather than a number. If the id has no resource entry, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
