/*
 * Binds the four views of the activity_study_record layout, whose root is a LinearLayout. inflate
 * passes the inflated root to bind. bind looks up each id in turn and constructs the binding only
 * when all four are found, otherwise throwing a NullPointerException that names the first missing
 * id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 学习记录
 */
public final class ActivityStudyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleDefaultClose;

  /**
   * Also a LinearLayout like the root; if the root itself carried this id, findViewById would
   * return the root, because the search includes the view it starts from.
   */
  @NonNull
  public final LinearLayout llActivityStudyRecordLeft;

  @NonNull
  public final TabLayout tabActivityStudyRecordTitle;

  @NonNull
  public final ViewPager vpActivityStudyRecordBody;

  private ActivityStudyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleDefaultClose, @NonNull LinearLayout llActivityStudyRecordLeft,
      @NonNull TabLayout tabActivityStudyRecordTitle,
      @NonNull ViewPager vpActivityStudyRecordBody) {
    this.rootView = rootView;
    this.ivTitleDefaultClose = ivTitleDefaultClose;
    this.llActivityStudyRecordLeft = llActivityStudyRecordLeft;
    this.tabActivityStudyRecordTitle = tabActivityStudyRecordTitle;
    this.vpActivityStudyRecordBody = vpActivityStudyRecordBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; parent, if
    // any, only supplies layout params, and attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The order of lookups sets which id is reported: with both the tab layout and the pager
    // absent, the message names tab_activity_study_record_title, since its check comes first.
    missingId: {
      id = R.id.iv_title_default_close;
      ImageView ivTitleDefaultClose = rootView.findViewById(id);
      if (ivTitleDefaultClose == null) {
        break missingId;
      }

      id = R.id.ll_activity_study_record_left;
      LinearLayout llActivityStudyRecordLeft = rootView.findViewById(id);
      if (llActivityStudyRecordLeft == null) {
        break missingId;
      }

      id = R.id.tab_activity_study_record_title;
      TabLayout tabActivityStudyRecordTitle = rootView.findViewById(id);
      if (tabActivityStudyRecordTitle == null) {
        break missingId;
      }

      id = R.id.vp_activity_study_record_body;
      ViewPager vpActivityStudyRecordBody = rootView.findViewById(id);
      if (vpActivityStudyRecordBody == null) {
        break missingId;
      }

      return new ActivityStudyRecordBinding((LinearLayout) rootView, ivTitleDefaultClose,
          llActivityStudyRecordLeft, tabActivityStudyRecordTitle, vpActivityStudyRecordBody);
    }
    // id still holds the failed lookup, so getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
