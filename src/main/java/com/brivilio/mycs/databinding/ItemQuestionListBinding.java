/*
 * Binds the item_question_list layout, whose root is a RelativeLayout, to an ImageView
 * (iv_item_question_list) and a TextView (tv_item_question_list). Inflation builds the view tree
 * and passes it to bind. bind checks the two children in order and throws a NullPointerException
 * naming the first one that is absent. Otherwise it returns a holder whose getRoot gives the
 * RelativeLayout itself.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemQuestionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemQuestionList;

  @NonNull
  public final TextView tvItemQuestionList;

  private ItemQuestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemQuestionList, @NonNull TextView tvItemQuestionList) {
    this.rootView = rootView;
    this.ivItemQuestionList = ivItemQuestionList;
    this.tvItemQuestionList = tvItemQuestionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the narrower RelativeLayout type. This is allowed because the ViewBinding interface
    // only asks for a View.
    return rootView;
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params for that
    // parent. The separate addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_question_list;
      ImageView ivItemQuestionList = (ImageView) rootView.findViewById(id);
      if (ivItemQuestionList == null) {
        break missingId;
      }

      id = R.id.tv_item_question_list;
      TextView tvItemQuestionList = (TextView) rootView.findViewById(id);
      if (tvItemQuestionList == null) {
        break missingId;
      }

      // A tree whose root is not a RelativeLayout fails on this cast, even when both children were
      // found.
      return new ItemQuestionListBinding((RelativeLayout) rootView, ivItemQuestionList,
          tvItemQuestionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
