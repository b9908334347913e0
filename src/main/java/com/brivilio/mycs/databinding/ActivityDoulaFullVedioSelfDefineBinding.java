/*
 * Wraps the inflated activity_doula_full_vedio_self_define layout, whose root must be a
 * ConstraintLayout, and exposes only that root, since no child views are looked up by ID. Both
 * inflate overloads lead into bind, which checks for null and casts; callers then use getRoot() as
 * the screen content.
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

/**
 * A view binding for a layout file.
 */
public final class ActivityDoulaFullVedioSelfDefineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDoulaFullVedioSelfDefineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoulaFullVedioSelfDefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoulaFullVedioSelfDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root from the parent's
    // layout params; attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_doula_full_vedio_self_define, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoulaFullVedioSelfDefineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDoulaFullVedioSelfDefineBinding((ConstraintLayout) rootView);
  }
}
