/*
 * Binds the dialog_signup layout and exposes a checkbox and five text views alongside its root
 * LinearLayout. The inflate overloads inflate the layout and hand the root to bind, which looks up
 * all six children in a fixed order. It builds the binding only when every lookup succeeds. If a
 * child is absent, it stops at that child and throws a NullPointerException naming its resource.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class DialogSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCon;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDialogAnswerCancel;

  @NonNull
  public final TextView tvDialogAnswerSure;

  @NonNull
  public final TextView tvTitle;

  private DialogSignupBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCon,
      @NonNull TextView tvAgreement, @NonNull TextView tvContent,
      @NonNull TextView tvDialogAnswerCancel, @NonNull TextView tvDialogAnswerSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCon = cbCon;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvDialogAnswerCancel = tvDialogAnswerCancel;
    this.tvDialogAnswerSure = tvDialogAnswerSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and attachment happens only through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field-name order, so cb_con is checked first and tv_title last.
      id = R.id.cb_con;
      CheckBox cbCon = rootView.findViewById(id);
      if (cbCon == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_answer_cancel;
      TextView tvDialogAnswerCancel = rootView.findViewById(id);
      if (tvDialogAnswerCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_answer_sure;
      TextView tvDialogAnswerSure = rootView.findViewById(id);
      if (tvDialogAnswerSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new DialogSignupBinding((LinearLayout) rootView, cbCon, tvAgreement, tvContent,
          tvDialogAnswerCancel, tvDialogAnswerSure, tvTitle);
    }
    // For example, if tv_content and tv_title are both absent, the third lookup fails first and
    // the message names tv_content; tv_title is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
