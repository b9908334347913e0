/*
 * Holds typed references to the CircleImageView and the four text views of the
 * item_video_detail_comment layout, plus its ConstraintLayout root. inflate produces the view tree
 * and hands it to bind. bind resolves the five children in a fixed order and throws on the first
 * one that is absent, so a returned instance has no null fields.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;

public final class ItemVideoDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgCircleImageView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  /**
   * Private, because only bind calls it, after every argument has passed its null check.
   */
  private ItemVideoDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgCircleImageView, @NonNull TextView tvComment,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.imgCircleImageView = imgCircleImageView;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach false lets the inflater build the root's layout params
   * from the parent's type. The later addView does the attaching, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ItemVideoDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing only the first is reported; for
   * example, img_circleImageView is reported before tv_praise. findViewById also matches the root
   * itself if the root carries the id.
   */
  @NonNull
  public static ItemVideoDetailCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_circleImageView;
      CircleImageView imgCircleImageView = rootView.findViewById(id);
      if (imgCircleImageView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ItemVideoDetailCommentBinding((ConstraintLayout) rootView, imgCircleImageView,
          tvComment, tvDate, tvName, tvPraise);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
