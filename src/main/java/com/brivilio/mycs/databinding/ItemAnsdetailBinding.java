/*
 * Binds the item_ansdetail layout, a LinearLayout root with a status image, an inner LinearLayout
 * and three text views, to typed fields. Each inflate overload delegates to bind. bind looks up
 * all five children in a fixed order and builds the instance only when none is missing.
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

public final class ItemAnsdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * A nested container found by id, distinct from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvJiucuowu;

  @NonNull
  public final TextView tvQuestion;

  private ItemAnsdetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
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
  public static ItemAnsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent adds the root by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ansdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnsdetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides the message: with ll_main and tv_question both absent, the block is
    // left at ll_main and that name is reported.
    missingId: {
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

      // rootView is cast only here, after the lookups, so a wrong root type surfaces as
      // ClassCastException and not as a missing-view error.
      return new ItemAnsdetailBinding((LinearLayout) rootView, ivStatus, llMain, tvAnswer,
          tvJiucuowu, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
