/*
 * Wraps the activity_cert_examss layout, whose root is a ConstraintLayout, and holds no child
 * views. inflate builds the tree and hands the root to bind, which checks it for null and casts
 * it.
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

public final class ActivityCertExamssBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCertExamssBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertExamssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertExamssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root rather than the parent is returned. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cert_examss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertExamssBinding bind(@NonNull View rootView) {
    // Without this check a null root would be cast and stored, and getRoot would later return
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityCertExamssBinding((ConstraintLayout) rootView);
  }
}
