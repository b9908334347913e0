/*
 * Inflates or adopts the fm_plan_retransmission layout and resolves five of its child views by id
 * into final fields, so callers can use them without their own lookups. Both inflate overloads end
 * in bind, which is the only place views are found and checked and the only caller of the private
 * constructor. The object keeps no other state: every field points into the same tree that getRoot
 * returns.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmPlanRetransmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityPlanCenterKeyword;

  @NonNull
  public final RecyclerView rvActivityPlanPublish;

  @NonNull
  public final SmartRefreshLayout srlActivityPlanPublish;

  @NonNull
  public final TextView tvActivityPlanForwardSearch;

  /**
   * Looked up as a ViewStub, so bind expects a root whose stub has not been inflated yet;
   * inflating a stub removes it from the hierarchy.
   */
  @NonNull
  public final ViewStub vsActivityPlanPublishNoRecord;

  private FmPlanRetransmissionBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityPlanCenterKeyword,
      @NonNull RecyclerView rvActivityPlanPublish,
      @NonNull SmartRefreshLayout srlActivityPlanPublish,
      @NonNull TextView tvActivityPlanForwardSearch,
      @NonNull ViewStub vsActivityPlanPublishNoRecord) {
    this.rootView = rootView;
    this.acetActivityPlanCenterKeyword = acetActivityPlanCenterKeyword;
    this.rvActivityPlanPublish = rvActivityPlanPublish;
    this.srlActivityPlanPublish = srlActivityPlanPublish;
    this.tvActivityPlanForwardSearch = tvActivityPlanForwardSearch;
    this.vsActivityPlanPublishNoRecord = vsActivityPlanPublishNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmPlanRetransmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmPlanRetransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching
    // happens in the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fm_plan_retransmission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmPlanRetransmissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.acet_activity_plan_center_keyword;
      AutoClearEditText acetActivityPlanCenterKeyword = rootView.findViewById(id);
      if (acetActivityPlanCenterKeyword == null) {
        break missingId;
      }

      id = R.id.rv_activity_plan_publish;
      RecyclerView rvActivityPlanPublish = rootView.findViewById(id);
      if (rvActivityPlanPublish == null) {
        break missingId;
      }

      id = R.id.srl_activity_plan_publish;
      SmartRefreshLayout srlActivityPlanPublish = rootView.findViewById(id);
      if (srlActivityPlanPublish == null) {
        break missingId;
      }

      id = R.id.tv_activity_plan_forward_search;
      TextView tvActivityPlanForwardSearch = rootView.findViewById(id);
      if (tvActivityPlanForwardSearch == null) {
        break missingId;
      }

      id = R.id.vs_activity_plan_publish_no_record;
      ViewStub vsActivityPlanPublishNoRecord = rootView.findViewById(id);
      if (vsActivityPlanPublishNoRecord == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Any other root type fails
      // here with a ClassCastException, even when all five children exist.
      return new FmPlanRetransmissionBinding((LinearLayout) rootView, acetActivityPlanCenterKeyword,
          rvActivityPlanPublish, srlActivityPlanPublish, tvActivityPlanForwardSearch,
          vsActivityPlanPublishNoRecord);
    }
    // Because id still holds the last id tried, the message names the first absent view in check
    // order. If only the RecyclerView is missing, the keyword check passes, id becomes
    // rv_activity_plan_publish, and the message ends in id/rv_activity_plan_publish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
