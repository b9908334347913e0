/*
 * Binds the keyword input, search text, refresh layout, list, title view and empty-state stub of
 * the activity_task_center_bk layout. Either inflate overload builds the layout and routes its
 * root through bind, the single place where instances are made. bind resolves six children in a
 * fixed order and stops at the first missing one with a NullPointerException that names it, so a
 * returned binding has all fields set. getRoot returns the same root on each call.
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
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTaskCenterBkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityTaskCenterKeyword;

  @NonNull
  public final RecyclerView rvActivityTaskCenterTask;

  /**
   * Looked up separately from the RecyclerView. bind does not check how the two are nested, only
   * that both exist somewhere under the root.
   */
  @NonNull
  public final SmartRefreshLayout srlActivityTaskCenterTask;

  @NonNull
  public final TitleDefaultView tdvActivityTaskCenterTitle;

  @NonNull
  public final TextView tvActivityTaskCenterSearch;

  /**
   * The stub is found only before it inflates. Once ViewStub.inflate runs, the stub leaves the
   * hierarchy, and a later bind on the same root would throw at this lookup.
   */
  @NonNull
  public final ViewStub vsActivityTaskCenterNoRecord;

  private ActivityTaskCenterBkBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityTaskCenterKeyword,
      @NonNull RecyclerView rvActivityTaskCenterTask,
      @NonNull SmartRefreshLayout srlActivityTaskCenterTask,
      @NonNull TitleDefaultView tdvActivityTaskCenterTitle,
      @NonNull TextView tvActivityTaskCenterSearch,
      @NonNull ViewStub vsActivityTaskCenterNoRecord) {
    this.rootView = rootView;
    this.acetActivityTaskCenterKeyword = acetActivityTaskCenterKeyword;
    this.rvActivityTaskCenterTask = rvActivityTaskCenterTask;
    this.srlActivityTaskCenterTask = srlActivityTaskCenterTask;
    this.tdvActivityTaskCenterTitle = tdvActivityTaskCenterTitle;
    this.tvActivityTaskCenterSearch = tvActivityTaskCenterSearch;
    this.vsActivityTaskCenterNoRecord = vsActivityTaskCenterNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterBkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root. The parent, when given, only supplies
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.activity_task_center_bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterBkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // findViewById searches rootView and its descendants, so each id is accepted at any depth.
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

      id = R.id.tdv_activity_task_center_title;
      TitleDefaultView tdvActivityTaskCenterTitle = rootView.findViewById(id);
      if (tdvActivityTaskCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_task_center_search;
      TextView tvActivityTaskCenterSearch = rootView.findViewById(id);
      if (tvActivityTaskCenterSearch == null) {
        break missingId;
      }

      id = R.id.vs_activity_task_center_no_record;
      ViewStub vsActivityTaskCenterNoRecord = rootView.findViewById(id);
      if (vsActivityTaskCenterNoRecord == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different top-level type throws ClassCastException
      // here instead of the missing-view error.
      return new ActivityTaskCenterBkBinding((LinearLayout) rootView,
          acetActivityTaskCenterKeyword, rvActivityTaskCenterTask, srlActivityTaskCenterTask,
          tdvActivityTaskCenterTitle, tvActivityTaskCenterSearch, vsActivityTaskCenterNoRecord);
    }
    // For example, with the keyword field present but rv_activity_task_center_task absent, the
    // block breaks at the second lookup and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
