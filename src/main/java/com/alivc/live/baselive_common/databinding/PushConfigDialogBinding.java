/*
 * Binds the push_config_dialog layout, a ConstraintLayout root holding two TextViews, a plain View
 * and an OptionSelectorView, to final typed fields. inflate builds the view tree and delegates to
 * bind, which finds each child by ID and constructs the binding only when all four are present.
 */
package com.alivc.live.baselive_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.baselive_common.OptionSelectorView;
import com.alivc.live.baselive_common.R;

public final class PushConfigDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirmButton;

  /**
   * Typed as plain View, so a view of any class with ID div satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View div;

  @NonNull
  public final OptionSelectorView optionSelectorView;

  private PushConfigDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirmButton, @NonNull View div,
      @NonNull OptionSelectorView optionSelectorView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirmButton = confirmButton;
    this.div = div;
    this.optionSelectorView = optionSelectorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching happens below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.push_config_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushConfigDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up when a break leaves this block, so the exception names the
    // first missing view in the order cancel, confirm_button, div, optionSelectorView.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.optionSelectorView;
      OptionSelectorView optionSelectorView = rootView.findViewById(id);
      if (optionSelectorView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new PushConfigDialogBinding((ConstraintLayout) rootView, cancel, confirmButton, div,
          optionSelectorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
