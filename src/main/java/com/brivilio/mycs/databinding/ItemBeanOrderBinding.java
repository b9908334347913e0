/*
 * Binds the views of the item_bean_order layout. inflate builds the view tree and hands its root
 * to bind. bind looks up eleven child views by id and stores them, with the root, in public final
 * fields. It checks them in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names its id, so a returned binding never holds a null view.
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
import com.brivilio.mycs.widget.RoundImageView;

public final class ItemBeanOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDuihuan;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPaybean;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopay;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so bind is the only way to build one. It stores views that bind has already checked
   * and does not test them again.
   */
  private ItemBeanOrderBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivIcon,
      @NonNull TextView tvCancel, @NonNull TextView tvDuihuan, @NonNull TextView tvLook,
      @NonNull TextView tvNum, @NonNull TextView tvOrderTime, @NonNull TextView tvPaybean,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTopay,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
    this.tvDuihuan = tvDuihuan;
    this.tvLook = tvLook;
    this.tvNum = tvNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPaybean = tvPaybean;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTopay = tvTopay;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_width and layout_height attributes are not
    // turned into layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is left to
    // the next step, so inflate returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_bean_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeanOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // tree passes this check.
      RoundImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_duihuan;
      TextView tvDuihuan = rootView.findViewById(id);
      if (tvDuihuan == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_paybean;
      TextView tvPaybean = rootView.findViewById(id);
      if (tvPaybean == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topay;
      TextView tvTopay = rootView.findViewById(id);
      if (tvTopay == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new ItemBeanOrderBinding((LinearLayout) rootView, ivIcon, tvCancel, tvDuihuan, tvLook,
          tvNum, tvOrderTime, tvPaybean, tvStatus, tvTitle, tvTopay, tvValue);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, with
    // iv_icon present and tv_cancel absent, the message ends in id/tv_cancel and the nine later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
