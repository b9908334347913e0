/*
 * Gives typed access to the item_commentpublish_video layout: a RelativeLayout root with three
 * ImageView children. Inflating or wrapping an existing view both end in bind, which looks up
 * imageView, iv_play and iv_video_cancel in that order and reuses the root itself as rlDefault.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemCommentpublishVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoCancel;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout rlDefault;

  private ItemCommentpublishVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivVideoCancel, @NonNull RelativeLayout rlDefault) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivPlay = ivPlay;
    this.ivVideoCancel = ivVideoCancel;
    this.rlDefault = rlDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentpublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentpublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root; it is attached afterwards only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_commentpublish_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentpublishVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the first id whose lookup returned null; with imageView and ivPlay
    // found but no iv_video_cancel, the message names iv_video_cancel.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_cancel;
      ImageView ivVideoCancel = (ImageView) rootView.findViewById(id);
      if (ivVideoCancel == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it cannot be missing but fails with
      // ClassCastException if the root is another type.
      RelativeLayout rlDefault = (RelativeLayout) rootView;

      return new ItemCommentpublishVideoBinding((RelativeLayout) rootView, imageView, ivPlay,
          ivVideoCancel, rlDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
