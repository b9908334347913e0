/*
 * Wraps the activity_real_info layout, which exposes no child views, so the binding carries only
 * its LinearLayout root; inflate builds the tree and hands it to bind, which checks for null and
 * casts.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

import java.util.Objects;

public final class ActivityRealInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRealInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealInfoBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView"; a root
    // of another type fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityRealInfoBinding((LinearLayout) rootView);
  }
}
