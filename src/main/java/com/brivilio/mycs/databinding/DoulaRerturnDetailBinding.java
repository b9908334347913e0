/*
 * Wraps the views of the doula_rerturn_detail layout so callers reach each child through a final
 * field instead of repeated lookups. inflate creates the tree from that layout, optionally adds it
 * to a parent, and defers to bind. bind resolves every required child by id in a fixed order and
 * stops with a NullPointerException at the first absent one. When none is missing, bind builds the
 * binding through the private constructor, so every field of a returned instance refers to a live
 * view inside the tree that getRoot returns.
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

public final class DoulaRerturnDetailBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind requires it to be a RelativeLayout through an
   * unchecked cast.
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

  /**
   * A nested RelativeLayout inside the root, distinct from the root field itself.
   */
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

  private DoulaRerturnDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExplain,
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
  public static DoulaRerturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoulaRerturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root to parent, so the value returned is
    // the inflated root; parent, if present, is used only to generate layout params.
    View root = inflater.inflate(R.layout.doula_rerturn_detail, parent, false);
    // Adding to the parent happens here instead; with attachToParent true, parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoulaRerturnDetailBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the id of the failed lookup survives the break and can be
    // reported.
    int id;
    // Lookups run in declaration order, and the first null ends the block; for example, if
    // btn_explain is absent, no later id is tried and that id is reported.
    missingId: {
      id = R.id.btn_explain;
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

      // Only reached when all lookups returned views; a root of another type than RelativeLayout
      // raises ClassCastException here.
      return new DoulaRerturnDetailBinding((RelativeLayout) rootView, btnExplain, btnOk,
          ivAuthorize, ivSign, llAuthorizeSign, llSign, rlReturn, tdvAccountTitle, tvAwardExtra,
          tvCost, tvDemand, tvSettle, tvTaskName, tvTaskType, tvTaskerName, tvTasktime);
    }
    // Converts the failing id to its package:type/entry resource name so the exception message
    // names the view, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
