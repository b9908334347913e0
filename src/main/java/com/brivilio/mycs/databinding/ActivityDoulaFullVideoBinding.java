/*
 * Holds the root of the activity_doula_full_video layout, a LinearLayout, with no child views
 * looked up: inflate loads the layout and passes the result to bind, which only null-checks and
 * casts it.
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

/**
 * A view binding for a layout file.
 */
public final class ActivityDoulaFullVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDoulaFullVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoulaFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoulaFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens separately below, so
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_doula_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoulaFullVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new ActivityDoulaFullVideoBinding((LinearLayout) rootView);
  }
}
