/*
 * Binds the frg_auivideo_function_list layout: a FrameLayout root whose single required child is
 * an AUIVideoFunctionListView. inflate delegates to bind, which either finds that child and
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.control.AUIVideoFunctionListView;

public final class FrgAuivideoFunctionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AUIVideoFunctionListView auiVideoListView;

  private FrgAuivideoFunctionListBinding(@NonNull FrameLayout rootView,
      @NonNull AUIVideoFunctionListView auiVideoListView) {
    this.rootView = rootView;
    this.auiVideoListView = auiVideoListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgAuivideoFunctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgAuivideoFunctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; with attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.frg_auivideo_function_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgAuivideoFunctionListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The lookup result is assigned to AUIVideoFunctionListView, so a view with this id of any
      // other class throws ClassCastException instead of the missing-view error.
      id = R.id.aui_video_list_view;
      AUIVideoFunctionListView auiVideoListView = rootView.findViewById(id);
      if (auiVideoListView == null) {
        break missingId;
      }

      return new FrgAuivideoFunctionListBinding((FrameLayout) rootView, auiVideoListView);
    }
    // Reached only when the list view is absent, so the message always names aui_video_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
