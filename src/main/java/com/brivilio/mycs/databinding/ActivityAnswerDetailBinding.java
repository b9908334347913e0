/*
 * Gathers the answer detail screen's views: clNoData, two ImageViews, a RecyclerView, a
 * SmartRefreshLayout and a TextView. inflate loads activity_answer_detail and passes its root to
 * bind. bind finds the six views by ID in a fixed order and stores them in final public fields
 * beside the LinearLayout root. A missing ID ends bind with a NullPointerException naming that
 * resource, so every field of a returned binding is set.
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

public final class ActivityAnswerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final SmartRefreshLayout srlAnswer;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  private ActivityAnswerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ImageView ivBack,
      @NonNull ImageView ivSolicatarticalesNodata, @NonNull RecyclerView rvAnswer,
      @NonNull SmartRefreshLayout srlAnswer, @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivBack = ivBack;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rvAnswer = rvAnswer;
    this.srlAnswer = srlAnswer;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root without a parent, so it gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide layout parameters without adding the root; the flag below
    // decides attachment, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The first null lookup in this order decides the reported ID. For example, a layout missing
    // both iv_back and rv_answer reports iv_back.
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = rootView.findViewById(id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.srl_answer;
      // SmartRefreshLayout comes from an external library; the lookup still works through
      // findViewById like the platform views.
      SmartRefreshLayout srlAnswer = rootView.findViewById(id);
      if (srlAnswer == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAnswerDetailBinding((LinearLayout) rootView, clNoData, ivBack,
          ivSolicatarticalesNodata, rvAnswer, srlAnswer, tvSolicatarticalesNodata);
    }
    // Converts the ID that triggered the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
