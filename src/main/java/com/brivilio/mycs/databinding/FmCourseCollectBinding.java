/*
 * Gives typed access to the fm_course_collect layout: a RecyclerView, a SmartRefreshLayout and a
 * ViewStub under a LinearLayout root. The inflate overloads inflate the layout and pass its root
 * to bind. bind constructs the binding only once all three ids resolve and otherwise throws,
 * naming the first id that is missing.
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

public final class FmCourseCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFmCourseCollectRecord;

  @NonNull
  public final SmartRefreshLayout srlFmCourseCollectRecord;

  /**
   * A ViewStub removes itself from its parent when inflated, so after that this field still points
   * at the detached stub rather than at the content shown in its place.
   */
  @NonNull
  public final ViewStub vsFmCourseCollectNoRecord;

  private FmCourseCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFmCourseCollectRecord,
      @NonNull SmartRefreshLayout srlFmCourseCollectRecord,
      @NonNull ViewStub vsFmCourseCollectNoRecord) {
    this.rootView = rootView;
    this.rvFmCourseCollectRecord = rvFmCourseCollectRecord;
    this.srlFmCourseCollectRecord = srlFmCourseCollectRecord;
    this.vsFmCourseCollectNoRecord = vsFmCourseCollectNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCourseCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCourseCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attachToRoot stays false and
    // adding is done separately.
    View root = inflater.inflate(R.layout.fm_course_collect, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCourseCollectBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each sets id first, so a break reports exactly the
    // first view that could not be found.
    missingId: {
      id = R.id.rv_fm_course_collect_record;
      RecyclerView rvFmCourseCollectRecord = rootView.findViewById(id);
      if (rvFmCourseCollectRecord == null) {
        break missingId;
      }

      id = R.id.srl_fm_course_collect_record;
      SmartRefreshLayout srlFmCourseCollectRecord = rootView.findViewById(id);
      if (srlFmCourseCollectRecord == null) {
        break missingId;
      }

      id = R.id.vs_fm_course_collect_no_record;
      ViewStub vsFmCourseCollectNoRecord = rootView.findViewById(id);
      if (vsFmCourseCollectNoRecord == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FmCourseCollectBinding((LinearLayout) rootView, rvFmCourseCollectRecord,
          srlFmCourseCollectRecord, vsFmCourseCollectNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
