/*
 * Builds typed references to the views of one list-item layout. inflate creates the view tree and
 * hands its root to bind, which finds six children by id and passes them, with the root, to the
 * private constructor. Each public field is final and set once, so a binding stays tied to the
 * tree it was built from.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class LayoutRecyclerViewItemBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, so getRoot returns that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private LayoutRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmRoot, @NonNull ImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvAuthor,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.fmRoot = fmRoot;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.seekbar = seekbar;
    this.tvAuthor = tvAuthor;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater uses a non-null parent only to build the root's
    // layout params. Any attaching happens below, so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_recycler_view_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just searched.
    // For example, with iv_cover absent, fm_root passes, id becomes R.id.iv_cover, and the break
    // skips the return.
    missingId: {
      id = R.id.fm_root;
      FrameLayout fmRoot = rootView.findViewById(id);
      if (fmRoot == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all six
      // children exist.
      return new LayoutRecyclerViewItemBinding((ConstraintLayout) rootView, fmRoot, ivCover, ivPlay,
          seekbar, tvAuthor, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
