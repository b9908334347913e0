/*
 * Binds the activity_ai layout, whose LinearLayout root is the only view this object holds, since
 * no child views are looked up.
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

public final class ActivityAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.activity_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the one case rejected explicitly, by a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type makes this cast throw ClassCastException.
    return new ActivityAiBinding((LinearLayout) rootView);
  }
}
