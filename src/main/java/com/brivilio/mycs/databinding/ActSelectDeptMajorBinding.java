/*
 * Binds the act_select_dept_major layout, rooted in a LinearLayout, to eleven child views: four
 * TextViews, two ImageViews, two LinearLayouts, a HorizontalScrollView, a RecyclerView and a
 * RelativeLayout. Both inflate overloads create the views and defer to bind. bind finds every
 * child by ID in a fixed order and builds the binding only if all are present; otherwise it throws
 * before any binding object exists. Callers then read the public final fields directly, and those
 * references never change after construction.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActSelectDeptMajorBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acetSelect;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llUnitName;

  @NonNull
  public final RecyclerView rvSelectDept;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that bind has already checked; bind is the only caller, so none of these arguments
   * arrives null.
   */
  private ActSelectDeptMajorBinding(@NonNull LinearLayout rootView, @NonNull TextView acetSelect,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHome, @NonNull LinearLayout llSearch, @NonNull LinearLayout llUnitName,
      @NonNull RecyclerView rvSelectDept, @NonNull RelativeLayout tdvTitle, @NonNull TextView tvHome,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acetSelect = acetSelect;
    this.horizontalScrollView = horizontalScrollView;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.llSearch = llSearch;
    this.llUnitName = llUnitName;
    this.rvSelectDept = rvSelectDept;
    this.tdvTitle = tdvTitle;
    this.tvHome = tvHome;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectDeptMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached nowhere and has no container
    // layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectDeptMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; the optional addView then attaches it, and that step requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_select_dept_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectDeptMajorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in field order, acet_select first and tv_title last; if both
    // horizontalScrollView and tv_ok were absent, the exception would name only
    // horizontalScrollView, because the block is left at the first null.
    missingId: {
      id = R.id.acet_select;
      TextView acetSelect = rootView.findViewById(id);
      if (acetSelect == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_unit_name;
      LinearLayout llUnitName = rootView.findViewById(id);
      if (llUnitName == null) {
        break missingId;
      }

      id = R.id.rv_select_dept;
      RecyclerView rvSelectDept = rootView.findViewById(id);
      if (rvSelectDept == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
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

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActSelectDeptMajorBinding((LinearLayout) rootView, acetSelect,
          horizontalScrollView, ivBack, ivHome, llSearch, llUnitName, rvSelectDept, tdvTitle,
          tvHome, tvOk, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
