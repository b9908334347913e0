/*
 * Exposes the prompt_publish_style layout through final typed fields: its root LinearLayout and
 * three TextViews. The inflate overloads build the view tree and pass it to bind, and bind alone
 * also serves trees that are already inflated. Each view is looked up once, in order, and the
 * first absent one ends binding with an exception naming its resource. The private constructor
 * runs only when all three views have been found.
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

public final class PromptPublishStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvDialogTipsContent;

  @NonNull
  public final TextView tvDialogTipsTitle;

  private PromptPublishStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogOk,
      @NonNull TextView tvDialogTipsContent, @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
    this.tvDialogOk = tvDialogOk;
    this.tvDialogTipsContent = tvDialogTipsContent;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptPublishStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptPublishStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent only supplies layout parameters. The addView call
    // below attaches when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.prompt_publish_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptPublishStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_dialog_ok;
      // Each id is stored before its lookup so that a break leaves the failing id in place for the
      // message below.
      TextView tvDialogOk = rootView.findViewById(id);
      if (tvDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_content;
      TextView tvDialogTipsContent = rootView.findViewById(id);
      if (tvDialogTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_title;
      TextView tvDialogTipsTitle = rootView.findViewById(id);
      if (tvDialogTipsTitle == null) {
        break missingId;
      }

      // A non-LinearLayout root would make this cast throw ClassCastException.
      return new PromptPublishStyleBinding((LinearLayout) rootView, tvDialogOk, tvDialogTipsContent,
          tvDialogTipsTitle);
    }
    // Built from the name of id, so if tv_dialog_ok is the one missing, the message names
    // tv_dialog_ok rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
