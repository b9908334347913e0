/*
 * Provides typed handles to the prompt_forward_train layout: the root LinearLayout plus four
 * TextViews, including separate cancel-with-save and cancel-without-save views. The inflate
 * overloads create the tree and always finish in bind, which callers may also use on an already
 * inflated tree. bind searches for each view in turn and aborts at the first one missing, naming
 * it in the exception. Fields are final and assigned only in the private constructor.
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

public final class PromptForwardTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogCancelNotSave;

  @NonNull
  public final TextView tvDialogCancelSave;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTipsTitle;

  private PromptForwardTrainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogCancelNotSave, @NonNull TextView tvDialogCancelSave,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
    this.tvDialogCancelNotSave = tvDialogCancelNotSave;
    this.tvDialogCancelSave = tvDialogCancelSave;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptForwardTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the returned root has no
    // parent and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptForwardTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout parameters. Attachment is
    // deferred to addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.prompt_forward_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptForwardTrainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_dialog_cancel_not_save;
      // Lookups follow the order tv_dialog_cancel_not_save, tv_dialog_cancel_save,
      // tv_dialog_content, then tv_dialog_tips_title, which decides which id is reported when
      // several are absent.
      TextView tvDialogCancelNotSave = rootView.findViewById(id);
      if (tvDialogCancelNotSave == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel_save;
      TextView tvDialogCancelSave = rootView.findViewById(id);
      if (tvDialogCancelSave == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_title;
      TextView tvDialogTipsTitle = rootView.findViewById(id);
      if (tvDialogTipsTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new PromptForwardTrainBinding((LinearLayout) rootView, tvDialogCancelNotSave,
          tvDialogCancelSave, tvDialogContent, tvDialogTipsTitle);
    }
    // If both cancel views are absent, only tv_dialog_cancel_not_save is reported, because the
    // first failed lookup ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
