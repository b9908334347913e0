/*
 * Wraps the fm_task_distribute layout, a LinearLayout root whose AutoClearEditText, RecyclerView,
 * SmartRefreshLayout, TextView and ViewStub are exposed as final fields. Both inflate overloads
 * funnel into bind, which also works on a tree inflated elsewhere and is the only caller of the
 * private constructor. Several of its ids also appear in the layouts bound by
 * FmTaskDistributesBinding and FmTaskExamineBinding. Because findViewById searches only under the
 * root it is given, equal ids in separate layouts do not clash.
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

public final class FmTaskDistributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityTaskCenterKeyword;

  @NonNull
  public final RecyclerView rvActivityTaskPublish;

  @NonNull
  public final SmartRefreshLayout srlActivityTaskPublish;

  @NonNull
  public final TextView tvActivityTaskForwardSearch;

  /**
   * Refers to the stub rather than its inflated content. After inflation the stub leaves the
   * hierarchy, so a second bind on the same root would throw for this id.
   */
  @NonNull
  public final ViewStub vsActivityTaskPublishNoRecord;

  private FmTaskDistributeBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityTaskCenterKeyword,
      @NonNull RecyclerView rvActivityTaskPublish,
      @NonNull SmartRefreshLayout srlActivityTaskPublish,
      @NonNull TextView tvActivityTaskForwardSearch,
      @NonNull ViewStub vsActivityTaskPublishNoRecord) {
    this.rootView = rootView;
    this.acetActivityTaskCenterKeyword = acetActivityTaskCenterKeyword;
    this.rvActivityTaskPublish = rvActivityTaskPublish;
    this.srlActivityTaskPublish = srlActivityTaskPublish;
    this.tvActivityTaskForwardSearch = tvActivityTaskForwardSearch;
    this.vsActivityTaskPublishNoRecord = vsActivityTaskPublishNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTaskDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTaskDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind needs;
    // attachment happens below instead, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fm_task_distribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTaskDistributeBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a fixed order. For instance, if only tv_activity_task_forward_search is
    // missing, the first three succeed, id is left on that entry, and the exception names it.
    missingId: {
      id = R.id.acet_activity_task_center_keyword;
      AutoClearEditText acetActivityTaskCenterKeyword = rootView.findViewById(id);
      if (acetActivityTaskCenterKeyword == null) {
        break missingId;
      }

      id = R.id.rv_activity_task_publish;
      RecyclerView rvActivityTaskPublish = rootView.findViewById(id);
      if (rvActivityTaskPublish == null) {
        break missingId;
      }

      id = R.id.srl_activity_task_publish;
      SmartRefreshLayout srlActivityTaskPublish = rootView.findViewById(id);
      if (srlActivityTaskPublish == null) {
        break missingId;
      }

      id = R.id.tv_activity_task_forward_search;
      TextView tvActivityTaskForwardSearch = rootView.findViewById(id);
      if (tvActivityTaskForwardSearch == null) {
        break missingId;
      }

      id = R.id.vs_activity_task_publish_no_record;
      ViewStub vsActivityTaskPublishNoRecord = rootView.findViewById(id);
      if (vsActivityTaskPublishNoRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even though all
      // five views were found.
      return new FmTaskDistributeBinding((LinearLayout) rootView, acetActivityTaskCenterKeyword,
          rvActivityTaskPublish, srlActivityTaskPublish, tvActivityTaskForwardSearch,
          vsActivityTaskPublishNoRecord);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
