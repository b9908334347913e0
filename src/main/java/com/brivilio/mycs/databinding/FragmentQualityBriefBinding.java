/*
 * Binds the fragment_quality_brief layout, whose root is a NestedScrollView holding a RecyclerView
 * and a TextView found by id. inflate inflates the layout and delegates to bind, which fails on
 * the first absent child and otherwise builds the binding once. The root is exposed both through
 * getRoot and through nsvActivityCourseDetailScroll, which are the same object.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class FragmentQualityBriefBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same instance as rootView; bind sets it from a cast of the root, not from a findViewById
   * lookup.
   */
  @NonNull
  public final NestedScrollView nsvActivityCourseDetailScroll;

  @NonNull
  public final RecyclerView rvActivityCourseDetailChapter;

  @NonNull
  public final TextView tvActivityCourseDetailDescribe;

  private FragmentQualityBriefBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsvActivityCourseDetailScroll,
      @NonNull RecyclerView rvActivityCourseDetailChapter,
      @NonNull TextView tvActivityCourseDetailDescribe) {
    this.rootView = rootView;
    this.nsvActivityCourseDetailScroll = nsvActivityCourseDetailScroll;
    this.rvActivityCourseDetailChapter = rvActivityCourseDetailChapter;
    this.tvActivityCourseDetailDescribe = tvActivityCourseDetailDescribe;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; with attachToParent true, a null parent fails on
    // the addView call below.
    View root = inflater.inflate(R.layout.fragment_quality_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityBriefBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a NestedScrollView throws
      // ClassCastException even when every child exists.
      NestedScrollView nsvActivityCourseDetailScroll = (NestedScrollView) rootView;

      id = R.id.rv_activity_course_detail_chapter;
      RecyclerView rvActivityCourseDetailChapter = rootView.findViewById(id);
      if (rvActivityCourseDetailChapter == null) {
        break missingId;
      }

      id = R.id.tv_activity_course_detail_describe;
      TextView tvActivityCourseDetailDescribe = rootView.findViewById(id);
      if (tvActivityCourseDetailDescribe == null) {
        break missingId;
      }

      return new FragmentQualityBriefBinding((NestedScrollView) rootView,
          nsvActivityCourseDetailScroll, rvActivityCourseDetailChapter,
          tvActivityCourseDetailDescribe);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null. For
    // example, a missing text view reports
    // com.brivilio.mycs:id/tv_activity_course_detail_describe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
