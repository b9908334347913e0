/*
 * Wraps the activity_cert_exams layout, whose root is a LinearLayout, and keeps no child views, so
 * bind only checks and casts the root. Both inflate overloads end in bind.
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

public final class ActivityCertExamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCertExamsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertExamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value, and addView then attaches it if asked.
    View root = inflater.inflate(R.layout.activity_cert_exams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertExamsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check throws a named exception instead
    // of storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCertExamsBinding((LinearLayout) rootView);
  }
}
