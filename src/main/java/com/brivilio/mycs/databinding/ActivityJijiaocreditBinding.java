/*
 * Binds the activity_jijiaocredit layout to seven typed fields: an ImageView, a RecyclerView, a
 * SmartRefreshLayout, a RelativeLayout, two TextViews and a ViewStub. The title-area field is a
 * plain RelativeLayout, not a TitleDefaultView. Both inflate paths end in bind, which checks all
 * seven ids in declaration order and throws a NullPointerException naming the first absent one. A
 * returned instance therefore always holds all seven views, each tied to the one root passed in.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityJijiaocreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCredit;

  @NonNull
  public final SmartRefreshLayout srlCredit;

  /**
   * This field is typed as RelativeLayout, so a view of another class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The stub reference is good for a single ViewStub.inflate; after that, the stub is out of the
   * tree.
   */
  @NonNull
  public final ViewStub vsCredit;

  private ActivityJijiaocreditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvCredit, @NonNull SmartRefreshLayout srlCredit,
      @NonNull RelativeLayout tdvTitle, @NonNull TextView tvCredit, @NonNull TextView tvTitle,
      @NonNull ViewStub vsCredit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvCredit = rvCredit;
    this.srlCredit = srlCredit;
    this.tdvTitle = tdvTitle;
    this.tvCredit = tvCredit;
    this.tvTitle = tvTitle;
    this.vsCredit = vsCredit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJijiaocreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJijiaocreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jijiaocredit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJijiaocreditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches only rootView and its descendants, so these unprefixed ids resolve
      // inside this layout only.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_credit;
      RecyclerView rvCredit = (RecyclerView) rootView.findViewById(id);
      if (rvCredit == null) {
        break missingId;
      }

      id = R.id.srl_credit;
      SmartRefreshLayout srlCredit = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlCredit == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = (RelativeLayout) rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = (TextView) rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check. If every earlier id was found but this one is not, the message
      // names vs_credit.
      id = R.id.vs_credit;
      ViewStub vsCredit = (ViewStub) rootView.findViewById(id);
      if (vsCredit == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which matches the lookup order above.
      return new ActivityJijiaocreditBinding((LinearLayout) rootView, ivBack, rvCredit, srlCredit,
          tdvTitle, tvCredit, tvTitle, vsCredit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
