/*
 * Binds fm_video, whose LinearLayout root contains five views looked up by ID: a ConstraintLayout,
 * an ImageView, a RecyclerView, a SmartRefreshLayout and a TextView. inflate builds the tree and
 * passes it to bind. bind checks the views in that order and only then calls the private
 * constructor, so every field of an instance is non-null. The first ID that is not found is
 * reported in a NullPointerException, and the later ones are not looked up.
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

public final class FmVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RecyclerView rlPersonalArtical;

  @NonNull
  public final SmartRefreshLayout srlFmMainCourse;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  private FmVideoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clNoData,
      @NonNull ImageView ivSolicatarticalesNodata, @NonNull RecyclerView rlPersonalArtical,
      @NonNull SmartRefreshLayout srlFmMainCourse, @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rlPersonalArtical = rlPersonalArtical;
    this.srlFmMainCourse = srlFmMainCourse;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. The root is attached by hand below,
    // so the binding wraps the root whatever the flag is. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Worked case: if every view but the SmartRefreshLayout is present, the first three checks
    // pass, id becomes R.id.srl_fm_main_course, the fourth check breaks out, the message names
    // that ID, and tv_solicatarticales_nodata is never looked up.
    missingId: {
      id = R.id.cl_no_data;
      // findViewById searches the root and all its descendants, so these views may be nested at
      // any depth.
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rl_personal_artical;
      RecyclerView rlPersonalArtical = rootView.findViewById(id);
      if (rlPersonalArtical == null) {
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

      return new FmVideoBinding((LinearLayout) rootView, clNoData, ivSolicatarticalesNodata,
          rlPersonalArtical, srlFmMainCourse, tvSolicatarticalesNodata);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not in the resources of
    // the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
