/*
 * Gives typed access to the activity_quality_course layout: a RelativeLayout root with seven
 * required children, one of them a SmartRefreshLayout from the smartrefresh library. The inflate
 * overloads create the tree and pass its root to bind, which finds each child by ID and either
 * returns a complete binding or throws NullPointerException naming the first missing ID.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQualityCourseBinding implements ViewBinding {
  /**
   * Held privately; callers reach it through getRoot, typed as the RelativeLayout that bind casts
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNodata;

  @NonNull
  public final ConstraintLayout constraintNodata;

  @NonNull
  public final ImageView ivCourseBack;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Instances are built only by bind, after all seven lookups have returned non-null views.
   */
  private ActivityQualityCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNodata, @NonNull ConstraintLayout constraintNodata,
      @NonNull ImageView ivCourseBack, @NonNull ImageView ivSolicatarticalesNodata,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvCourse,
      @NonNull SmartRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.btnNodata = btnNodata;
    this.constraintNodata = constraintNodata;
    this.ivCourseBack = ivCourseBack;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rlTitle = rlTitle;
    this.rvCourse = rvCourse;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityQualityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with parent supplied lets the layout parameters of the
    // root fit the parent, while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_quality_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every required ID; a root of another class fails
   * at the cast with ClassCastException.
   */
  @NonNull
  public static ActivityQualityCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Recording each ID before its lookup means that, on a break, id names the lookup that failed;
    // for example, if rv_course were absent, the lookups would stop there and srl_layout would not
    // be searched.
    missingId: {
      id = R.id.btn_nodata;
      Button btnNodata = rootView.findViewById(id);
      if (btnNodata == null) {
        break missingId;
      }

      id = R.id.constraint_nodata;
      ConstraintLayout constraintNodata = rootView.findViewById(id);
      if (constraintNodata == null) {
        break missingId;
      }

      id = R.id.iv_course_back;
      ImageView ivCourseBack = rootView.findViewById(id);
      if (ivCourseBack == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

      return new ActivityQualityCourseBinding((RelativeLayout) rootView, btnNodata,
          constraintNodata, ivCourseBack, ivSolicatarticalesNodata, rlTitle, rvCourse, srlLayout);
    }
    // Converts the failing ID to its package:type/entry name for the message; getResourceName
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
