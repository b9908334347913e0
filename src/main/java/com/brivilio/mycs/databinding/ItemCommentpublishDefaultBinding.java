/*
 * Gives typed access to the item_commentpublish_default layout, a RelativeLayout root with two
 * ImageView children. bind finds both children by id and exposes the root twice, as getRoot and as
 * rlDefault, so both refer to the same view.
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

public final class ItemCommentpublishDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivTake;

  /**
   * Same object as rootView; it needs no lookup and so has no missing-id check.
   */
  @NonNull
  public final RelativeLayout rlDefault;

  private ItemCommentpublishDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivTake,
      @NonNull RelativeLayout rlDefault) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivTake = ivTake;
    this.rlDefault = rlDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentpublishDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentpublishDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the inflater returns the new root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_commentpublish_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentpublishDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id last tried: if imageView is found but iv_take is not, the exception names
    // iv_take.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_take;
      ImageView ivTake = (ImageView) rootView.findViewById(id);
      if (ivTake == null) {
        break missingId;
      }

      // The root view is cast, not searched, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlDefault = (RelativeLayout) rootView;

      return new ItemCommentpublishDefaultBinding((RelativeLayout) rootView, imageView, ivTake,
          rlDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
