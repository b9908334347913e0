/*
 * Gives typed access to nine views of the item_chengzhangrenwu layout: two ImageViews and seven
 * TextViews under a LinearLayout root. Both inflate overloads create the layout and pass its root
 * to bind, and bind can also be called on a view inflated elsewhere. bind searches for the nine
 * ids in a fixed order and throws at the first id that has no view. Otherwise it builds an
 * instance that holds the root and all nine views in final fields.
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

public final class ItemChengzhangrenwuBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvChengzhangzhi;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvJindou;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVip;

  private ItemChengzhangrenwuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivVip, @NonNull TextView tvChengzhangzhi, @NonNull TextView tvFinish,
      @NonNull TextView tvJindou, @NonNull TextView tvLive, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.tvChengzhangzhi = tvChengzhangzhi;
    this.tvFinish = tvFinish;
    this.tvJindou = tvJindou;
    this.tvLive = tvLive;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChengzhangrenwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChengzhangrenwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout parameters, and the result
    // is the inflated root itself, which bind needs; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_chengzhangrenwu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChengzhangrenwuBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // Lookups run in field order. For example, if both tv_finish and tv_num were absent, id would
    // hold tv_finish when the block is left, because the tv_num lookup never runs.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_chengzhangzhi;
      TextView tvChengzhangzhi = rootView.findViewById(id);
      if (tvChengzhangzhi == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_jindou;
      TextView tvJindou = rootView.findViewById(id);
      if (tvJindou == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Only reached after all nine lookups found a view, so every field of the new instance is
      // non-null.
      return new ItemChengzhangrenwuBinding((LinearLayout) rootView, ivHead, ivVip, tvChengzhangzhi,
          tvFinish, tvJindou, tvLive, tvName, tvNum, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
