/*
 * Gives typed access to the seventeen views of the activity_finish_payed layout, whose root is a
 * RelativeLayout: a visit button, three images, three LinearLayout containers, a TitleDefaultView
 * and nine text views. The inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind looks the children up one by one under the root and stops at the first
 * missing id. Only after all seventeen are found does it pass them to the private constructor,
 * which assigns the final fields once.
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

public final class ActivityFinishPayedBinding implements ViewBinding {
  /**
   * getRoot narrows ViewBinding's View return type to RelativeLayout, so callers can use its
   * layout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVisit;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivSettle;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llSettleSign;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TitleDefaultView tdvVisitTitle;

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

  @NonNull
  public final TextView tvVisitNum;

  /**
   * Arguments are positional and nine of them are TextViews, so swapping two TextView arguments
   * here or in bind still compiles but binds fields to the wrong views; the order must match the
   * field list.
   */
  private ActivityFinishPayedBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVisit,
      @NonNull ImageView ivPay, @NonNull ImageView ivSettle, @NonNull ImageView ivSign,
      @NonNull LinearLayout llSettleSign, @NonNull LinearLayout llSign,
      @NonNull LinearLayout llType, @NonNull TitleDefaultView tdvVisitTitle,
      @NonNull TextView tvCost, @NonNull TextView tvDemand, @NonNull TextView tvSettle,
      @NonNull TextView tvSettleCost, @NonNull TextView tvTaskName, @NonNull TextView tvTaskType,
      @NonNull TextView tvTaskerName, @NonNull TextView tvTasktime,
      @NonNull TextView tvVisitNum) {
    this.rootView = rootView;
    this.btnVisit = btnVisit;
    this.ivPay = ivPay;
    this.ivSettle = ivSettle;
    this.ivSign = ivSign;
    this.llSettleSign = llSettleSign;
    this.llSign = llSign;
    this.llType = llType;
    this.tdvVisitTitle = tdvVisitTitle;
    this.tvCost = tvCost;
    this.tvDemand = tvDemand;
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

  @NonNull
  public static ActivityFinishPayedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishPayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the addView below performs
    // the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_finish_payed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishPayedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters, so when several views are missing
      // only the first in this order is reported; with both tv_cost and tv_demand absent, the
      // message names tv_cost.
      id = R.id.btn_visit;
      Button btnVisit = rootView.findViewById(id);
      if (btnVisit == null) {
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

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tdv_visit_title;
      // The assignment casts the found view to TitleDefaultView, so a different view class under
      // tdv_visit_title throws ClassCastException instead of breaking out.
      TitleDefaultView tdvVisitTitle = rootView.findViewById(id);
      if (tdvVisitTitle == null) {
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

      id = R.id.tv_visit_num;
      TextView tvVisitNum = rootView.findViewById(id);
      if (tvVisitNum == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other top element throws ClassCastException
      // after all children were found.
      return new ActivityFinishPayedBinding((RelativeLayout) rootView, btnVisit, ivPay, ivSettle,
          ivSign, llSettleSign, llSign, llType, tdvVisitTitle, tvCost, tvDemand, tvSettle,
          tvSettleCost, tvTaskName, tvTaskType, tvTaskerName, tvTasktime, tvVisitNum);
    }
    // Reached only through a break, so id still holds the failed lookup; for example, a missing
    // btn_visit, the first lookup, ends here before any other id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
