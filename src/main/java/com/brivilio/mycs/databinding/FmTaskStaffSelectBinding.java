/*
 * Binds the fm_task_staff_select layout: a LinearLayout root and nine required children, namely a
 * CheckBox, a HorizontalScrollView, a nested LinearLayout, a RecyclerView, four TextViews and a
 * ViewStub. Unlike the other task bindings, it has no SmartRefreshLayout or AutoClearEditText.
 * Both inflate overloads end in bind, which resolves the nine ids in a fixed order and only then
 * builds the holder, so all public fields are non-null once an instance exists.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class FmTaskStaffSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * A LinearLayout found by id among the descendants, and distinct from the root LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llUnitName;

  @NonNull
  public final RecyclerView rvActivityTaskCenterTask;

  /**
   * tvOk, tvTitle, tvTitleSelect and tvUnit all have the TextView type, so swapping their ids in
   * the layout would still bind without error. Only the id decides which field receives which
   * view.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSelect;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ViewStub vsActivityTaskCenterNoRecord;

  private FmTaskStaffSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheckAll,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout llUnitName,
      @NonNull RecyclerView rvActivityTaskCenterTask, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleSelect, @NonNull TextView tvUnit,
      @NonNull ViewStub vsActivityTaskCenterNoRecord) {
    this.rootView = rootView;
    this.cbCheckAll = cbCheckAll;
    this.horizontalScrollView = horizontalScrollView;
    this.llUnitName = llUnitName;
    this.rvActivityTaskCenterTask = rvActivityTaskCenterTask;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvTitleSelect = tvTitleSelect;
    this.tvUnit = tvUnit;
    this.vsActivityTaskCenterNoRecord = vsActivityTaskCenterNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTaskStaffSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; callers must add it to
    // a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTaskStaffSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_task_staff_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTaskStaffSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The nine lookups run in field order, and the first null stops the scan, so later views are
    // not checked and each call reports only one missing id. For example, a layout lacking both
    // tv_ok and tv_unit reports tv_ok.
    missingId: {
      id = R.id.cb_check_all;
      CheckBox cbCheckAll = rootView.findViewById(id);
      if (cbCheckAll == null) {
        break missingId;
      }

      // This id is written in camelCase in the layout, unlike the others, but the lookup works the
      // same way.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ll_unit_name;
      LinearLayout llUnitName = rootView.findViewById(id);
      if (llUnitName == null) {
        break missingId;
      }

      id = R.id.rv_activity_task_center_task;
      RecyclerView rvActivityTaskCenterTask = rootView.findViewById(id);
      if (rvActivityTaskCenterTask == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_select;
      TextView tvTitleSelect = rootView.findViewById(id);
      if (tvTitleSelect == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vs_activity_task_center_no_record;
      ViewStub vsActivityTaskCenterNoRecord = rootView.findViewById(id);
      if (vsActivityTaskCenterNoRecord == null) {
        break missingId;
      }

      return new FmTaskStaffSelectBinding((LinearLayout) rootView, cbCheckAll, horizontalScrollView,
          llUnitName, rvActivityTaskCenterTask, tvOk, tvTitle, tvTitleSelect, tvUnit,
          vsActivityTaskCenterNoRecord);
    }
    // id still holds the id of the lookup that failed, since each step assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
