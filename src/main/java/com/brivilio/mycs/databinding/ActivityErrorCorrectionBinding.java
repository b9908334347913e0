/*
 * Binds the activity_error_correction layout, a LinearLayout root with a submit Button, a
 * description EditText, back and down ImageViews and two TextViews, exposing each as a final
 * field. Both inflate overloads finish in bind. bind looks the six IDs up in a fixed order, and
 * the first one not found stops it with a NullPointerException naming that ID, so a returned
 * instance always has all six views.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

/**
 * A view binding for a layout file.
 */
public final class ActivityErrorCorrectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvErrType;

  @NonNull
  public final TextView tvSum;

  private ActivityErrorCorrectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etDescribe, @NonNull ImageView ivBack, @NonNull ImageView ivDown,
      @NonNull TextView tvErrType, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescribe = etDescribe;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.tvErrType = tvErrType;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_error_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorCorrectionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that the throw after the labeled block can name
    // the view that was not found.
    int id;
    // A break jumps past the return to the throw; a pass that finds all six views returns inside
    // the block.
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches rootView and its descendants; because the checks stop at the first
      // null, only one missing ID is ever reported.
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = rootView.findViewById(R.id.et_describe);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(R.id.iv_down);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_err_type;
      TextView tvErrType = rootView.findViewById(R.id.tv_err_type);
      if (tvErrType == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(R.id.tv_sum);
      if (tvSum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityErrorCorrectionBinding((LinearLayout) rootView, btnSubmit, etDescribe,
          ivBack, ivDown, tvErrType, tvSum);
    }
    // Example: with et_describe missing, id equals R.id.et_describe and the message ends with
    // com.brivilio.mycs:id/et_describe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
