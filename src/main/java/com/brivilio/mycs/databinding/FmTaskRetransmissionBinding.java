/*
 * Collects the five required child views of the fm_task_retransmission layout under a LinearLayout
 * root: an AutoClearEditText, a RecyclerView, a SmartRefreshLayout, a TextView and a ViewStub.
 * Control always passes through bind. The inflate overloads inflate the layout and then call it,
 * and callers with an already inflated tree call it directly. bind either returns a fully
 * populated instance or throws, so there is no partially bound state.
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

public final class FmTaskRetransmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityTaskForwardKeyword;

  @NonNull
  public final RecyclerView rvActivityTaskForwardTask;

  @NonNull
  public final SmartRefreshLayout srlActivityTaskForwardTask;

  /**
   * Uses the same resource id as the search TextView in FmTaskPublishBinding; the id is resolved
   * only within this layout's root.
   */
  @NonNull
  public final TextView tvActivityTaskForwardSearch;

  /**
   * Found by its stub id, so this field refers to the stub only. Once the stub is inflated, the
   * replacement view is the one returned by ViewStub.inflate, not this reference.
   */
  @NonNull
  public final ViewStub vsActivityTaskForwardNoRecord;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked that
   * none of the arguments is null.
   */
  private FmTaskRetransmissionBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityTaskForwardKeyword,
      @NonNull RecyclerView rvActivityTaskForwardTask,
      @NonNull SmartRefreshLayout srlActivityTaskForwardTask,
      @NonNull TextView tvActivityTaskForwardSearch,
      @NonNull ViewStub vsActivityTaskForwardNoRecord) {
    this.rootView = rootView;
    this.acetActivityTaskForwardKeyword = acetActivityTaskForwardKeyword;
    this.rvActivityTaskForwardTask = rvActivityTaskForwardTask;
    this.srlActivityTaskForwardTask = srlActivityTaskForwardTask;
    this.tvActivityTaskForwardSearch = tvActivityTaskForwardSearch;
    this.vsActivityTaskForwardNoRecord = vsActivityTaskForwardNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTaskRetransmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTaskRetransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because passing true would make the
    // inflater return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fm_task_retransmission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTaskRetransmissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.acet_activity_task_forward_keyword;
      AutoClearEditText acetActivityTaskForwardKeyword = rootView.findViewById(id);
      if (acetActivityTaskForwardKeyword == null) {
        break missingId;
      }

      id = R.id.rv_activity_task_forward_task;
      RecyclerView rvActivityTaskForwardTask = rootView.findViewById(id);
      if (rvActivityTaskForwardTask == null) {
        break missingId;
      }

      id = R.id.srl_activity_task_forward_task;
      SmartRefreshLayout srlActivityTaskForwardTask = rootView.findViewById(id);
      if (srlActivityTaskForwardTask == null) {
        break missingId;
      }

      id = R.id.tv_activity_task_forward_search;
      TextView tvActivityTaskForwardSearch = rootView.findViewById(id);
      if (tvActivityTaskForwardSearch == null) {
        break missingId;
      }

      id = R.id.vs_activity_task_forward_no_record;
      ViewStub vsActivityTaskForwardNoRecord = rootView.findViewById(id);
      if (vsActivityTaskForwardNoRecord == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed, and it throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FmTaskRetransmissionBinding((LinearLayout) rootView, acetActivityTaskForwardKeyword,
          rvActivityTaskForwardTask, srlActivityTaskForwardTask, tvActivityTaskForwardSearch,
          vsActivityTaskForwardNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
