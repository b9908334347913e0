/*
 * Gives the doula_pre_publish_detail layout a typed handle, with one final field for each child
 * view that the code needs. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find. Only when all lookups succeed does it
 * call the private constructor. A binding that exists therefore never holds a null view, and
 * getRoot hands the root back, for example to be set as a screen's content.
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

public final class DoulaPrePublishDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot; bind casts the
   * view it is given to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final ImageView ivAuthorize;

  @NonNull
  public final ImageView ivSettle;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llAuthorizeSign;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llSettleSign;

  @NonNull
  public final LinearLayout llSign;

  /**
   * Declared as the app's own TitleDefaultView; if the view under tdv_account_title has another
   * type, the assignment in bind fails with a ClassCastException rather than the missing-view
   * error.
   */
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

  /**
   * Private, so instances come only from bind after every argument has been checked for null; it
   * stores references and does no lookups of its own.
   */
  private DoulaPrePublishDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnSign, @NonNull ImageView ivAuthorize, @NonNull ImageView ivSettle,
      @NonNull ImageView ivSign, @NonNull LinearLayout llAuthorizeSign, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llSettleSign, @NonNull LinearLayout llSign,
      @NonNull TitleDefaultView tdvAccountTitle, @NonNull TextView tvAwardExtra,
      @NonNull TextView tvCost, @NonNull TextView tvDemand, @NonNull TextView tvSettle,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskType, @NonNull TextView tvTaskerName,
      @NonNull TextView tvTasktime) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnSign = btnSign;
    this.ivAuthorize = ivAuthorize;
    this.ivSettle = ivSettle;
    this.ivSign = ivSign;
    this.llAuthorizeSign = llAuthorizeSign;
    this.llBtn = llBtn;
    this.llSettleSign = llSettleSign;
    this.llSign = llSign;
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

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root's layout
   * attributes get no parent to build layout params from.
   */
  @NonNull
  public static DoulaPrePublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoulaPrePublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.doula_pre_publish_detail, parent, false);
    // Attaching is done by hand after inflation, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoulaPrePublishDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id, looks the view up and breaks out on null; the block otherwise ends in a
    // return, so the code after it runs only after such a break.
    missingId: {
      id = R.id.btn_accept;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the id.
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      Button btnSign = rootView.findViewById(id);
      if (btnSign == null) {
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

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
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

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DoulaPrePublishDetailBinding((RelativeLayout) rootView, btnAccept, btnSign,
          ivAuthorize, ivSettle, ivSign, llAuthorizeSign, llBtn, llSettleSign, llSign,
          tdvAccountTitle, tvAwardExtra, tvCost, tvDemand, tvSettle, tvTaskName, tvTaskType,
          tvTaskerName, tvTasktime);
    }
    // getResourceName turns the numeric id into a package:type/entry name; for example, with
    // btn_accept present and btn_sign absent, lookups stop at the second step and the message ends
    // in id/btn_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
