/*
 * Binds the nineteen views of the activity_pay_detail layout, one Button, four ImageViews, four
 * LinearLayouts, a TitleDefaultView and nine TextViews, to final fields under a RelativeLayout
 * root. inflate builds the layout and hands its root to bind; bind may also be called on a tree
 * that already exists. bind looks up each id in a fixed order, returns an instance only when all
 * are present, and otherwise throws a NullPointerException naming the first absent id. The object
 * keeps no state besides these references, so setting text, images and click handling on them
 * falls to the caller.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityPayDetailBinding implements ViewBinding {
  /**
   * Its RelativeLayout type must match the layout's top element, because bind casts the given root
   * view to this type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageView ivAuthorize;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivSettle;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llAuthorizeSign;

  @NonNull
  public final LinearLayout llSettleSign;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TitleDefaultView tdvAccountTitle;

  @NonNull
  public final TextView tvAwardExtra;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvSettleCost;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskerName;

  @NonNull
  public final TextView tvTasktime;

  /**
   * Private, so every instance has passed the checks in bind; arguments of the same type, such as
   * the four ImageViews, go by position, and swapping them would still compile.
   */
  private ActivityPayDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull ImageView ivAuthorize, @NonNull ImageView ivPay, @NonNull ImageView ivSettle,
      @NonNull ImageView ivSign, @NonNull LinearLayout llAccept,
      @NonNull LinearLayout llAuthorizeSign, @NonNull LinearLayout llSettleSign,
      @NonNull LinearLayout llSign, @NonNull TitleDefaultView tdvAccountTitle,
      @NonNull TextView tvAwardExtra, @NonNull TextView tvCost, @NonNull TextView tvDemand,
      @NonNull TextView tvSettle, @NonNull TextView tvSettleCost, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskType, @NonNull TextView tvTaskerName, @NonNull TextView tvTasktime) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivAuthorize = ivAuthorize;
    this.ivPay = ivPay;
    this.ivSettle = ivSettle;
    this.ivSign = ivSign;
    this.llAccept = llAccept;
    this.llAuthorizeSign = llAuthorizeSign;
    this.llSettleSign = llSettleSign;
    this.llSign = llSign;
    this.tdvAccountTitle = tdvAccountTitle;
    this.tvAwardExtra = tvAwardExtra;
    this.tvCost = tvCost;
    this.tvDemand = tvDemand;
    this.tvSettle = tvSettle;
    this.tvSettleCost = tvSettleCost;
    this.tvTaskName = tvTaskName;
    this.tvTaskType = tvTaskType;
    this.tvTaskerName = tvTaskerName;
    this.tvTasktime = tvTasktime;
  }

  /**
   * Narrows the interface's View return to RelativeLayout, so callers can use it as a
   * RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get matching LayoutParams; attaching is left to the next step
    // so the inflater returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_pay_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout top element; the ids are searched in it and its
   * descendants, and the final cast throws ClassCastException for a root of any other class.
   */
  @NonNull
  public static ActivityPayDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow this order, so the button is checked first and is the one reported when it
      // and any later view are both absent.
      id = R.id.btn_accept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.iv_authorize;
      ImageView ivAuthorize = rootView.findViewById(id);
      if (ivAuthorize == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_settle;
      ImageView ivSettle = rootView.findViewById(id);
      if (ivSettle == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_accept;
      LinearLayout llAccept = rootView.findViewById(id);
      if (llAccept == null) {
        break missingId;
      }

      id = R.id.ll_authorize_sign;
      LinearLayout llAuthorizeSign = rootView.findViewById(id);
      if (llAuthorizeSign == null) {
        break missingId;
      }

      id = R.id.ll_settle_sign;
      LinearLayout llSettleSign = rootView.findViewById(id);
      if (llSettleSign == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.tdv_account_title;
      // The generic findViewById result is cast to this type on assignment, so a different view
      // class under this id throws ClassCastException instead of the missing-view error.
      TitleDefaultView tdvAccountTitle = rootView.findViewById(id);
      if (tdvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_award_extra;
      TextView tvAwardExtra = rootView.findViewById(id);
      if (tvAwardExtra == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_demand;
      TextView tvDemand = rootView.findViewById(id);
      if (tvDemand == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      TextView tvSettle = rootView.findViewById(id);
      if (tvSettle == null) {
        break missingId;
      }

      id = R.id.tv_settle_cost;
      TextView tvSettleCost = rootView.findViewById(id);
      if (tvSettleCost == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.tv_tasker_name;
      TextView tvTaskerName = rootView.findViewById(id);
      if (tvTaskerName == null) {
        break missingId;
      }

      id = R.id.tv_tasktime;
      TextView tvTasktime = rootView.findViewById(id);
      if (tvTasktime == null) {
        break missingId;
      }

      // Runs only once all nineteen lookups have found a view; the cast comes last, so a wrong
      // root type is reported only if every id was present under it.
      return new ActivityPayDetailBinding((RelativeLayout) rootView, btnAccept, ivAuthorize, ivPay,
          ivSettle, ivSign, llAccept, llAuthorizeSign, llSettleSign, llSign, tdvAccountTitle,
          tvAwardExtra, tvCost, tvDemand, tvSettle, tvSettleCost, tvTaskName, tvTaskType,
          tvTaskerName, tvTasktime);
    }
    // With only the price text absent, id holds R.id.tv_cost, and getResourceName makes the
    // message end with com.brivilio.mycs:id/tv_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
