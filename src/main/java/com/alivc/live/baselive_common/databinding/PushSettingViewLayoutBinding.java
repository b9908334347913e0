/*
 * Binds the push settings screen, a LinearLayout holding two included sections, and exposes each
 * section as its own binding object rather than as a raw view. Inflation follows the same path as
 * the other bindings: inflate without attaching, optionally add to the parent, then bind.
 */
package com.alivc.live.baselive_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.baselive_common.R;

public final class PushSettingViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PushArgsSettingLayoutBinding pushArgsSetting;

  @NonNull
  public final PushFunctionSettingLayoutBinding pushFunctionSetting;

  private PushSettingViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PushArgsSettingLayoutBinding pushArgsSetting,
      @NonNull PushFunctionSettingLayoutBinding pushFunctionSetting) {
    this.rootView = rootView;
    this.pushArgsSetting = pushArgsSetting;
    this.pushFunctionSetting = pushFunctionSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushSettingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushSettingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_setting_view_layout, parent, false);
    // With attachToParent true, parent must be non-null; the inflate above used it only for layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushSettingViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // If either included section is absent, id keeps that section's id and the error names it. A
    // binding is built only after both nested binds return.
    missingId: {
      id = R.id.push_args_setting;
      View pushArgsSetting = rootView.findViewById(id);
      if (pushArgsSetting == null) {
        break missingId;
      }
      // The found subtree is handed to the nested binding's own bind at once, so anything that
      // call throws surfaces before the second id is looked up.
      PushArgsSettingLayoutBinding binding_pushArgsSetting = PushArgsSettingLayoutBinding.bind(pushArgsSetting);

      id = R.id.push_function_setting;
      View pushFunctionSetting = rootView.findViewById(id);
      if (pushFunctionSetting == null) {
        break missingId;
      }
      PushFunctionSettingLayoutBinding binding_pushFunctionSetting = PushFunctionSettingLayoutBinding.bind(pushFunctionSetting);

      return new PushSettingViewLayoutBinding((LinearLayout) rootView, binding_pushArgsSetting,
          binding_pushFunctionSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
