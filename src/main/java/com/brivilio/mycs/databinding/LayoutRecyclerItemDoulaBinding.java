/*
 * Holds typed references to the views of the doula recycler item layout, whose root is a
 * ConstraintLayout. inflate loads the layout and passes its root to bind, which resolves sixteen
 * required children by ID in a fixed order. The holder is built only when all of them are found.
 * The fields cover three containers, three images, one seek bar and nine text views. If any is
 * absent, bind throws and names the first missing ID in lookup order.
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

public final class LayoutRecyclerItemDoulaBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * fmRoot is found by ID, not taken from the root. Because the root is cast to ConstraintLayout,
   * a successful bind means fm_root resolved to some other view that is a FrameLayout.
   */
  @NonNull
  public final FrameLayout fmRoot;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llId;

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
  public final TextView tvHospital;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Thirteen of the parameters are TextViews or ImageViews, so positional order alone decides
   * which view each field receives.
   */
  private LayoutRecyclerItemDoulaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmRoot, @NonNull CircleImageView imgHead, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llId, @NonNull RelativeLayout rl,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvAttention, @NonNull TextView tvAuthor,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvHospital,
      @NonNull TextView tvLike, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.fmRoot = fmRoot;
    this.imgHead = imgHead;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.llId = llId;
    this.rl = rl;
    this.seekbar = seekbar;
    this.tvAttention = tvAttention;
    this.tvAuthor = tvAuthor;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvHospital = tvHospital;
    this.tvLike = tvLike;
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
  public static LayoutRecyclerItemDoulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerItemDoulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params. The inflater does not attach;
    // addView below does, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recycler_item_doula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerItemDoulaBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the sixteen lookups. The first null result breaks out of the
    // labelled block and leaves id holding that view's ID, so later lookups are skipped. For
    // example, if tv_comment is absent, the ten lookups before it succeed and the message names
    // R.id.tv_comment.
    int id;
    missingId: {
      id = R.id.fm_root;
      // Each cast runs before its null check. A view found under an ID with the wrong type throws
      // ClassCastException instead of the missing-ID error.
      FrameLayout fmRoot = (FrameLayout) rootView.findViewById(id);
      if (fmRoot == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = (CircleImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = (LinearLayout) rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The view under this ID must be an AppCompatSeekBar or a subclass of it. A plain SeekBar
      // would fail this cast.
      AppCompatSeekBar seekbar = (AppCompatSeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = (TextView) rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = (TextView) rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = (TextView) rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The sixteen child arguments must follow the constructor's order exactly. Swapping two
      // TextViews such as tvTitle and tvVideoTitle compiles but binds the wrong views.
      return new LayoutRecyclerItemDoulaBinding((ConstraintLayout) rootView, fmRoot, imgHead,
          ivCover, ivPlay, llId, rl, seekbar, tvAttention, tvAuthor, tvCollect, tvComment,
          tvHospital, tvLike, tvShare, tvTitle, tvVideoTitle);
    }
    // This is reached only by a break, so id holds the ID of the first required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
