/*
 * Wraps the activity_real_auth layout so calling code reaches its eleven views through typed final
 * fields instead of repeated findViewById calls. Callers either inflate the layout, which builds
 * the view tree and hands it to bind, or call bind on a tree they already hold. bind looks up each
 * view by ID in declaration order. When all are found, bind passes them to the private
 * constructor; otherwise the first absent ID becomes an exception naming that resource. Each
 * instance refers only to the one tree it was bound to and keeps no other state.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityRealAuthBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRealAuthInfo;

  @NonNull
  public final ConstraintLayout clRealAuthScan;

  @NonNull
  public final ImageView ivRealAuthScan;

  /**
   * Typed as a CheckBox, so its state is read with isChecked() and observed through CompoundButton
   * listeners.
   */
  @NonNull
  public final CheckBox rbRealAuthArgment;

  @NonNull
  public final TitleDefaultView tdvActivityRealAuthTitle;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRealAuth;

  @NonNull
  public final TextView tvRealAuthArgment;

  @NonNull
  public final TextView tvRealAuthInfo;

  @NonNull
  public final TextView tvRealAuthPrepareInfo;

  @NonNull
  public final TextView tvRealAuthStart;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field refers
   * to a view that was actually found.
   */
  private ActivityRealAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRealAuthInfo, @NonNull ConstraintLayout clRealAuthScan,
      @NonNull ImageView ivRealAuthScan, @NonNull CheckBox rbRealAuthArgment,
      @NonNull TitleDefaultView tdvActivityRealAuthTitle, @NonNull TextView tvPrompt,
      @NonNull TextView tvRealAuth, @NonNull TextView tvRealAuthArgment,
      @NonNull TextView tvRealAuthInfo, @NonNull TextView tvRealAuthPrepareInfo,
      @NonNull TextView tvRealAuthStart) {
    this.rootView = rootView;
    this.clRealAuthInfo = clRealAuthInfo;
    this.clRealAuthScan = clRealAuthScan;
    this.ivRealAuthScan = ivRealAuthScan;
    this.rbRealAuthArgment = rbRealAuthArgment;
    this.tdvActivityRealAuthTitle = tdvActivityRealAuthTitle;
    this.tvPrompt = tvPrompt;
    this.tvRealAuth = tvRealAuth;
    this.tvRealAuthArgment = tvRealAuthArgment;
    this.tvRealAuthInfo = tvRealAuthInfo;
    this.tvRealAuthPrepareInfo = tvRealAuthPrepareInfo;
    this.tvRealAuthStart = tvRealAuthStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and stays detached,
    // which suits handing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when a parent is given it still supplies the LayoutParams for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_real_auth, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealAuthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor call and lands on
    // the error code after it.
    missingId: {
      id = R.id.cl_real_auth_info;
      // findViewById is generic, so a view of a different class under this ID fails the assignment
      // with ClassCastException instead of yielding null.
      ConstraintLayout clRealAuthInfo = rootView.findViewById(id);
      if (clRealAuthInfo == null) {
        break missingId;
      }

      id = R.id.cl_real_auth_scan;
      ConstraintLayout clRealAuthScan = rootView.findViewById(id);
      if (clRealAuthScan == null) {
        break missingId;
      }

      id = R.id.iv_real_auth_scan;
      ImageView ivRealAuthScan = rootView.findViewById(id);
      if (ivRealAuthScan == null) {
        break missingId;
      }

      id = R.id.rb_real_auth_argment;
      CheckBox rbRealAuthArgment = rootView.findViewById(id);
      if (rbRealAuthArgment == null) {
        break missingId;
      }

      id = R.id.tdv_activity_real_auth_title;
      TitleDefaultView tdvActivityRealAuthTitle = rootView.findViewById(id);
      if (tdvActivityRealAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_real_auth;
      TextView tvRealAuth = rootView.findViewById(id);
      if (tvRealAuth == null) {
        break missingId;
      }

      id = R.id.tv_real_auth_argment;
      TextView tvRealAuthArgment = rootView.findViewById(id);
      if (tvRealAuthArgment == null) {
        break missingId;
      }

      id = R.id.tv_real_auth_info;
      TextView tvRealAuthInfo = rootView.findViewById(id);
      if (tvRealAuthInfo == null) {
        break missingId;
      }

      id = R.id.tv_real_auth_prepare_info;
      TextView tvRealAuthPrepareInfo = rootView.findViewById(id);
      if (tvRealAuthPrepareInfo == null) {
        break missingId;
      }

      id = R.id.tv_real_auth_start;
      TextView tvRealAuthStart = rootView.findViewById(id);
      if (tvRealAuthStart == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ActivityRealAuthBinding((ConstraintLayout) rootView, clRealAuthInfo,
          clRealAuthScan, ivRealAuthScan, rbRealAuthArgment, tdvActivityRealAuthTitle, tvPrompt,
          tvRealAuth, tvRealAuthArgment, tvRealAuthInfo, tvRealAuthPrepareInfo, tvRealAuthStart);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the exact
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
