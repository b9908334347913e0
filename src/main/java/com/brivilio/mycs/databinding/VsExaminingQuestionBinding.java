/*
 * Wraps the vs_examining_question layout and exposes only its LinearLayout root; no children are
 * looked up. inflate builds the layout and bind wraps the root it returns.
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

public final class VsExaminingQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VsExaminingQuestionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VsExaminingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsExaminingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; when attachToParent is true, the later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.vs_examining_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsExaminingQuestionBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, because nothing else in bind would touch the view before the
    // cast; a root that is not a LinearLayout fails at that cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VsExaminingQuestionBinding((LinearLayout) rootView);
  }
}
