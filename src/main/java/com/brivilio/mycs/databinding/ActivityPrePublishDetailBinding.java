/*
 * Gives typed references to the 16 required children of R.layout.activity_pre_publish_detail,
 * among them a Button, three ImageViews, three LinearLayouts, a TitleDefaultView and eight
 * TextViews. Both inflate overloads build the tree and pass it to bind, which also accepts a tree
 * inflated elsewhere. bind finds each child by id under the root, in the order the fields are
 * declared, and gives them with the root to the private constructor to store. The root must be a
 * RelativeLayout, and the first child missing in lookup order aborts binding.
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

public final class ActivityPrePublishDetailBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; the public fields are views found within it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageView ivAuthorize;

  @NonNull
  public final ImageView ivSettle;

  @NonNull
  public final ImageView ivSign;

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
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskerName;

  @NonNull
  public final TextView tvTasktime;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so no field is ever null.
   */
  private ActivityPrePublishDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAccept, @NonNull ImageView ivAuthorize, @NonNull ImageView ivSettle,
      @NonNull ImageView ivSign, @NonNull LinearLayout llAuthorizeSign,
      @NonNull LinearLayout llSettleSign, @NonNull LinearLayout llSign,
      @NonNull TitleDefaultView tdvAccountTitle, @NonNull TextView tvAwardExtra,
      @NonNull TextView tvCost, @NonNull TextView tvDemand, @NonNull TextView tvSettle,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskType, @NonNull TextView tvTaskerName,
      @NonNull TextView tvTasktime) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivAuthorize = ivAuthorize;
    this.ivSettle = ivSettle;
    this.ivSign = ivSign;
    this.llAuthorizeSign = llAuthorizeSign;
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

  @NonNull
  public static ActivityPrePublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrePublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the layout root, which bind casts to
    // RelativeLayout; true would return parent.
    View root = inflater.inflate(R.layout.activity_pre_publish_detail, parent, false);
    if (attachToParent) {
      // Executed only for attachToParent true; a null parent then throws NullPointerException from
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrePublishDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_accept;
      // Assigning findViewById's generic result to Button casts it, so a view with this id that is
      // not a Button throws ClassCastException rather than the missing-view exception; the same
      // holds for each typed lookup below.
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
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
      // The cast on assignment also accepts any subclass of TitleDefaultView.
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

      // Argument order must match the constructor; three ImageViews, three LinearLayouts and eight
      // TextViews sit side by side, so swapped arguments of one type still compile and mix up
      // fields. The cast fails if the root is not a RelativeLayout.
      return new ActivityPrePublishDetailBinding((RelativeLayout) rootView, btnAccept, ivAuthorize,
          ivSettle, ivSign, llAuthorizeSign, llSettleSign, llSign, tdvAccountTitle, tvAwardExtra,
          tvCost, tvDemand, tvSettle, tvTaskName, tvTaskType, tvTaskerName, tvTasktime);
    }
    // Example: if btn_accept is absent, the block exits at once with id R.id.btn_accept, and the
    // message carries its full package:id/btn_accept resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
