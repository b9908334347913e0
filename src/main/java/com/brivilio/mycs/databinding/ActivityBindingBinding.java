/*
 * Holds typed references to the eleven child views of the activity_binding layout, with a
 * LinearLayout as root. Both inflate methods create the view tree and hand it to bind, which
 * resolves every child by id under that root. Construction happens only inside bind, after all
 * lookups have returned non-null views, so each public field is safe to dereference. If any view
 * is absent, bind stops at the first missing one in its lookup order and throws a
 * NullPointerException carrying that view's resource name. The instance keeps no other state, and
 * there is no required order of calls beyond obtaining it through inflate or bind.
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

public final class ActivityBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityBindingAccount;

  @NonNull
  public final AutoClearEditText acetActivityBindingCode;

  @NonNull
  public final AutoClearEditText acetActivityBindingPassword;

  @NonNull
  public final AutoClearEditText acetActivityBindingPhone;

  @NonNull
  public final LinearLayout llActivityBindingAccount;

  @NonNull
  public final LinearLayout llActivityBindingPhone;

  @NonNull
  public final TitleDefaultView tdvActivityBindingTitle;

  @NonNull
  public final TextView tvActivityBindingBinding;

  @NonNull
  public final TextView tvActivityBindingCode;

  @NonNull
  public final TextView tvActivityBindingEye;

  @NonNull
  public final TextView tvActivityBindingTag;

  /**
   * Private and reached only from bind, which passes views already checked for null; getRoot and
   * the public fields then just read what was stored here.
   */
  private ActivityBindingBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityBindingAccount,
      @NonNull AutoClearEditText acetActivityBindingCode,
      @NonNull AutoClearEditText acetActivityBindingPassword,
      @NonNull AutoClearEditText acetActivityBindingPhone,
      @NonNull LinearLayout llActivityBindingAccount, @NonNull LinearLayout llActivityBindingPhone,
      @NonNull TitleDefaultView tdvActivityBindingTitle,
      @NonNull TextView tvActivityBindingBinding, @NonNull TextView tvActivityBindingCode,
      @NonNull TextView tvActivityBindingEye, @NonNull TextView tvActivityBindingTag) {
    this.rootView = rootView;
    this.acetActivityBindingAccount = acetActivityBindingAccount;
    this.acetActivityBindingCode = acetActivityBindingCode;
    this.acetActivityBindingPassword = acetActivityBindingPassword;
    this.acetActivityBindingPhone = acetActivityBindingPhone;
    this.llActivityBindingAccount = llActivityBindingAccount;
    this.llActivityBindingPhone = llActivityBindingPhone;
    this.tdvActivityBindingTitle = tdvActivityBindingTitle;
    this.tvActivityBindingBinding = tvActivityBindingBinding;
    this.tvActivityBindingCode = tvActivityBindingCode;
    this.tvActivityBindingEye = tvActivityBindingEye;
    this.tvActivityBindingTag = tvActivityBindingTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. The parent still supplies
    // the root's layout params during inflation, and the addView call below does the attaching.
    // That addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are missing, only the earliest in
      // this sequence is named in the exception. Because findViewById searches the whole subtree,
      // these views may be nested at any depth under the root.
      id = R.id.acet_activity_binding_account;
      AutoClearEditText acetActivityBindingAccount = rootView.findViewById(id);
      if (acetActivityBindingAccount == null) {
        break missingId;
      }

      id = R.id.acet_activity_binding_code;
      AutoClearEditText acetActivityBindingCode = rootView.findViewById(id);
      if (acetActivityBindingCode == null) {
        break missingId;
      }

      id = R.id.acet_activity_binding_password;
      AutoClearEditText acetActivityBindingPassword = rootView.findViewById(id);
      if (acetActivityBindingPassword == null) {
        break missingId;
      }

      id = R.id.acet_activity_binding_phone;
      AutoClearEditText acetActivityBindingPhone = rootView.findViewById(id);
      if (acetActivityBindingPhone == null) {
        break missingId;
      }

      id = R.id.ll_activity_binding_account;
      LinearLayout llActivityBindingAccount = rootView.findViewById(id);
      if (llActivityBindingAccount == null) {
        break missingId;
      }

      id = R.id.ll_activity_binding_phone;
      LinearLayout llActivityBindingPhone = rootView.findViewById(id);
      if (llActivityBindingPhone == null) {
        break missingId;
      }

      id = R.id.tdv_activity_binding_title;
      TitleDefaultView tdvActivityBindingTitle = rootView.findViewById(id);
      if (tdvActivityBindingTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_binding_binding;
      TextView tvActivityBindingBinding = rootView.findViewById(id);
      if (tvActivityBindingBinding == null) {
        break missingId;
      }

      id = R.id.tv_activity_binding_code;
      TextView tvActivityBindingCode = rootView.findViewById(id);
      if (tvActivityBindingCode == null) {
        break missingId;
      }

      id = R.id.tv_activity_binding_eye;
      TextView tvActivityBindingEye = rootView.findViewById(id);
      if (tvActivityBindingEye == null) {
        break missingId;
      }

      id = R.id.tv_activity_binding_tag;
      TextView tvActivityBindingTag = rootView.findViewById(id);
      if (tvActivityBindingTag == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, which matches the root of
      // this layout. Passing a different root type throws ClassCastException before anything is
      // returned.
      return new ActivityBindingBinding((LinearLayout) rootView, acetActivityBindingAccount,
          acetActivityBindingCode, acetActivityBindingPassword, acetActivityBindingPhone,
          llActivityBindingAccount, llActivityBindingPhone, tdvActivityBindingTitle,
          tvActivityBindingBinding, tvActivityBindingCode, tvActivityBindingEye,
          tvActivityBindingTag);
    }
    // Reached only through a break, when id still holds the lookup that returned null;
    // getResourceName gives a readable name such as the package, type and entry instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
