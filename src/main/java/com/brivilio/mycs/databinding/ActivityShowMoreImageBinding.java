/*
 * Wraps the activity_show_more_image layout, whose root must be a ConstraintLayout, in a binding
 * that holds only that root and binds no child views. inflate builds the tree and passes its root
 * to bind.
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

public final class ActivityShowMoreImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityShowMoreImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root; addView below
    // attaches it when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_show_more_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMoreImageBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only place a null root is rejected
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityShowMoreImageBinding((ConstraintLayout) rootView);
  }
}
