/*
 * Wraps the activity_register layout and exposes two AutoClearEditText inputs, a TitleDefaultView
 * and three TextViews as typed fields on a LinearLayout root. inflate builds the view tree and
 * passes it to bind. bind looks up six IDs in field order. It then either builds the instance
 * through the private constructor or throws a NullPointerException naming the first absent ID.
 * Nothing here sets text or listeners; the binding only holds view references.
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
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * 注册页面布局类
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's AutoClearEditText, so the view under this ID must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoClearEditText acetActivityRegisterCode;

  @NonNull
  public final AutoClearEditText acetActivityRegisterPhone;

  @NonNull
  public final TitleDefaultView tdvActivityRegisterTitle;

  @NonNull
  public final TextView tvActivityRegisterCode;

  @NonNull
  public final TextView tvActivityRegisterForward;

  @NonNull
  public final TextView tvActivityRegisterTag;

  /**
   * Private, so instances come only from bind, after all six views have been found.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityRegisterCode,
      @NonNull AutoClearEditText acetActivityRegisterPhone,
      @NonNull TitleDefaultView tdvActivityRegisterTitle, @NonNull TextView tvActivityRegisterCode,
      @NonNull TextView tvActivityRegisterForward, @NonNull TextView tvActivityRegisterTag) {
    this.rootView = rootView;
    this.acetActivityRegisterCode = acetActivityRegisterCode;
    this.acetActivityRegisterPhone = acetActivityRegisterPhone;
    this.tdvActivityRegisterTitle = tdvActivityRegisterTitle;
    this.tvActivityRegisterCode = tvActivityRegisterCode;
    this.tvActivityRegisterForward = tvActivityRegisterForward;
    this.tvActivityRegisterTag = tvActivityRegisterTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookup order fixes which ID gets reported; if several views are absent, only the
      // earliest one in this sequence is named.
      id = R.id.acet_activity_register_code;
      AutoClearEditText acetActivityRegisterCode = rootView.findViewById(id);
      if (acetActivityRegisterCode == null) {
        break missingId;
      }

      id = R.id.acet_activity_register_phone;
      AutoClearEditText acetActivityRegisterPhone = rootView.findViewById(id);
      if (acetActivityRegisterPhone == null) {
        break missingId;
      }

      id = R.id.tdv_activity_register_title;
      TitleDefaultView tdvActivityRegisterTitle = rootView.findViewById(id);
      if (tdvActivityRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_register_code;
      TextView tvActivityRegisterCode = rootView.findViewById(id);
      if (tvActivityRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_activity_register_forward;
      TextView tvActivityRegisterForward = rootView.findViewById(id);
      if (tvActivityRegisterForward == null) {
        break missingId;
      }

      id = R.id.tv_activity_register_tag;
      TextView tvActivityRegisterTag = rootView.findViewById(id);
      if (tvActivityRegisterTag == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, acetActivityRegisterCode,
          acetActivityRegisterPhone, tdvActivityRegisterTitle, tvActivityRegisterCode,
          tvActivityRegisterForward, tvActivityRegisterTag);
    }
    // Turns the integer in id into its full resource name, so the exception shows which layout
    // entry is absent rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
