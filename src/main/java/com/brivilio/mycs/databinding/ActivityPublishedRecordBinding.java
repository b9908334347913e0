/*
 * Holds typed references to the root LinearLayout of the activity_published_record layout and to
 * its keyword field, no-data group, list, refresh container, title, and no-data image and text,
 * all resolved by id. Both inflate overloads build the tree and hand it to bind, which returns a
 * complete instance or throws, naming the first absent id. Every public field is therefore
 * non-null and fixed once an instance exists.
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
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPublishedRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityTaskCenterKeyword;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivVisitNodata;

  /**
   * Typed RecyclerView. If the view with this id has another class, bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RecyclerView rlVisitRecord;

  @NonNull
  public final SmartRefreshLayout srlFmVisitRecord;

  @NonNull
  public final TitleDefaultView tdvActivityVisitRecordTitle;

  @NonNull
  public final TextView tvVisitNodata;

  private ActivityPublishedRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityTaskCenterKeyword, @NonNull ConstraintLayout clNoData,
      @NonNull ImageView ivVisitNodata, @NonNull RecyclerView rlVisitRecord,
      @NonNull SmartRefreshLayout srlFmVisitRecord,
      @NonNull TitleDefaultView tdvActivityVisitRecordTitle, @NonNull TextView tvVisitNodata) {
    this.rootView = rootView;
    this.acetActivityTaskCenterKeyword = acetActivityTaskCenterKeyword;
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
  public static ActivityPublishedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so bind sees the layout root itself, and attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.activity_published_record, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishedRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just tried, skipping the success
    // return.
    missingId: {
      id = R.id.acet_activity_task_center_keyword;
      AutoClearEditText acetActivityTaskCenterKeyword = rootView.findViewById(id);
      if (acetActivityTaskCenterKeyword == null) {
        break missingId;
      }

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
      // The lookup casts to the refresh-layout class from the imported library, so a view of any
      // other class with this id fails by ClassCastException.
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

      // The root must be a LinearLayout, or this cast throws even though all seven children were
      // found.
      return new ActivityPublishedRecordBinding((LinearLayout) rootView,
          acetActivityTaskCenterKeyword, clNoData, ivVisitNodata, rlVisitRecord, srlFmVisitRecord,
          tdvActivityVisitRecordTitle, tvVisitNodata);
    }
    // Worked case: if only cl_no_data is missing, the keyword lookup succeeds and the next one
    // breaks with id = R.id.cl_no_data. The message then ends in id/cl_no_data, and no later
    // lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
