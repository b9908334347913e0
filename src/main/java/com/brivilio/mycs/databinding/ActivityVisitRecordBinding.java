/*
 * Gives typed access to the views of the activity_visit_record layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout, optionally add it to a parent, and pass
 * the root to bind. bind looks up six child views by id and either builds the binding or throws,
 * naming the first view it could not find.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVisitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivVisitNodata;

  @NonNull
  public final RecyclerView rlVisitRecord;

  @NonNull
  public final SmartRefreshLayout srlFmVisitRecord;

  @NonNull
  public final TitleDefaultView tdvActivityVisitRecordTitle;

  @NonNull
  public final TextView tvVisitNodata;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private ActivityVisitRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ImageView ivVisitNodata,
      @NonNull RecyclerView rlVisitRecord, @NonNull SmartRefreshLayout srlFmVisitRecord,
      @NonNull TitleDefaultView tdvActivityVisitRecordTitle, @NonNull TextView tvVisitNodata) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivVisitNodata = ivVisitNodata;
    this.rlVisitRecord = rlVisitRecord;
    this.srlFmVisitRecord = srlFmVisitRecord;
    this.tdvActivityVisitRecordTitle = tdvActivityVisitRecordTitle;
    this.tvVisitNodata = tvVisitNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must place it in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent, so
    // bind always receives the LinearLayout. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_visit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the failing id. The binding is returned only when all six views are found.
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_visit_nodata;
      ImageView ivVisitNodata = rootView.findViewById(id);
      if (ivVisitNodata == null) {
        break missingId;
      }

      id = R.id.rl_visit_record;
      RecyclerView rlVisitRecord = rootView.findViewById(id);
      if (rlVisitRecord == null) {
        break missingId;
      }

      id = R.id.srl_fm_visit_record;
      SmartRefreshLayout srlFmVisitRecord = rootView.findViewById(id);
      if (srlFmVisitRecord == null) {
        break missingId;
      }

      id = R.id.tdv_activity_visit_record_title;
      TitleDefaultView tdvActivityVisitRecordTitle = rootView.findViewById(id);
      if (tdvActivityVisitRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit_nodata;
      TextView tvVisitNodata = rootView.findViewById(id);
      if (tvVisitNodata == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new ActivityVisitRecordBinding((LinearLayout) rootView, clNoData, ivVisitNodata,
          rlVisitRecord, srlFmVisitRecord, tdvActivityVisitRecordTitle, tvVisitNodata);
    }
    // Turns the numeric id into its full resource name so the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
