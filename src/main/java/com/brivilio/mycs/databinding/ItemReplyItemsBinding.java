/*
 * Binds the item_reply_items layout, a LinearLayout root holding four LinearLayout children and
 * one TextView. Both inflate overloads funnel into bind, which looks each child up in a fixed
 * order and builds the instance only when all five are found. The first absent ID ends binding
 * with a NullPointerException carrying that ID's resource name.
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

public final class ItemReplyItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llHuifu;

  @NonNull
  public final LinearLayout llJiajing;

  @NonNull
  public final LinearLayout llJubao;

  @NonNull
  public final TextView tvCancel;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private ItemReplyItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llHuifu, @NonNull LinearLayout llJiajing, @NonNull LinearLayout llJubao,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.llHuifu = llHuifu;
    this.llJiajing = llJiajing;
    this.llJubao = llJubao;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent, when given, only shapes the layout
    // params. Attaching happens in the next step, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_reply_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_del, ll_huifu, ll_jiajing, ll_jubao, tv_cancel. If both ll_huifu
    // and tv_cancel were absent, only ll_huifu would be reported, because the first break ends the
    // block.
    missingId: {
      id = R.id.ll_del;
      LinearLayout llDel = (LinearLayout) rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_huifu;
      LinearLayout llHuifu = (LinearLayout) rootView.findViewById(id);
      if (llHuifu == null) {
        break missingId;
      }

      id = R.id.ll_jiajing;
      LinearLayout llJiajing = (LinearLayout) rootView.findViewById(id);
      if (llJiajing == null) {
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

      // Casting the root to LinearLayout comes last, so a root of the wrong type is detected only
      // after all five children have been found.
      return new ItemReplyItemsBinding((LinearLayout) rootView, llDel, llHuifu, llJiajing, llJubao,
          tvCancel);
    }
    // At this point id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
