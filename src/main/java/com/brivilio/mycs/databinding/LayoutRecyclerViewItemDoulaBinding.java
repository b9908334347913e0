/*
 * Binds one list item layout to typed references to its child views, so callers reach each view
 * through a field instead of repeated lookups. Both inflate methods expand the layout and pass the
 * root to bind. bind finds each required child by id, stops at the first one absent, and only then
 * builds the binding. The root itself must be a ConstraintLayout. It is returned by getRoot and is
 * also the value of the constraint field. A binding holds nothing but these view references.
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
import com.brivilio.mycs.widget.CircularCountdownView;

/**
 * Each field is final and set only by the private constructor, so a binding never points at views
 * other than the ones bind found under one root.
 */
public final class LayoutRecyclerViewItemDoulaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularCountdownView circleCircle;

  /**
   * Not looked up by id: bind assigns the root view itself here, so constraint and getRoot() refer
   * to the same object.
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
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llDaozhang;

  @NonNull
  public final LinearLayout llPersonalLink;

  @NonNull
  public final LinearLayout llTask;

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
  public final TextView tvJindou;

  @NonNull
  public final TextView tvJindoudaozhang;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPersonalLink;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores references without null or
   * type checks of its own and relies on bind to have done them.
   */
  private LayoutRecyclerViewItemDoulaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularCountdownView circleCircle, @NonNull ConstraintLayout constraint,
      @NonNull FrameLayout fmRoot, @NonNull CircleImageView imgHead, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComment, @NonNull ImageView ivCover, @NonNull ImageView ivLike,
      @NonNull ImageView ivMore, @NonNull ImageView ivPlay, @NonNull ImageView ivReport,
      @NonNull ImageView ivShare, @NonNull LinearLayout llDaozhang,
      @NonNull LinearLayout llPersonalLink, @NonNull LinearLayout llTask,
      @NonNull RelativeLayout rl, @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvAttention,
      @NonNull TextView tvAuthor, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvCommentBottom, @NonNull TextView tvHospital, @NonNull TextView tvJindou,
      @NonNull TextView tvJindoudaozhang, @NonNull TextView tvLike,
      @NonNull TextView tvPersonalLink, @NonNull TextView tvShare, @NonNull TextView tvStudy,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.circleCircle = circleCircle;
    this.constraint = constraint;
    this.fmRoot = fmRoot;
    this.imgHead = imgHead;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.llDaozhang = llDaozhang;
    this.llPersonalLink = llPersonalLink;
    this.llTask = llTask;
    this.rl = rl;
    this.seekbar = seekbar;
    this.tvAttention = tvAttention;
    this.tvAuthor = tvAuthor;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentBottom = tvCommentBottom;
    this.tvHospital = tvHospital;
    this.tvJindou = tvJindou;
    this.tvJindoudaozhang = tvJindoudaozhang;
    this.tvLike = tvLike;
    this.tvPersonalLink = tvPersonalLink;
    this.tvShare = tvShare;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout params declared on the root in XML are not applied, because
   * LayoutInflater builds them only when a parent is given.
   */
  @NonNull
  public static LayoutRecyclerViewItemDoulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used to build the root's layout params and, if attachToParent is true,
   * receives the root as its child.
   */
  @NonNull
  public static LayoutRecyclerViewItemDoulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters. With true, inflate would return the parent instead of the item root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_recycler_view_item_doula, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view fails here even though the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Throws rather than returning null. A missing id ends in a NullPointerException naming it, and
   * a root that is not a ConstraintLayout ends in a ClassCastException at the cast below.
   */
  @NonNull
  public static LayoutRecyclerViewItemDoulaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block to the throw after it. Only the path
    // where all lookups succeed reaches the return inside.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported.
      // For example, if both iv_like and tv_title were absent, the message names iv_like, since it
      // is checked first.
      id = R.id.circle_circle;
      CircularCountdownView circleCircle = rootView.findViewById(id);
      if (circleCircle == null) {
        break missingId;
      }

      // The cast is unchecked at compile time, so bind requires the root passed in to be a
      // ConstraintLayout; findViewById below searches this root and all its descendants.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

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

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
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

      id = R.id.ll_daozhang;
      LinearLayout llDaozhang = rootView.findViewById(id);
      if (llDaozhang == null) {
        break missingId;
      }

      id = R.id.ll_personal_link;
      LinearLayout llPersonalLink = rootView.findViewById(id);
      if (llPersonalLink == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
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

      id = R.id.tv_jindou;
      TextView tvJindou = rootView.findViewById(id);
      if (tvJindou == null) {
        break missingId;
      }

      id = R.id.tv_jindoudaozhang;
      TextView tvJindoudaozhang = rootView.findViewById(id);
      if (tvJindoudaozhang == null) {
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

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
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

      // Reached only when every lookup found a view, so each argument here is non-null, as the
      // constructor's annotations require.
      return new LayoutRecyclerViewItemDoulaBinding((ConstraintLayout) rootView, circleCircle,
          constraint, fmRoot, imgHead, ivCollect, ivComment, ivCover, ivLike, ivMore, ivPlay,
          ivReport, ivShare, llDaozhang, llPersonalLink, llTask, rl, seekbar, tvAttention, tvAuthor,
          tvCollect, tvComment, tvCommentBottom, tvHospital, tvJindou, tvJindoudaozhang, tvLike,
          tvPersonalLink, tvShare, tvStudy, tvTitle, tvVideoTitle);
    }
    // id still holds the last id tried, which is the one not found. getResourceName turns that
    // number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this see the full resource name after the fixed prefix, for example a
    // name ending in id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
