/*
 * Binds the aui_video_list_view layout, exposing a back image, a RecyclerView and a
 * SwipeRefreshLayout under a FrameLayout root. The inflate overloads produce the tree and forward
 * its root to bind. bind resolves the three children by id and returns the binding only when all
 * of them exist. Callers reach the list and refresh views through these fields, and getRoot
 * returns the view to add to the screen.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class AuiVideoListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private AuiVideoListViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuiVideoListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuiVideoListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent to the inflater while attaching false gives the root layout params made
    // for that parent. addView then attaches it once, so the root is never added twice.
    View root = inflater.inflate(R.layout.aui_video_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuiVideoListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      // findViewById searches the root and all its descendants, so refresh may sit anywhere in the
      // tree, not only as a direct child.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      return new AuiVideoListViewBinding((FrameLayout) rootView, ivBack, recyclerview, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
