/*
 * Wraps R.layout.activity_popup_push; no child views are bound, so the object only keeps its
 * ConstraintLayout root for getRoot. inflate creates the tree, and bind null-checks and casts it.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityPopupPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPopupPushBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; parent, if given, only supplies layout
    // params until addView attaches it, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_popup_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupPushBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ActivityPopupPushBinding((ConstraintLayout) rootView);
  }
}
