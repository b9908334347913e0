/*
 * Holds typed references to the views of the activity_visit_settlel layout so callers can reach
 * them without their own lookups. Either inflate overload builds the tree from the layout resource
 * and hands its root to bind, which can also be used alone on a tree that already exists. bind
 * resolves twenty-three ids under the root in a fixed sequence and builds the binding only if
 * every one is found; the first missing id ends the search with a NullPointerException naming it.
 * The object keeps only the root and those references, all final, so it never changes after
 * construction.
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

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot.
 */
public final class ActivityVisitSettlelBinding implements ViewBinding {
  /**
   * The view given to bind, stored as a RelativeLayout because bind casts it; getRoot returns this
   * same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once from the matching id lookup in bind and is never null,
   * since bind throws rather than build a binding with a missing view.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnVisit;

  @NonNull
  public final Button btnVisitBottom;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivSettle;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llSettleSign;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llTotalFee;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlAccept;

  @NonNull
  public final TitleDefaultView tdvAccountTitle;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView tvFee;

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

  @NonNull
  public final TextView tvVisitNum;

  /**
   * Private, so bind is the only way to create an instance; it only stores arguments that bind has
   * already checked for null.
   */
  private ActivityVisitSettlelBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnVisit, @NonNull Button btnVisitBottom, @NonNull ImageView ivPay,
      @NonNull ImageView ivSettle, @NonNull ImageView ivSign, @NonNull LinearLayout llPic,
      @NonNull LinearLayout llSettleSign, @NonNull LinearLayout llSign,
      @NonNull LinearLayout llTotalFee, @NonNull LinearLayout llType,
      @NonNull RelativeLayout rlAccept, @NonNull TitleDefaultView tdvAccountTitle,
      @NonNull TextView tvCost, @NonNull TextView tvDemand, @NonNull TextView tvFee,
      @NonNull TextView tvSettle, @NonNull TextView tvSettleCost, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskType, @NonNull TextView tvTaskerName, @NonNull TextView tvTasktime,
      @NonNull TextView tvVisitNum) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnVisit = btnVisit;
    this.btnVisitBottom = btnVisitBottom;
    this.ivPay = ivPay;
    this.ivSettle = ivSettle;
    this.ivSign = ivSign;
    this.llPic = llPic;
    this.llSettleSign = llSettleSign;
    this.llSign = llSign;
    this.llTotalFee = llTotalFee;
    this.llType = llType;
    this.rlAccept = rlAccept;
    this.tdvAccountTitle = tdvAccountTitle;
    this.tvCost = tvCost;
    this.tvDemand = tvDemand;
    this.tvFee = tvFee;
    this.tvSettle = tvSettle;
    this.tvSettleCost = tvSettleCost;
    this.tvTaskName = tvTaskName;
    this.tvTaskType = tvTaskType;
    this.tvTaskerName = tvTaskerName;
    this.tvTasktime = tvTasktime;
    this.tvVisitNum = tvVisitNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the tree is detached and its root gets no layout parameters from
   * a container; the caller must add getRoot somewhere to show it.
   */
  @NonNull
  public static ActivityVisitSettlelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, or the addView call below
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityVisitSettlelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // for that parent while the flag check below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_visit_settlel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root stays added to parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Looks up every id under rootView (findViewById also matches rootView itself) and requires the
   * root to be a RelativeLayout, because the cast at the end throws ClassCastException otherwise.
   */
  @NonNull
  public static ActivityVisitSettlelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are absent the exception names the
      // earliest, btn_ok before btn_visit and so on.
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_visit;
      Button btnVisit = rootView.findViewById(id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.btn_visit_bottom;
      Button btnVisitBottom = rootView.findViewById(id);
      if (btnVisitBottom == null) {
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

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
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

      id = R.id.ll_total_fee;
      LinearLayout llTotalFee = rootView.findViewById(id);
      if (llTotalFee == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rl_accept;
      RelativeLayout rlAccept = rootView.findViewById(id);
      if (rlAccept == null) {
        break missingId;
      }

      id = R.id.tdv_account_title;
      TitleDefaultView tdvAccountTitle = rootView.findViewById(id);
      if (tdvAccountTitle == null) {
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

      id = R.id.tv_visit_num;
      TextView tvVisitNum = rootView.findViewById(id);
      if (tvVisitNum == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; a root of the wrong type that has
      // every id therefore fails with ClassCastException, not the missing-view error.
      return new ActivityVisitSettlelBinding((RelativeLayout) rootView, btnOk, btnVisit,
          btnVisitBottom, ivPay, ivSettle, ivSign, llPic, llSettleSign, llSign, llTotalFee, llType,
          rlAccept, tdvAccountTitle, tvCost, tvDemand, tvFee, tvSettle, tvSettleCost, tvTaskName,
          tvTaskType, tvTaskerName, tvTasktime, tvVisitNum);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message shows the entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull results of bind and inflate true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
