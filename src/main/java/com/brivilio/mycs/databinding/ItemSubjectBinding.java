/*
 * Binds the item_subject layout's ImageView, inner LinearLayout and three TextViews to final
 * fields. inflate builds the view tree and forwards its root to bind. bind resolves the five ids
 * in a fixed order and constructs the binding only after all of them are found; otherwise it
 * throws a NullPointerException naming the first missing one. getRoot returns the outer
 * LinearLayout, which is a separate view from llMain.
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

public final class ItemSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvJiucuowu;

  @NonNull
  public final TextView tvQuestion;

  private ItemSubjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llMain, @NonNull TextView tvAnswer, @NonNull TextView tvJiucuowu,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llMain = llMain;
    this.tvAnswer = tvAnswer;
    this.tvJiucuowu = tvJiucuowu;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root gets default layout params and is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes the parent only to make layout params; adding the view is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // iv_status is checked first, so a layout missing both it and tv_question reports iv_status.
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_jiucuowu;
      TextView tvJiucuowu = rootView.findViewById(id);
      if (tvJiucuowu == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown.
      return new ItemSubjectBinding((LinearLayout) rootView, ivStatus, llMain, tvAnswer, tvJiucuowu,
          tvQuestion);
    }
    // The message uses the resource name that getResourceName gives for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
