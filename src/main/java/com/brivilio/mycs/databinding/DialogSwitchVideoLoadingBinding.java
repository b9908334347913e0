/*
 * Binds the dialog_switch_video_loading layout and exposes only its root LinearLayout, so bind
 * just checks the view and casts it. Both inflate overloads end in bind.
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

public final class DialogSwitchVideoLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogSwitchVideoLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchVideoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if given, only provides layout params, and a true flag
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_switch_video_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchVideoLoadingBinding bind(@NonNull View rootView) {
    // A null view gets a NullPointerException with message rootView, while a non-LinearLayout root
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogSwitchVideoLoadingBinding((LinearLayout) rootView);
  }
}
