/*
 * Gives typed access to the views of the activity_force_password layout. Either inflate builds the
 * layout and passes its root to bind, or a caller passes an already inflated root straight to
 * bind. bind looks up six descendants by ID in a fixed order and builds an instance only when
 * every one is found, so every public field of a returned binding is non-null. The root is kept
 * private and exposed through getRoot, and an instance holds nothing beyond these final
 * references.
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

public final class ActivityForcePasswordBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of any other type fails with
   * ClassCastException rather than the missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityForcePasswordSetting;

  @NonNull
  public final AutoClearEditText acetActivityForcePasswordSure;

  @NonNull
  public final TitleDefaultView tdvActivityForcePasswordTitle;

  @NonNull
  public final TextView tvActivityForcePasswordRegister;

  @NonNull
  public final TextView tvActivityForcePasswordSetting;

  @NonNull
  public final TextView tvActivityForcePasswordSure;

  /**
   * Private so that bind is the only path to an instance, which means each argument has already
   * passed its null check.
   */
  private ActivityForcePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityForcePasswordSetting,
      @NonNull AutoClearEditText acetActivityForcePasswordSure,
      @NonNull TitleDefaultView tdvActivityForcePasswordTitle,
      @NonNull TextView tvActivityForcePasswordRegister,
      @NonNull TextView tvActivityForcePasswordSetting,
      @NonNull TextView tvActivityForcePasswordSure) {
    this.rootView = rootView;
    this.acetActivityForcePasswordSetting = acetActivityForcePasswordSetting;
    this.acetActivityForcePasswordSure = acetActivityForcePasswordSure;
    this.tdvActivityForcePasswordTitle = tdvActivityForcePasswordTitle;
    this.tvActivityForcePasswordRegister = tvActivityForcePasswordRegister;
    this.tvActivityForcePasswordSetting = tvActivityForcePasswordSetting;
    this.tvActivityForcePasswordSure = tvActivityForcePasswordSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForcePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the inflater is never allowed to attach, so layout parameters come
    // from parent while attachment is left to the explicit addView below; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_force_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForcePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores the ID in id before searching and breaks out on null, so the
    // return inside is reached only if all six views exist, and the search stops at the first
    // miss.
    missingId: {
      id = R.id.acet_activity_force_password_setting;
      // The generic findViewById casts to the declared type, so a view with this ID but of another
      // class throws ClassCastException here.
      AutoClearEditText acetActivityForcePasswordSetting = rootView.findViewById(id);
      if (acetActivityForcePasswordSetting == null) {
        break missingId;
      }

      id = R.id.acet_activity_force_password_sure;
      AutoClearEditText acetActivityForcePasswordSure = rootView.findViewById(id);
      if (acetActivityForcePasswordSure == null) {
        break missingId;
      }

      id = R.id.tdv_activity_force_password_title;
      TitleDefaultView tdvActivityForcePasswordTitle = rootView.findViewById(id);
      if (tdvActivityForcePasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_force_password_register;
      TextView tvActivityForcePasswordRegister = rootView.findViewById(id);
      if (tvActivityForcePasswordRegister == null) {
        break missingId;
      }

      id = R.id.tv_activity_force_password_setting;
      TextView tvActivityForcePasswordSetting = rootView.findViewById(id);
      if (tvActivityForcePasswordSetting == null) {
        break missingId;
      }

      id = R.id.tv_activity_force_password_sure;
      TextView tvActivityForcePasswordSure = rootView.findViewById(id);
      if (tvActivityForcePasswordSure == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, which is what lets all fields be declared
      // non-null.
      return new ActivityForcePasswordBinding((LinearLayout) rootView,
          acetActivityForcePasswordSetting, acetActivityForcePasswordSure,
          tdvActivityForcePasswordTitle, tvActivityForcePasswordRegister,
          tvActivityForcePasswordSetting, tvActivityForcePasswordSure);
    }
    // id still holds the ID that failed, and getResourceName turns the number into its
    // package:type/name form for the message. For example, if the first two lookups succeed and
    // the third returns null, the exception names tdv_activity_force_password_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
