/*
 * Builds a typed holder for the views of the activity_rerturn_detail layout. inflate turns the
 * layout into a view tree, optionally adds it to a parent, and hands the root to bind. bind looks
 * up sixteen required children by id and passes them with the root to the private constructor. If
 * any child is absent, bind throws instead of returning a partial holder, so every field of a
 * returned instance refers to a found view. The fields are final, so the references never change
 * after construction.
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
 * Instances come only from bind, since the constructor is private, and the layout's root must be a
 * RelativeLayout because bind casts it to one.
 */
public final class ActivityRerturnDetailBinding implements ViewBinding {
  /**
   * The view given to bind, which getRoot returns; every public field was found inside this tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExplain;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivAuthorize;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llAuthorizeSign;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RelativeLayout rlReturn;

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
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskerName;

  @NonNull
  public final TextView tvTasktime;

  private ActivityRerturnDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExplain,
      @NonNull Button btnOk, @NonNull ImageView ivAuthorize, @NonNull ImageView ivSign,
      @NonNull LinearLayout llAuthorizeSign, @NonNull LinearLayout llSign,
      @NonNull RelativeLayout rlReturn, @NonNull TitleDefaultView tdvAccountTitle,
      @NonNull TextView tvAwardExtra, @NonNull TextView tvCost, @NonNull TextView tvDemand,
      @NonNull TextView tvSettle, @NonNull TextView tvTaskName, @NonNull TextView tvTaskType,
      @NonNull TextView tvTaskerName, @NonNull TextView tvTasktime) {
    this.rootView = rootView;
    this.btnExplain = btnExplain;
    this.btnOk = btnOk;
    this.ivAuthorize = ivAuthorize;
    this.ivSign = ivSign;
    this.llAuthorizeSign = llAuthorizeSign;
    this.llSign = llSign;
    this.rlReturn = rlReturn;
    this.tdvAccountTitle = tdvAccountTitle;
    this.tvAwardExtra = tvAwardExtra;
    this.tvCost = tvCost;
    this.tvDemand = tvDemand;
    this.tvSettle = tvSettle;
    this.tvTaskName = tvTaskName;
    this.tvTaskType = tvTaskType;
    this.tvTaskerName = tvTaskerName;
    this.tvTasktime = tvTasktime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRerturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not turned into
    // LayoutParams; the caller places the root itself, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRerturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; passing false keeps the returned value the
    // inflated root rather than the parent, which bind must receive to cast it correctly.
    View root = inflater.inflate(R.layout.activity_rerturn_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException before any binding.
      parent.addView(root);
    }
    // Attachment happens before binding, so if a child is missing the root is already in the
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityRerturnDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in field order, so the first absent id decides the message: if both btn_ok and
    // tv_cost are absent, btn_ok is reported and tv_cost is never looked up.
    missingId: {
      id = R.id.btn_explain;
      // findViewById searches rootView and its descendants; a view with this id that is not a
      // Button makes the assignment throw ClassCastException instead of reaching the null check.
      Button btnExplain = rootView.findViewById(id);
      if (btnExplain == null) {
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

      id = R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.rl_return;
      RelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        break missingId;
      }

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

      id = R.id.tv_settle;
      TextView tvSettle = rootView.findViewById(id);
      if (tvSettle == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityRerturnDetailBinding((RelativeLayout) rootView, btnExplain, btnOk,
          ivAuthorize, ivSign, llAuthorizeSign, llSign, rlReturn, tdvAccountTitle, tvAwardExtra,
          tvCost, tvDemand, tvSettle, tvTaskName, tvTaskType, tvTaskerName, tvTasktime);
    }
    // The name has the form package:type/entry, so a missing tv_cost gives "Missing required view
    // with ID: com.brivilio.mycs:id/tv_cost".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a holder with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
