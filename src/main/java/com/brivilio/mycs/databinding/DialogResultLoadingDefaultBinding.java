/*
 * Wraps the inflated dialog_result_loading_default layout and exposes its root LinearLayout, its
 * progress bar and its three text views as final fields. Both inflate overloads end in bind, and
 * callers holding an already-inflated view can call bind directly. bind resolves every child
 * before it builds the object, so a returned instance never holds a missing view. The first absent
 * child stops the lookups with a NullPointerException that names its resource.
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

public final class DialogResultLoadingDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with this id.
   */
  @NonNull
  public final LinearLayout llDialogResultLoadingBody;

  @NonNull
  public final ProgressBar pbDialogLoadingProgressBar1;

  @NonNull
  public final TextView tvDialogResultLoadingCancel;

  @NonNull
  public final TextView tvDialogResultLoadingTime;

  @NonNull
  public final TextView tvDialogResultLoadingTipTextView;

  private DialogResultLoadingDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogResultLoadingBody,
      @NonNull ProgressBar pbDialogLoadingProgressBar1,
      @NonNull TextView tvDialogResultLoadingCancel, @NonNull TextView tvDialogResultLoadingTime,
      @NonNull TextView tvDialogResultLoadingTipTextView) {
    this.rootView = rootView;
    this.llDialogResultLoadingBody = llDialogResultLoadingBody;
    this.pbDialogLoadingProgressBar1 = pbDialogLoadingProgressBar1;
    this.tvDialogResultLoadingCancel = tvDialogResultLoadingCancel;
    this.tvDialogResultLoadingTime = tvDialogResultLoadingTime;
    this.tvDialogResultLoadingTipTextView = tvDialogResultLoadingTipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params and the explicit addView below does the attaching; a true flag
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_result_loading_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultLoadingDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout llDialogResultLoadingBody = (LinearLayout) rootView;

      id = R.id.pb_dialog_loading_progressBar1;
      ProgressBar pbDialogLoadingProgressBar1 = rootView.findViewById(id);
      if (pbDialogLoadingProgressBar1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_result_loading_cancel;
      TextView tvDialogResultLoadingCancel = rootView.findViewById(id);
      if (tvDialogResultLoadingCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_result_loading_time;
      TextView tvDialogResultLoadingTime = rootView.findViewById(id);
      if (tvDialogResultLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_result_loading_tipTextView;
      TextView tvDialogResultLoadingTipTextView = rootView.findViewById(id);
      if (tvDialogResultLoadingTipTextView == null) {
        break missingId;
      }

      return new DialogResultLoadingDefaultBinding((LinearLayout) rootView,
          llDialogResultLoadingBody, pbDialogLoadingProgressBar1, tvDialogResultLoadingCancel,
          tvDialogResultLoadingTime, tvDialogResultLoadingTipTextView);
    }
    // id still holds the last id tried, which is the missing one. For example, if the tip text
    // view is absent, the progress bar, cancel and time lookups have already succeeded, and
    // getResourceName turns the tip text view's id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
