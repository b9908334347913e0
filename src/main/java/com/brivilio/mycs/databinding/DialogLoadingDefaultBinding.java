/*
 * Binds the dialog_loading_default layout, a LinearLayout root that contains a ProgressBar and a
 * tip TextView. inflate builds the views and passes the root to bind. bind treats the root itself
 * as the body and looks up the two children by id. It builds the binding only if both are found
 * and otherwise throws an exception naming the missing id.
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

public final class DialogLoadingDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, so it is identical to the object getRoot returns.
   */
  @NonNull
  public final LinearLayout llDialogLoadingBody;

  @NonNull
  public final ProgressBar pbDialogLoadingProgressBar1;

  @NonNull
  public final TextView tvDialogLoadingTipTextView;

  private DialogLoadingDefaultBinding(@NonNull LinearLayout rootView,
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
  public static DialogLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, parent must be non-null,
    // because it receives the view through addView.
    View root = inflater.inflate(R.layout.dialog_loading_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched, so a root of any other type throws
      // ClassCastException here, before either child lookup.
      LinearLayout llDialogLoadingBody = (LinearLayout) rootView;

      // Recording the id first lets the code after the block report this view by name if it is
      // missing.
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

      // Both rootView and llDialogLoadingBody receive the same root object.
      return new DialogLoadingDefaultBinding((LinearLayout) rootView, llDialogLoadingBody,
          pbDialogLoadingProgressBar1, tvDialogLoadingTipTextView);
    }
    // If the ProgressBar is missing, the message names pb_dialog_loading_progressBar1, and the
    // TextView lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
