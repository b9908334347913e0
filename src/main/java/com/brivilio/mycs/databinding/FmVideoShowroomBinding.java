/*
 * Binds the fm_video_showroom layout and exposes eleven child views, plus its LinearLayout root,
 * as final fields. These are a filter container, three RecyclerViews, a SmartRefreshLayout, a
 * TitleDefaultView, four TextViews and a ViewStub. Both inflate overloads inflate the layout and
 * defer to bind. bind resolves the eleven IDs in the order the fields are declared and creates the
 * instance only once all are found, so no field is ever null. The first unresolved ID stops the
 * process with a NullPointerException carrying its resource name, and a root of another type stops
 * it with a ClassCastException.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmVideoShowroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFmVideoShowroomFilter;

  @NonNull
  public final RecyclerView rvFmVideoShowroomCourse;

  @NonNull
  public final RecyclerView rvFmVideoShowroomFilterLeft;

  @NonNull
  public final RecyclerView rvFmVideoShowroomFilterRight;

  @NonNull
  public final SmartRefreshLayout srlFmVideoShowroomCourse;

  @NonNull
  public final TitleDefaultView tdvFmVideoShowroomTitle;

  @NonNull
  public final TextView tvFmVideoShowroomHot;

  @NonNull
  public final TextView tvFmVideoShowroomNewest;

  @NonNull
  public final TextView tvFmVideoShowroomRecommend;

  @NonNull
  public final TextView tvFmVideoShowroomType;

  /**
   * A ViewStub replaces itself in the layout when inflated, so after inflate() this reference is
   * to the detached stub, not the inflated view.
   */
  @NonNull
  public final ViewStub vsFmVideoShowroomNet;

  private FmVideoShowroomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFmVideoShowroomFilter,
      @NonNull RecyclerView rvFmVideoShowroomCourse,
      @NonNull RecyclerView rvFmVideoShowroomFilterLeft,
      @NonNull RecyclerView rvFmVideoShowroomFilterRight,
      @NonNull SmartRefreshLayout srlFmVideoShowroomCourse,
      @NonNull TitleDefaultView tdvFmVideoShowroomTitle, @NonNull TextView tvFmVideoShowroomHot,
      @NonNull TextView tvFmVideoShowroomNewest, @NonNull TextView tvFmVideoShowroomRecommend,
      @NonNull TextView tvFmVideoShowroomType, @NonNull ViewStub vsFmVideoShowroomNet) {
    this.rootView = rootView;
    this.llFmVideoShowroomFilter = llFmVideoShowroomFilter;
    this.rvFmVideoShowroomCourse = rvFmVideoShowroomCourse;
    this.rvFmVideoShowroomFilterLeft = rvFmVideoShowroomFilterLeft;
    this.rvFmVideoShowroomFilterRight = rvFmVideoShowroomFilterRight;
    this.srlFmVideoShowroomCourse = srlFmVideoShowroomCourse;
    this.tdvFmVideoShowroomTitle = tdvFmVideoShowroomTitle;
    this.tvFmVideoShowroomHot = tvFmVideoShowroomHot;
    this.tvFmVideoShowroomNewest = tvFmVideoShowroomNewest;
    this.tvFmVideoShowroomRecommend = tvFmVideoShowroomRecommend;
    this.tvFmVideoShowroomType = tvFmVideoShowroomType;
    this.vsFmVideoShowroomNet = vsFmVideoShowroomNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmVideoShowroomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout_ attributes are ignored and the caller
    // supplies layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmVideoShowroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params for the root. false makes inflate return
    // the root itself, which is then added by hand when attachToParent is true. That path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fm_video_showroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmVideoShowroomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Each step stores the ID before looking it up, so after a break id holds the ID that failed.
    // For example, if the first four views are found but the SmartRefreshLayout is not, id is
    // R.id.srl_fm_video_showroom_course and the last six IDs are never searched.
    missingId: {
      id = R.id.ll_fm_video_showroom_filter;
      LinearLayout llFmVideoShowroomFilter = rootView.findViewById(id);
      if (llFmVideoShowroomFilter == null) {
        break missingId;
      }

      id = R.id.rv_fm_video_showroom_course;
      RecyclerView rvFmVideoShowroomCourse = rootView.findViewById(id);
      if (rvFmVideoShowroomCourse == null) {
        break missingId;
      }

      id = R.id.rv_fm_video_showroom_filter_left;
      RecyclerView rvFmVideoShowroomFilterLeft = rootView.findViewById(id);
      if (rvFmVideoShowroomFilterLeft == null) {
        break missingId;
      }

      id = R.id.rv_fm_video_showroom_filter_right;
      RecyclerView rvFmVideoShowroomFilterRight = rootView.findViewById(id);
      if (rvFmVideoShowroomFilterRight == null) {
        break missingId;
      }

      id = R.id.srl_fm_video_showroom_course;
      SmartRefreshLayout srlFmVideoShowroomCourse = rootView.findViewById(id);
      if (srlFmVideoShowroomCourse == null) {
        break missingId;
      }

      id = R.id.tdv_fm_video_showroom_title;
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // class under this ID throws ClassCastException here instead of breaking out.
      TitleDefaultView tdvFmVideoShowroomTitle = rootView.findViewById(id);
      if (tdvFmVideoShowroomTitle == null) {
        break missingId;
      }

      id = R.id.tv_fm_video_showroom_hot;
      TextView tvFmVideoShowroomHot = rootView.findViewById(id);
      if (tvFmVideoShowroomHot == null) {
        break missingId;
      }

      id = R.id.tv_fm_video_showroom_newest;
      TextView tvFmVideoShowroomNewest = rootView.findViewById(id);
      if (tvFmVideoShowroomNewest == null) {
        break missingId;
      }

      id = R.id.tv_fm_video_showroom_recommend;
      TextView tvFmVideoShowroomRecommend = rootView.findViewById(id);
      if (tvFmVideoShowroomRecommend == null) {
        break missingId;
      }

      id = R.id.tv_fm_video_showroom_type;
      TextView tvFmVideoShowroomType = rootView.findViewById(id);
      if (tvFmVideoShowroomType == null) {
        break missingId;
      }

      id = R.id.vs_fm_video_showroom_net;
      ViewStub vsFmVideoShowroomNet = rootView.findViewById(id);
      if (vsFmVideoShowroomNet == null) {
        break missingId;
      }

      // All eleven children are non-null here. The cast to LinearLayout still throws
      // ClassCastException if the root element is of another type.
      return new FmVideoShowroomBinding((LinearLayout) rootView, llFmVideoShowroomFilter,
          rvFmVideoShowroomCourse, rvFmVideoShowroomFilterLeft, rvFmVideoShowroomFilterRight,
          srlFmVideoShowroomCourse, tdvFmVideoShowroomTitle, tvFmVideoShowroomHot,
          tvFmVideoShowroomNewest, tvFmVideoShowroomRecommend, tvFmVideoShowroomType,
          vsFmVideoShowroomNet);
    }
    // Reached only by a break, so id is the first ID in field order that findViewById could not
    // resolve under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
