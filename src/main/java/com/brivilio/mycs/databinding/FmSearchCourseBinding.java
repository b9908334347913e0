/*
 * Inflates or adopts the fm_search_course layout, binding its LinearLayout, RecyclerView,
 * SmartRefreshLayout and ViewStub by id into final fields beside a RelativeLayout root. The
 * structure matches FmSearchArticleBinding, with course ids in place of article ids. Control goes
 * from either inflate overload into bind, which checks the four ids in order and alone calls the
 * private constructor.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmSearchCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFmSearchCourseTop;

  @NonNull
  public final RecyclerView rvFmSearchCourse;

  @NonNull
  public final SmartRefreshLayout srlFmSearchCourse;

  /**
   * Bound as a ViewStub, so bind must run before the stub is inflated; after inflation it is no
   * longer in the tree.
   */
  @NonNull
  public final ViewStub vsFmCourseCollectNoRecord;

  private FmSearchCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFmSearchCourseTop, @NonNull RecyclerView rvFmSearchCourse,
      @NonNull SmartRefreshLayout srlFmSearchCourse,
      @NonNull ViewStub vsFmCourseCollectNoRecord) {
    this.rootView = rootView;
    this.llFmSearchCourseTop = llFmSearchCourseTop;
    this.rvFmSearchCourse = rvFmSearchCourse;
    this.srlFmSearchCourse = srlFmSearchCourse;
    this.vsFmCourseCollectNoRecord = vsFmCourseCollectNoRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the returned view is the layout root, not the parent.
    // Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSearchCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.ll_fm_search_course_top;
      LinearLayout llFmSearchCourseTop = rootView.findViewById(id);
      if (llFmSearchCourseTop == null) {
        break missingId;
      }

      id = R.id.rv_fm_search_course;
      RecyclerView rvFmSearchCourse = rootView.findViewById(id);
      if (rvFmSearchCourse == null) {
        break missingId;
      }

      id = R.id.srl_fm_search_course;
      SmartRefreshLayout srlFmSearchCourse = rootView.findViewById(id);
      if (srlFmSearchCourse == null) {
        break missingId;
      }

      id = R.id.vs_fm_course_collect_no_record;
      ViewStub vsFmCourseCollectNoRecord = rootView.findViewById(id);
      if (vsFmCourseCollectNoRecord == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new FmSearchCourseBinding((RelativeLayout) rootView, llFmSearchCourseTop,
          rvFmSearchCourse, srlFmSearchCourse, vsFmCourseCollectNoRecord);
    }
    // id holds the failing id. A layout without vs_fm_course_collect_no_record passes the first
    // three checks and reports id/vs_fm_course_collect_no_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
