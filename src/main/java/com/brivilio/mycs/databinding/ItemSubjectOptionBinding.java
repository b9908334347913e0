/*
 * Binds the item_subject_option layout to its single TextView. inflate builds the view tree and
 * passes its root to bind, and bind returns a binding only when tv_option is found.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemSubjectOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOption;

  private ItemSubjectOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent, container layout params or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_subject_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectOptionBinding bind(@NonNull View rootView) {
    // With only one child to find, the code checks it directly, and the error message always names
    // tv_option.
    TextView tvOption = rootView.findViewById(R.id.tv_option);
    if (tvOption == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_option);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemSubjectOptionBinding((LinearLayout) rootView, tvOption);
  }
}
