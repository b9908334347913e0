/*
 * Wraps the frg_empty layout, whose LinearLayout root has no bound children, so the binding
 * exposes only getRoot.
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

public final class FrgEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FrgEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the root is added below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.frg_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the LinearLayout cast on
    // the return line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrgEmptyBinding((LinearLayout) rootView);
  }
}
