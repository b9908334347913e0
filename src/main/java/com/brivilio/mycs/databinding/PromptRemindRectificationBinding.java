/*
 * Gives typed access to the views of the prompt_remind_rectification layout: a LinearLayout root
 * plus one ImageView and four TextViews held in final fields. Both inflate overloads build the
 * tree and pass its root to bind. Bind resolves every child by id and constructs an instance only
 * when all are found; otherwise it throws NullPointerException naming the first absent id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class PromptRemindRectificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvDialogCancelNotSave;

  @NonNull
  public final TextView tvDialogCancelSave;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTipsTitle;

  private PromptRemindRectificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvDialogCancelNotSave,
      @NonNull TextView tvDialogCancelSave, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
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
  public static PromptRemindRectificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptRemindRectificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, not parent, and a non-null
    // parent still supplies layout params. Attaching is done by hand below, so with attachToParent
    // true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.prompt_remind_rectification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptRemindRectificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null. If tv_dialog_cancel_save and
    // tv_dialog_content were both absent, id would still hold tv_dialog_cancel_save at the break,
    // so only that one is reported.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel_not_save;
      TextView tvDialogCancelNotSave = (TextView) rootView.findViewById(id);
      if (tvDialogCancelNotSave == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel_save;
      TextView tvDialogCancelSave = (TextView) rootView.findViewById(id);
      if (tvDialogCancelSave == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = (TextView) rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_title;
      TextView tvDialogTipsTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTipsTitle == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; another view type gets past every
      // child check and then fails here with ClassCastException.
      return new PromptRemindRectificationBinding((LinearLayout) rootView, ivCancel,
          tvDialogCancelNotSave, tvDialogCancelSave, tvDialogContent, tvDialogTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
