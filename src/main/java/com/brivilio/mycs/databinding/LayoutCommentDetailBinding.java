/*
 * Wraps the layout_comment_detail view tree, a LinearLayout root holding an ImageView and a
 * RoundBorderImageView, in an object whose fields give direct access to those two children.
 * Callers get an instance from either inflate overload, which inflates the layout and then calls
 * bind. Callers can also call bind directly on a tree they already inflated. bind checks that both
 * children exist before the private constructor stores them.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.RoundBorderImageView;

public final class LayoutCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundBorderImageView ivRoundImageView;

  private LayoutCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull RoundBorderImageView ivRoundImageView) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivRoundImageView = ivRoundImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is passed only so the root's layout attributes resolve against it.
    // Attaching is done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_roundImageView;
      RoundBorderImageView ivRoundImageView = rootView.findViewById(id);
      if (ivRoundImageView == null) {
        break missingId;
      }

      return new LayoutCommentDetailBinding((LinearLayout) rootView, ivPlay, ivRoundImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
