/*
 * Wraps the vs_no_record layout and exposes just its RelativeLayout root; no child lookups take
 * place. inflate builds the layout and bind wraps the resulting root.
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

public final class VsNoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VsNoRecordBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VsNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view stays the layout root because attaching is deferred. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.vs_no_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsNoRecordBinding bind(@NonNull View rootView) {
    // Without any child lookup to fail first, null is caught here; a view that is not a
    // RelativeLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VsNoRecordBinding((RelativeLayout) rootView);
  }
}
