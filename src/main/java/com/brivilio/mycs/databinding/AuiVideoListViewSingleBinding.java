/*
 * Binds the aui_video_list_view_single layout, which uses the same back image id as the list view
 * layout but holds one RecyclerView under recyclerview_single and no refresh view. inflate builds
 * the tree, and bind resolves both children by id. If either is absent, bind throws with that
 * view's resource name.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class AuiVideoListViewSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerviewSingle;

  private AuiVideoListViewSingleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerviewSingle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerviewSingle = recyclerviewSingle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuiVideoListViewSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuiVideoListViewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aui_video_list_view_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuiVideoListViewSingleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // iv_back is the same id constant that AuiVideoListViewBinding uses. Lookups run within one
      // tree, so each binding finds the instance inside its own root.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview_single;
      RecyclerView recyclerviewSingle = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewSingle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new AuiVideoListViewSingleBinding((FrameLayout) rootView, ivBack, recyclerviewSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
