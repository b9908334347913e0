/*
 * Wraps the item_month layout, exposing an EditText, three RelativeLayouts and three TextViews as
 * typed final fields beside the root LinearLayout. The inflate overloads build the tree and always
 * end in bind. bind looks up each child once, in the declared order, and fails on the first one
 * that is absent. Once built the holder never changes, so callers read its fields rather than
 * searching the tree again.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTrainExplain;

  @NonNull
  public final RelativeLayout rlAddTutorial;

  @NonNull
  public final RelativeLayout rlAddedTutorial;

  @NonNull
  public final RelativeLayout rlNotAddTutorial;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTutoial;

  @NonNull
  public final TextView tvTutoialTitle;

  private ItemMonthBinding(@NonNull LinearLayout rootView, @NonNull EditText etTrainExplain,
      @NonNull RelativeLayout rlAddTutorial, @NonNull RelativeLayout rlAddedTutorial,
      @NonNull RelativeLayout rlNotAddTutorial, @NonNull TextView tvTitle,
      @NonNull TextView tvTutoial, @NonNull TextView tvTutoialTitle) {
    this.rootView = rootView;
    this.etTrainExplain = etTrainExplain;
    this.rlAddTutorial = rlAddTutorial;
    this.rlAddedTutorial = rlAddedTutorial;
    this.rlNotAddTutorial = rlNotAddTutorial;
    this.tvTitle = tvTitle;
    this.tvTutoial = tvTutoial;
    this.tvTutoialTitle = tvTutoialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match that
    // parent. addView below then attaches it only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the first missing id is the one reported. For example, if
      // the EditText and all three RelativeLayouts are found but tv_title is not, id still holds
      // R.id.tv_title when the block is left.
      id = R.id.et_train_explain;
      EditText etTrainExplain = rootView.findViewById(id);
      if (etTrainExplain == null) {
        break missingId;
      }

      id = R.id.rl_add_tutorial;
      RelativeLayout rlAddTutorial = rootView.findViewById(id);
      if (rlAddTutorial == null) {
        break missingId;
      }

      id = R.id.rl_added_tutorial;
      RelativeLayout rlAddedTutorial = rootView.findViewById(id);
      if (rlAddedTutorial == null) {
        break missingId;
      }

      id = R.id.rl_not_add_tutorial;
      RelativeLayout rlNotAddTutorial = rootView.findViewById(id);
      if (rlNotAddTutorial == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tutoial;
      TextView tvTutoial = rootView.findViewById(id);
      if (tvTutoial == null) {
        break missingId;
      }

      id = R.id.tv_tutoial_title;
      TextView tvTutoialTitle = rootView.findViewById(id);
      if (tvTutoialTitle == null) {
        break missingId;
      }

      return new ItemMonthBinding((LinearLayout) rootView, etTrainExplain, rlAddTutorial,
          rlAddedTutorial, rlNotAddTutorial, tvTitle, tvTutoial, tvTutoialTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
