/*
 * Wraps the vs_no_match layout, exposing only its RelativeLayout root and no child views. inflate
 * creates the layout and bind wraps its root.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class VsNoMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VsNoMatchBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VsNoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsNoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result. Attaching is then done by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vs_no_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsNoMatchBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear failure, since bind has no child lookup that would
    // fail on null; a root of the wrong type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VsNoMatchBinding((RelativeLayout) rootView);
  }
}
