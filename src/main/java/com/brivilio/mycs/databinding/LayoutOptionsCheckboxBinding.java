/*
 * Binds a checkbox options layout: a CheckBox and a TextView under a LinearLayout root that is
 * also exposed as llCb. inflate creates the views and calls bind. bind looks up cb_check_all and
 * tv_text by ID and takes llCb from the root without a lookup. It either returns the binding or
 * throws a NullPointerException naming the first missing ID.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class LayoutOptionsCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final TextView tvText;

  private LayoutOptionsCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCheckAll, @NonNull LinearLayout llCb, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cbCheckAll = cbCheckAll;
    this.llCb = llCb;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionsCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_options_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionsCheckboxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.cb_check_all;
      CheckBox cbCheckAll = rootView.findViewById(id);
      if (cbCheckAll == null) {
        break missingId;
      }

      // No ID is assigned for llCb because it is the root itself and cannot be absent; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llCb = (LinearLayout) rootView;

      // If cb_check_all was found but tv_text is missing, id is left at R.id.tv_text, and that
      // resource name goes into the message.
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutOptionsCheckboxBinding((LinearLayout) rootView, cbCheckAll, llCb, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
