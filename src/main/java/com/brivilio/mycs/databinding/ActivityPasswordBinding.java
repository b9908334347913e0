/*
 * Binds the six views of the activity_password layout, two AutoClearEditText fields and four
 * TextViews, to final fields under a LinearLayout root. inflate builds the layout and passes its
 * root to bind, which returns an instance only if all six ids are found; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityPasswordSetting;

  @NonNull
  public final AutoClearEditText acetActivityPasswordSure;

  @NonNull
  public final TextView tvActivityPasswordRegister;

  @NonNull
  public final TextView tvActivityPasswordSetting;

  @NonNull
  public final TextView tvActivityPasswordSure;

  @NonNull
  public final TextView tvActivityPasswordTag;

  /**
   * Private, so each instance comes from bind after every lookup has succeeded; the four TextView
   * arguments go by position and can be swapped without a compile error.
   */
  private ActivityPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityPasswordSetting,
      @NonNull AutoClearEditText acetActivityPasswordSure,
      @NonNull TextView tvActivityPasswordRegister, @NonNull TextView tvActivityPasswordSetting,
      @NonNull TextView tvActivityPasswordSure, @NonNull TextView tvActivityPasswordTag) {
    this.rootView = rootView;
    this.acetActivityPasswordSetting = acetActivityPasswordSetting;
    this.acetActivityPasswordSure = acetActivityPasswordSure;
    this.tvActivityPasswordRegister = tvActivityPasswordRegister;
    this.tvActivityPasswordSetting = tvActivityPasswordSetting;
    this.tvActivityPasswordSure = tvActivityPasswordSure;
    this.tvActivityPasswordTag = tvActivityPasswordTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but attaching is done separately, so bind receives the
    // layout root instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout top element, because it is searched for the ids
   * and then cast; a view of another class makes the cast throw ClassCastException.
   */
  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The two AutoClearEditText lookups come first, so if one of them and a TextView are both
      // absent, the error names the AutoClearEditText id.
      id = R.id.acet_activity_password_setting;
      AutoClearEditText acetActivityPasswordSetting = rootView.findViewById(id);
      if (acetActivityPasswordSetting == null) {
        break missingId;
      }

      id = R.id.acet_activity_password_sure;
      AutoClearEditText acetActivityPasswordSure = rootView.findViewById(id);
      if (acetActivityPasswordSure == null) {
        break missingId;
      }

      id = R.id.tv_activity_password_register;
      TextView tvActivityPasswordRegister = rootView.findViewById(id);
      if (tvActivityPasswordRegister == null) {
        break missingId;
      }

      id = R.id.tv_activity_password_setting;
      TextView tvActivityPasswordSetting = rootView.findViewById(id);
      if (tvActivityPasswordSetting == null) {
        break missingId;
      }

      id = R.id.tv_activity_password_sure;
      TextView tvActivityPasswordSure = rootView.findViewById(id);
      if (tvActivityPasswordSure == null) {
        break missingId;
      }

      id = R.id.tv_activity_password_tag;
      TextView tvActivityPasswordTag = rootView.findViewById(id);
      if (tvActivityPasswordTag == null) {
        break missingId;
      }

      // The returned object holds only these references; reading or checking the entered text is
      // left to whoever uses the fields.
      return new ActivityPasswordBinding((LinearLayout) rootView, acetActivityPasswordSetting,
          acetActivityPasswordSure, tvActivityPasswordRegister, tvActivityPasswordSetting,
          tvActivityPasswordSure, tvActivityPasswordTag);
    }
    // getResourceName gives the package:type/entry form, so a missing confirm field yields a
    // message ending in com.brivilio.mycs:id/acet_activity_password_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
