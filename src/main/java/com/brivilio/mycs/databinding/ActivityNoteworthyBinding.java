/*
 * Gives typed access to the views of the activity_noteworthy layout. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up seven child views by id and builds
 * the object only when all of them are present; otherwise it throws and names the first missing
 * id. All references are final and set once, so an instance stays tied to the one view tree it was
 * bound from.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNoteworthyBinding implements ViewBinding {
  /**
   * The root handed to bind; bind casts it to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final ImageView ivTitleDefaultClose;

  @NonNull
  public final LinearLayout llActivityPersonalInfoLeft;

  @NonNull
  public final RecyclerView rvNote;

  /**
   * findViewById takes this type from the variable, so a different widget class at this id throws
   * ClassCastException in bind instead of counting as missing.
   */
  @NonNull
  public final SmartRefreshLayout srlFmMainCourse;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  private ActivityNoteworthyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ImageView ivSolicatarticalesNodata,
      @NonNull ImageView ivTitleDefaultClose, @NonNull LinearLayout llActivityPersonalInfoLeft,
      @NonNull RecyclerView rvNote, @NonNull SmartRefreshLayout srlFmMainCourse,
      @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.ivTitleDefaultClose = ivTitleDefaultClose;
    this.llActivityPersonalInfoLeft = llActivityPersonalInfoLeft;
    this.rvNote = rvNote;
    this.srlFmMainCourse = srlFmMainCourse;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteworthyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteworthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that suit the
    // parent, while still returning the inflated root itself rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_noteworthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteworthyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out to the throw after this block, so reaching the return means all
    // seven views exist.
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.iv_title_default_close;
      ImageView ivTitleDefaultClose = rootView.findViewById(id);
      if (ivTitleDefaultClose == null) {
        break missingId;
      }

      id = R.id.ll_activity_personal_info_left;
      LinearLayout llActivityPersonalInfoLeft = rootView.findViewById(id);
      if (llActivityPersonalInfoLeft == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = rootView.findViewById(id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.srl_fm_main_course;
      SmartRefreshLayout srlFmMainCourse = rootView.findViewById(id);
      if (srlFmMainCourse == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      // The cast still throws ClassCastException if every child is found but the root is not a
      // LinearLayout.
      return new ActivityNoteworthyBinding((LinearLayout) rootView, clNoData,
          ivSolicatarticalesNodata, ivTitleDefaultClose, llActivityPersonalInfoLeft, rvNote,
          srlFmMainCourse, tvSolicatarticalesNodata);
    }
    // id still holds the id that failed; getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
