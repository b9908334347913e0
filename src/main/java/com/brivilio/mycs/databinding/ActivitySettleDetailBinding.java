/*
 * Maps the twenty-two child views of the activity_settle_detail layout, rooted at a
 * RelativeLayout, to public final fields. A caller inflates through either inflate overload or
 * binds an existing tree with bind. Both paths end in the same lookup chain, which returns a fully
 * populated binding or throws naming the first missing view. Every view is resolved once, so later
 * code reads fields instead of searching the tree again.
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

public final class ActivitySettleDetailBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private. It is typed RelativeLayout, matching the return
   * type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLook;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivAuthorize;

  @NonNull
  public final ImageView ivSettle;

  @NonNull
  public final ImageView ivSettlePay;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llAuthorizeSign;

  @NonNull
  public final LinearLayout llSettle;

  @NonNull
  public final LinearLayout llSettleSign;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RelativeLayout rlAccept;

  @NonNull
  public final TitleDefaultView tdvAccountTitle;

  @NonNull
  public final TextView tvAwardExtra;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvSettleCosts;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskerName;

  @NonNull
  public final TextView tvTasktime;

  /**
   * Stores twenty-two views plus the root in parameter order. The call in bind must list them in
   * the same order. Many share a type (ten TextView, four ImageView, four LinearLayout), so a
   * misordered call would still compile.
   */
  private ActivitySettleDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLook,
      @NonNull Button btnOk, @NonNull ImageView ivAuthorize, @NonNull ImageView ivSettle,
      @NonNull ImageView ivSettlePay, @NonNull ImageView ivSign,
      @NonNull LinearLayout llAuthorizeSign, @NonNull LinearLayout llSettle,
      @NonNull LinearLayout llSettleSign, @NonNull LinearLayout llSign,
      @NonNull RelativeLayout rlAccept, @NonNull TitleDefaultView tdvAccountTitle,
      @NonNull TextView tvAwardExtra, @NonNull TextView tvCost, @NonNull TextView tvDemand,
      @NonNull TextView tvFee, @NonNull TextView tvSettle, @NonNull TextView tvSettleCosts,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskType,
      @NonNull TextView tvTaskerName, @NonNull TextView tvTasktime) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.btnOk = btnOk;
    this.ivAuthorize = ivAuthorize;
    this.ivSettle = ivSettle;
    this.ivSettlePay = ivSettlePay;
    this.ivSign = ivSign;
    this.llAuthorizeSign = llAuthorizeSign;
    this.llSettle = llSettle;
    this.llSettleSign = llSettleSign;
    this.llSign = llSign;
    this.rlAccept = rlAccept;
    this.tdvAccountTitle = tdvAccountTitle;
    this.tvAwardExtra = tvAwardExtra;
    this.tvCost = tvCost;
    this.tvDemand = tvDemand;
    this.tvFee = tvFee;
    this.tvSettle = tvSettle;
    this.tvSettleCosts = tvSettleCosts;
    this.tvTaskName = tvTaskName;
    this.tvTaskType = tvTaskType;
    this.tvTaskerName = tvTaskerName;
    this.tvTasktime = tvTasktime;
  }

  /**
   * Returns RelativeLayout rather than View through a covariant override of the ViewBinding
   * method, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView; false accepts a
   * null parent.
   */
  @NonNull
  public static ActivitySettleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation rather than inside the inflater, so root is the layout's
    // own top view, which bind then casts.
    View root = inflater.inflate(R.layout.activity_settle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in this fixed order, so when several views are absent only the earliest in the
    // sequence is named.
    missingId: {
      id = R.id.btn_look;
      Button btnLook = rootView.findViewById(id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_authorize;
      ImageView ivAuthorize = rootView.findViewById(id);
      if (ivAuthorize == null) {
        break missingId;
      }

      id = R.id.iv_settle;
      ImageView ivSettle = rootView.findViewById(id);
      if (ivSettle == null) {
        break missingId;
      }

      id = R.id.iv_settle_pay;
      ImageView ivSettlePay = rootView.findViewById(id);
      if (ivSettlePay == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_authorize_sign;
      LinearLayout llAuthorizeSign = rootView.findViewById(id);
      if (llAuthorizeSign == null) {
        break missingId;
      }

      id = R.id.ll_settle;
      LinearLayout llSettle = rootView.findViewById(id);
      if (llSettle == null) {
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

      id = R.id.rl_accept;
      RelativeLayout rlAccept = rootView.findViewById(id);
      if (rlAccept == null) {
        break missingId;
      }

      // tdv_account_title is the twelfth lookup. If it is missing, the eleven views before it have
      // already been found and are discarded, and no partial binding is returned.
      id = R.id.tdv_account_title;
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

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      TextView tvSettle = rootView.findViewById(id);
      if (tvSettle == null) {
        break missingId;
      }

      id = R.id.tv_settle_costs;
      TextView tvSettleCosts = rootView.findViewById(id);
      if (tvSettleCosts == null) {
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

      // tv_tasktime is the last check, so reaching the return below means all twenty-two lookups
      // succeeded.
      id = R.id.tv_tasktime;
      TextView tvTasktime = rootView.findViewById(id);
      if (tvTasktime == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. A layout whose top view has another type passes
      // every lookup and then fails here with ClassCastException.
      return new ActivitySettleDetailBinding((RelativeLayout) rootView, btnLook, btnOk,
          ivAuthorize, ivSettle, ivSettlePay, ivSign, llAuthorizeSign, llSettle, llSettleSign,
          llSign, rlAccept, tdvAccountTitle, tvAwardExtra, tvCost, tvDemand, tvFee, tvSettle,
          tvSettleCosts, tvTaskName, tvTaskType, tvTaskerName, tvTasktime);
    }
    // If btn_ok alone were missing, the break follows the second lookup with id set to
    // R.id.btn_ok. The message then reads "Missing required view with ID: " followed by its full
    // resource name in package:id/btn_ok form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
