/*
 * Binds the five views of the activity_student_statistics layout, a LinearLayout root holding an
 * ImageView, a TabLayout, a RelativeLayout, a TextView and a ViewPager. inflate hands the inflated
 * root to bind. bind looks up each id in order and either builds the binding with all views
 * present or throws a NullPointerException naming the first missing id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStudentStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabActivityMainStatistic;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpStudentStatistics;

  private ActivityStudentStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TabLayout tabActivityMainStatistic,
      @NonNull RelativeLayout tdvTitle, @NonNull TextView tvTitle,
      @NonNull ViewPager vpStudentStatistics) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabActivityMainStatistic = tabActivityMainStatistic;
    this.tdvTitle = tdvTitle;
    this.tvTitle = tvTitle;
    this.vpStudentStatistics = vpStudentStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching happens by hand so inflate returns the
    // layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups are scoped to rootView's subtree, so ids such as iv_back, tdv_title and tv_title,
    // which the staff statistics binding also uses, resolve to this layout's own views. A failed
    // lookup breaks out with id set to the missing one.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_activity_main_statistic;
      TabLayout tabActivityMainStatistic = rootView.findViewById(id);
      if (tabActivityMainStatistic == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_student_statistics;
      ViewPager vpStudentStatistics = rootView.findViewById(id);
      if (vpStudentStatistics == null) {
        break missingId;
      }

      // tdvTitle is a RelativeLayout while the root is cast to LinearLayout; a root of any other
      // type throws ClassCastException here.
      return new ActivityStudentStatisticsBinding((LinearLayout) rootView, ivBack,
          tabActivityMainStatistic, tdvTitle, tvTitle, vpStudentStatistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
