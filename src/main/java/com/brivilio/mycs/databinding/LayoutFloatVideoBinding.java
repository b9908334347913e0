/*
 * Wraps an inflated layout whose root is a CardView, exposing its ImageView and SurfaceView as
 * typed, non-null fields. Both inflate overloads end in bind, and bind can also be called alone on
 * a root inflated elsewhere. bind looks the children up by ID in a fixed order and stops at the
 * first absent one with a NullPointerException naming it, so any binding it returns has every
 * field set.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class LayoutFloatVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final SurfaceView videoRemote;

  private LayoutFloatVideoBinding(@NonNull CardView rootView, @NonNull ImageView ivFull,
      @NonNull SurfaceView videoRemote) {
    this.rootView = rootView;
    this.ivFull = ivFull;
    this.videoRemote = videoRemote;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent;
    // the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_float_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_full;
      ImageView ivFull = rootView.findViewById(id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.video_remote;
      SurfaceView videoRemote = rootView.findViewById(id);
      if (videoRemote == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type throws ClassCastException.
      return new LayoutFloatVideoBinding((CardView) rootView, ivFull, videoRemote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
