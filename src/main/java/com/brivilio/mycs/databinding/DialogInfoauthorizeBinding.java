/*
 * Binds the dialog_infoauthorize layout: a CheckBox and five TextViews under a LinearLayout root.
 * inflate creates the views and passes the root to bind. bind finds each child by id in a fixed
 * order and builds the binding only if all six are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class DialogInfoauthorizeBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after confirming each view exists, which is why every field can be
   * marked non-null.
   */
  private DialogInfoauthorizeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCon,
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
  public static DialogInfoauthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoauthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the flag below rather than by the inflater. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_infoauthorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoauthorizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The CheckBox is looked up first. If it is missing along with others, the error names
      // cb_con.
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

      // findViewById searches only within this root, so the tv_title id also being used by the
      // identity verify layout does not affect which view is found here.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children were found. The cast to LinearLayout is the last check and throws
      // ClassCastException if the root has another type.
      return new DialogInfoauthorizeBinding((LinearLayout) rootView, cbCon, tvAgreement, tvContent,
          tvDialogAnswerCancel, tvDialogAnswerSure, tvTitle);
    }
    // The error reports the name of the id that was being searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
