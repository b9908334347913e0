/*
 * Inflates or adopts the fm_plan_train layout and binds the same five view ids, with the same
 * field types and names, as FmPlanRetransmissionBinding. Control runs from either inflate overload
 * into bind, which finds and checks each view and alone calls the private constructor. No state
 * exists beyond the root and its five child references.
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

public final class FmPlanTrainBinding implements ViewBinding {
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
   * bind expects this stub to be uninflated, since an inflated ViewStub is no longer in the
   * hierarchy under its own type.
   */
  @NonNull
  public final ViewStub vsActivityPlanPublishNoRecord;

  private FmPlanTrainBinding(@NonNull LinearLayout rootView,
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
  public static FmPlanTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmPlanTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The manual addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_plan_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmPlanTrainBinding bind(@NonNull View rootView) {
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

      // Reached only when all five lookups succeeded. The root must itself be a LinearLayout, or
      // the cast throws ClassCastException.
      return new FmPlanTrainBinding((LinearLayout) rootView, acetActivityPlanCenterKeyword,
          rvActivityPlanPublish, srlActivityPlanPublish, tvActivityPlanForwardSearch,
          vsActivityPlanPublishNoRecord);
    }
    // getResourceName turns the saved id into a readable package:type/name string. A layout
    // lacking, say, srl_activity_plan_publish reports id/srl_activity_plan_publish after the
    // keyword and list checks have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
