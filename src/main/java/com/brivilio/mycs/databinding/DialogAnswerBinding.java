/*
 * Binds the dialog_answer layout, a LinearLayout holding five text views: cancel, content, a child
 * content line, sure and title. Each inflate overload builds the tree and hands its root to bind.
 * bind resolves the five ids one after another. It either returns a binding holding all of them or
 * throws naming the first id it could not find. getRoot gives back the same LinearLayout that bind
 * received.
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

public final class DialogAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogAnswerCancel;

  @NonNull
  public final TextView tvDialogAnswerContent;

  @NonNull
  public final TextView tvDialogAnswerContentChild;

  @NonNull
  public final TextView tvDialogAnswerSure;

  @NonNull
  public final TextView tvDialogAnswerTitle;

  /**
   * Called only from bind after every lookup has passed, so all six arguments are non-null.
   */
  private DialogAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogAnswerCancel, @NonNull TextView tvDialogAnswerContent,
      @NonNull TextView tvDialogAnswerContentChild, @NonNull TextView tvDialogAnswerSure,
      @NonNull TextView tvDialogAnswerTitle) {
    this.rootView = rootView;
    this.tvDialogAnswerCancel = tvDialogAnswerCancel;
    this.tvDialogAnswerContent = tvDialogAnswerContent;
    this.tvDialogAnswerContentChild = tvDialogAnswerContentChild;
    this.tvDialogAnswerSure = tvDialogAnswerSure;
    this.tvDialogAnswerTitle = tvDialogAnswerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the root's parent-based layout
    // params. When attachToParent is true, bind then runs on a root that is already in place.
    View root = inflater.inflate(R.layout.dialog_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_dialog_answer_cancel;
      TextView tvDialogAnswerCancel = (TextView) rootView.findViewById(id);
      if (tvDialogAnswerCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_answer_content;
      TextView tvDialogAnswerContent = (TextView) rootView.findViewById(id);
      if (tvDialogAnswerContent == null) {
        break missingId;
      }

      // tv_dialog_answer_content_child is looked up from the root, not from the content view, so
      // it is found wherever it sits in the tree.
      id = R.id.tv_dialog_answer_content_child;
      TextView tvDialogAnswerContentChild = (TextView) rootView.findViewById(id);
      if (tvDialogAnswerContentChild == null) {
        break missingId;
      }

      id = R.id.tv_dialog_answer_sure;
      TextView tvDialogAnswerSure = (TextView) rootView.findViewById(id);
      if (tvDialogAnswerSure == null) {
        break missingId;
      }

      id = R.id.tv_dialog_answer_title;
      TextView tvDialogAnswerTitle = (TextView) rootView.findViewById(id);
      if (tvDialogAnswerTitle == null) {
        break missingId;
      }

      return new DialogAnswerBinding((LinearLayout) rootView, tvDialogAnswerCancel,
          tvDialogAnswerContent, tvDialogAnswerContentChild, tvDialogAnswerSure, tvDialogAnswerTitle);
    }
    // id holds the last value assigned before the break. For example, failing at
    // tv_dialog_answer_sure reports that name even though three views were found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
