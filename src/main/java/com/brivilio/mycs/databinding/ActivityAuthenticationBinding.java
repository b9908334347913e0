/*
 * Gathers the views of the activity_authentication layout into typed fields so callers do not have
 * to look each one up. Both inflate methods end in bind, and a view that is already inflated can
 * be passed to bind directly. bind looks up all six child views under the root and returns a new
 * instance only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id, so a returned instance never holds a null field.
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

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView getcode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TitleDefaultView tdvActivityRealTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTel;

  /**
   * Private, so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCode, @NonNull TextView getcode, @NonNull LinearLayout llPhone,
      @NonNull TitleDefaultView tdvActivityRealTitle, @NonNull TextView tvNext,
      @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.getcode = getcode;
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
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached; the caller
    // must add it to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater build layout params suited to
    // parent's type for the root without attaching it. Attaching is left to addView, and only when
    // asked. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.getcode;
      TextView getcode = rootView.findViewById(id);
      if (getcode == null) {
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
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // The view passed in is cast itself, so bind expects the RelativeLayout root of this layout,
      // not a child of it. Any other view type fails with ClassCastException.
      return new ActivityAuthenticationBinding((RelativeLayout) rootView, etCode, getcode, llPhone,
          tdvActivityRealTitle, tvNext, tvTel);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
