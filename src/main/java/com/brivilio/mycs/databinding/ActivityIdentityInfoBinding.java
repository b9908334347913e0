/*
 * Binds the activity_identity_info layout, whose root is a RelativeLayout, to eight typed fields:
 * three EditTexts, two TextViews, two LinearLayouts and a TitleDefaultView. inflate builds the
 * tree from the layout resource and passes its root to bind. bind resolves every id under that
 * root and constructs the binding only when all eight are found. An instance therefore never
 * carries a null view, and code using it can skip null checks.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityIdentityInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView getcode;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TitleDefaultView tdvActivityRealTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Typed EditText, so the view with id tv_tel must be an EditText or a subclass; otherwise
   * assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvTel;

  private ActivityIdentityInfoBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull TextView getcode, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPhone, @NonNull TitleDefaultView tdvActivityRealTitle,
      @NonNull TextView tvNext, @NonNull EditText tvTel) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.getcode = getcode;
    this.llName = llName;
    this.llPhone = llPhone;
    this.tdvActivityRealTitle = tdvActivityRealTitle;
    this.tvNext = tvNext;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leaves the root detached and its layout_
    // attributes with no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_identity_info, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // getcode is bound as a plain TextView, so any TextView subclass in the layout satisfies it.
      id = R.id.getcode;
      TextView getcode = rootView.findViewById(id);
      if (getcode == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tdv_activity_real_title;
      TitleDefaultView tdvActivityRealTitle = rootView.findViewById(id);
      if (tdvActivityRealTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      EditText tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only at run time; a root of another type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActivityIdentityInfoBinding((RelativeLayout) rootView, etCode, etName, getcode,
          llName, llPhone, tdvActivityRealTitle, tvNext, tvTel);
    }
    // getResourceName turns the int id into a package:type/entry string, so a missing et_name
    // yields a message ending in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
