/*
 * Binds the dialog_loading_circle layout, whose LinearLayout root holds a ProgressBar and a tip
 * TextView. The inflate overloads inflate the layout and call bind. bind takes the root as the
 * body view and finds the two children by id, throwing a NullPointerException that names the first
 * one absent.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class DialogLoadingCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llDialogLoadingBody;

  @NonNull
  public final ProgressBar pbDialogLoadingProgressBar1;

  @NonNull
  public final TextView tvDialogLoadingTipTextView;

  private DialogLoadingCircleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogLoadingBody, @NonNull ProgressBar pbDialogLoadingProgressBar1,
      @NonNull TextView tvDialogLoadingTipTextView) {
    this.rootView = rootView;
    this.llDialogLoadingBody = llDialogLoadingBody;
    this.pbDialogLoadingProgressBar1 = pbDialogLoadingProgressBar1;
    this.tvDialogLoadingTipTextView = tvDialogLoadingTipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the flag below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_loading_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for this field; the root view itself serves as the body. If the root is
      // not a LinearLayout, this cast throws ClassCastException before any child is checked.
      LinearLayout llDialogLoadingBody = (LinearLayout) rootView;

      // id is assigned before each lookup so the error path can name whichever child was missing.
      id = R.id.pb_dialog_loading_progressBar1;
      ProgressBar pbDialogLoadingProgressBar1 = rootView.findViewById(id);
      if (pbDialogLoadingProgressBar1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_loading_tipTextView;
      TextView tvDialogLoadingTipTextView = rootView.findViewById(id);
      if (tvDialogLoadingTipTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llDialogLoadingBody, so both fields
      // point to one view.
      return new DialogLoadingCircleBinding((LinearLayout) rootView, llDialogLoadingBody,
          pbDialogLoadingProgressBar1, tvDialogLoadingTipTextView);
    }
    // For example, a missing tip TextView leaves id at R.id.tv_dialog_loading_tipTextView, and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
