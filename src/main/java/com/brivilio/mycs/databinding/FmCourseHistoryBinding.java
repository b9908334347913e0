/*
 * Gives typed access to the fm_course_history layout, a LinearLayout root holding a RecyclerView,
 * a SmartRefreshLayout and a ViewStub. The inflate overloads inflate the layout and then hand the
 * root to bind. bind resolves the three ids in order and builds the binding through the private
 * constructor; otherwise it throws, naming the first absent view.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmCourseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFmCourseHistoryRecord;

  @NonNull
  public final SmartRefreshLayout srlFmCourseHistoryRecord;

  /**
   * Once the stub is inflated it is removed from the hierarchy, and this field keeps referring to
   * the detached stub, not to the view that replaced it.
   */
  @NonNull
  public final ViewStub vsFmCourseHistoryNoRecord;

  private FmCourseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFmCourseHistoryRecord,
      @NonNull SmartRefreshLayout srlFmCourseHistoryRecord,
      @NonNull ViewStub vsFmCourseHistoryNoRecord) {
    this.rootView = rootView;
    this.rvFmCourseHistoryRecord = rvFmCourseHistoryRecord;
    this.srlFmCourseHistoryRecord = srlFmCourseHistoryRecord;
    this.vsFmCourseHistoryNoRecord = vsFmCourseHistoryNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCourseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCourseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call; the parent serves only for layout params, and
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.fm_course_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here when addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCourseHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, breaking out leaves it on the failed view, and
    // the error below names that view.
    missingId: {
      id = R.id.rv_fm_course_history_record;
      RecyclerView rvFmCourseHistoryRecord = rootView.findViewById(id);
      if (rvFmCourseHistoryRecord == null) {
        break missingId;
      }

      id = R.id.srl_fm_course_history_record;
      SmartRefreshLayout srlFmCourseHistoryRecord = rootView.findViewById(id);
      if (srlFmCourseHistoryRecord == null) {
        break missingId;
      }

      id = R.id.vs_fm_course_history_no_record;
      ViewStub vsFmCourseHistoryNoRecord = rootView.findViewById(id);
      if (vsFmCourseHistoryNoRecord == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new FmCourseHistoryBinding((LinearLayout) rootView, rvFmCourseHistoryRecord,
          srlFmCourseHistoryRecord, vsFmCourseHistoryNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the package:type/entry name for the message instead of the numeric
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
