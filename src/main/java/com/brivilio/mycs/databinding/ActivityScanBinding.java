/*
 * Binds the activity_scan layout: inflate builds the tree and bind looks up five required
 * children, including a CameraX PreviewView and a ViewfinderView. It then passes them with the
 * LinearLayout root to the private constructor. If any child is missing, bind throws, so a
 * returned instance holds every view.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.king.zxing.ViewfinderView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TitleDefaultView tdvTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlashlight,
      @NonNull ImageView ivPhoto, @NonNull PreviewView previewView,
      @NonNull TitleDefaultView tdvTitle, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.ivPhoto = ivPhoto;
    this.previewView = previewView;
    this.tdvTitle = tdvTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asks for attachment, so inflate returns the root, not
    // the parent; the parent only lends its LayoutParams type.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Apart from tdv_title, these ids are camelCase in the layout, so the lookup names match the
    // field names exactly.
    missingId: {
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = rootView.findViewById(id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      TitleDefaultView tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout gives ClassCastException here instead of the
      // missing-view message.
      return new ActivityScanBinding((LinearLayout) rootView, ivFlashlight, ivPhoto, previewView,
          tdvTitle, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With ivFlashlight present but ivPhoto absent, id holds the ivPhoto id here, and the message
    // names ivPhoto with its package and id type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
