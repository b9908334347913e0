/*
 * Wraps the fm_task_examine layout, a LinearLayout root with an AutoClearEditText, a RecyclerView,
 * a SmartRefreshLayout, a TextView and a ViewStub exposed as final fields. Both inflate overloads
 * pass the inflated root to bind, which is also the only caller of the private constructor. bind
 * checks each required id in turn and throws on the first one absent, so no binding is built with
 * a null view. Its keyword field id is shared with the distribute layouts, but each lookup is
 * confined to this binding's own root.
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

public final class FmTaskExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityTaskCenterKeyword;

  @NonNull
  public final RecyclerView rvActivityTaskCenterTask;

  @NonNull
  public final SmartRefreshLayout srlActivityTaskCenterTask;

  @NonNull
  public final TextView tvActivityTaskExamineSearch;

  /**
   * Holds the ViewStub itself. After it inflates it drops out of the hierarchy, so calling bind a
   * second time on the same root throws here.
   */
  @NonNull
  public final ViewStub vsActivityTaskCenterNoRecord;

  private FmTaskExamineBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityTaskCenterKeyword,
      @NonNull RecyclerView rvActivityTaskCenterTask,
      @NonNull SmartRefreshLayout srlActivityTaskCenterTask,
      @NonNull TextView tvActivityTaskExamineSearch,
      @NonNull ViewStub vsActivityTaskCenterNoRecord) {
    this.rootView = rootView;
    this.acetActivityTaskCenterKeyword = acetActivityTaskCenterKeyword;
    this.rvActivityTaskCenterTask = rvActivityTaskCenterTask;
    this.srlActivityTaskCenterTask = srlActivityTaskCenterTask;
    this.tvActivityTaskExamineSearch = tvActivityTaskExamineSearch;
    this.vsActivityTaskCenterNoRecord = vsActivityTaskCenterNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is inflated with no container layout params and is not attached.
   */
  @NonNull
  public static FmTaskExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTaskExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view for bind; attachment happens by
    // hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fm_task_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTaskExamineBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order. For example, if rv_activity_task_center_task is missing, only the
    // keyword field has been found, id is left on the RecyclerView's entry, and the throw reports
    // that name.
    missingId: {
      id = R.id.acet_activity_task_center_keyword;
      AutoClearEditText acetActivityTaskCenterKeyword = rootView.findViewById(id);
      if (acetActivityTaskCenterKeyword == null) {
        break missingId;
      }

      id = R.id.rv_activity_task_center_task;
      RecyclerView rvActivityTaskCenterTask = rootView.findViewById(id);
      if (rvActivityTaskCenterTask == null) {
        break missingId;
      }

      id = R.id.srl_activity_task_center_task;
      SmartRefreshLayout srlActivityTaskCenterTask = rootView.findViewById(id);
      if (srlActivityTaskCenterTask == null) {
        break missingId;
      }

      id = R.id.tv_activity_task_examine_search;
      TextView tvActivityTaskExamineSearch = rootView.findViewById(id);
      if (tvActivityTaskExamineSearch == null) {
        break missingId;
      }

      id = R.id.vs_activity_task_center_no_record;
      ViewStub vsActivityTaskCenterNoRecord = rootView.findViewById(id);
      if (vsActivityTaskCenterNoRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FmTaskExamineBinding((LinearLayout) rootView, acetActivityTaskCenterKeyword,
          rvActivityTaskCenterTask, srlActivityTaskCenterTask, tvActivityTaskExamineSearch,
          vsActivityTaskCenterNoRecord);
    }
    // The message carries the resource name of the first missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
