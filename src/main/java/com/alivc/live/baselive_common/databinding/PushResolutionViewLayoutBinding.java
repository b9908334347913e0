/*
 * Wraps the push resolution layout, whose root is a LinearLayout, and exposes its
 * custom-resolution container, height and width text fields, seek bar and label as final fields.
 * Callers get an instance either from inflate, which creates the layout and then delegates to
 * bind, or from bind on a view they already hold. bind resolves every child once, so the fields
 * stay fixed for the life of the instance.
 */
package com.alivc.live.baselive_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.baselive_common.R;

public final class PushResolutionViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customResolutionRoot;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final SeekBar resolutionSeekbar;

  @NonNull
  public final TextView resolutionText;

  private PushResolutionViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customResolutionRoot, @NonNull EditText etHeight,
      @NonNull EditText etWidth, @NonNull SeekBar resolutionSeekbar,
      @NonNull TextView resolutionText) {
    this.rootView = rootView;
    this.customResolutionRoot = customResolutionRoot;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.resolutionSeekbar = resolutionSeekbar;
    this.resolutionText = resolutionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushResolutionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushResolutionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the next step. With attachToParent true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.push_resolution_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushResolutionViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labelled block is left at the first lookup that returns null, so id then holds that
    // view's id. All five views must be present for the constructor to run.
    missingId: {
      id = R.id.custom_resolution_root;
      LinearLayout customResolutionRoot = rootView.findViewById(id);
      if (customResolutionRoot == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = rootView.findViewById(id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.resolution_seekbar;
      SeekBar resolutionSeekbar = rootView.findViewById(id);
      if (resolutionSeekbar == null) {
        break missingId;
      }

      id = R.id.resolution_text;
      TextView resolutionText = rootView.findViewById(id);
      if (resolutionText == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new PushResolutionViewLayoutBinding((LinearLayout) rootView, customResolutionRoot,
          etHeight, etWidth, resolutionSeekbar, resolutionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
