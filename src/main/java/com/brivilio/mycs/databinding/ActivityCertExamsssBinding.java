/*
 * Wraps the activity_cert_examsss layout, whose root is a ConstraintLayout, with no child view
 * fields. inflate creates the tree and passes the root to bind, which validates and casts it.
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

public final class ActivityCertExamsssBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCertExamsssBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertExamsssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertExamsssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's own root, which bind needs; parent only supplies
    // layout parameters until addView.
    View root = inflater.inflate(R.layout.activity_cert_examsss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertExamsssBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at runtime, so the null is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for any root that is not a ConstraintLayout.
    return new ActivityCertExamsssBinding((ConstraintLayout) rootView);
  }
}
