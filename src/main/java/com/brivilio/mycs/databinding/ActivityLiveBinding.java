/*
 * Wraps the activity_live layout, which has no required children, so the binding holds only its
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which just checks for null
 * and casts.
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

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLiveBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // With no child views to look up, this explicit check is the only thing that turns a null root
    // into an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root element must be a ConstraintLayout, or this cast throws.
    return new ActivityLiveBinding((ConstraintLayout) rootView);
  }
}
