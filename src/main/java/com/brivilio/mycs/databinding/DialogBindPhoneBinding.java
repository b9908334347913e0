/*
 * Binds the dialog_bind_phone layout, a LinearLayout root holding one ImageView and one TextView,
 * to typed final fields. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and throws naming the first id that is absent.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogBindPhone;

  @NonNull
  public final TextView tvDialogBindPhoneBing;

  private DialogBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogBindPhone,
      @NonNull TextView tvDialogBindPhoneBing) {
    this.rootView = rootView;
    this.ivDialogBindPhone = ivDialogBindPhone;
    this.tvDialogBindPhoneBing = tvDialogBindPhoneBing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below so that bind
    // receives the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both views were missing, only
      // iv_dialog_bind_phone would appear in the exception.
      id = R.id.iv_dialog_bind_phone;
      ImageView ivDialogBindPhone = rootView.findViewById(id);
      if (ivDialogBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bind_phone_bing;
      TextView tvDialogBindPhoneBing = rootView.findViewById(id);
      if (tvDialogBindPhoneBing == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; the root must be a LinearLayout or the cast throws.
      return new DialogBindPhoneBinding((LinearLayout) rootView, ivDialogBindPhone,
          tvDialogBindPhoneBing);
    }
    // Here id equals the id of the failed lookup, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
