/*
 * Gives typed access to the item_comment_items layout: a LinearLayout root holding four
 * LinearLayout children and a TextView. Callers inflate the layout or wrap an existing view with
 * bind, and both routes reach the private constructor only after bind has found all five children,
 * so every public field is non-null.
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

public final class ItemCommentItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, throwing
   * ClassCastException for another root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llJiajing;

  @NonNull
  public final LinearLayout llJinyan;

  @NonNull
  public final LinearLayout llJubao;

  @NonNull
  public final TextView tvCancel;

  private ItemCommentItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llJiajing, @NonNull LinearLayout llJinyan,
      @NonNull LinearLayout llJubao, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.llJiajing = llJiajing;
    this.llJinyan = llJinyan;
    this.llJubao = llJubao;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root rather than the parent; addView then
    // attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, leaving its id in id: if ll_del is
    // absent, none of the later ids is tried and the message names ll_del.
    missingId: {
      id = R.id.ll_del;
      LinearLayout llDel = (LinearLayout) rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_jiajing;
      LinearLayout llJiajing = (LinearLayout) rootView.findViewById(id);
      if (llJiajing == null) {
        break missingId;
      }

      id = R.id.ll_jinyan;
      LinearLayout llJinyan = (LinearLayout) rootView.findViewById(id);
      if (llJinyan == null) {
        break missingId;
      }

      id = R.id.ll_jubao;
      LinearLayout llJubao = (LinearLayout) rootView.findViewById(id);
      if (llJubao == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ItemCommentItemsBinding((LinearLayout) rootView, llDel, llJiajing, llJinyan,
          llJubao, tvCancel);
    }
    // Resolves the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
