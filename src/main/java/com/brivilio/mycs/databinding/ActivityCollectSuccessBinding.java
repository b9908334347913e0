/*
 * Binds the activity_collect_success layout: a LinearLayout root with two ImageViews, three
 * LinearLayouts, a TitleDefaultView and four TextViews. The constructor is private, so instances
 * come only from bind, reached either directly or through the inflate methods. bind checks ten ids
 * one after another. The first null result aborts the labelled block and becomes a
 * NullPointerException naming that id, and success yields an object whose fields all point into
 * the given tree. No state is shared between instances; each bind call performs fresh lookups.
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
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityCollectSuccessBinding implements ViewBinding {
  /**
   * The view handed to bind, kept for getRoot. The ten public fields below are descendants found
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityCollectSuccessPic;

  @NonNull
  public final ImageView ivActivityFaceResultResult;

  @NonNull
  public final LinearLayout llActivityCollectSuccessFail;

  @NonNull
  public final LinearLayout llActivityCollectSuccessSuccess;

  @NonNull
  public final LinearLayout llActivityCollectSuccessSuccessTag;

  @NonNull
  public final TitleDefaultView tdvActivityCollectSuccessTitle;

  @NonNull
  public final TextView tvActivityCollectSuccessFailTips;

  @NonNull
  public final TextView tvActivityCollectSuccessHanding;

  @NonNull
  public final TextView tvActivityCollectSuccessSuccessTips;

  @NonNull
  public final TextView tvActivityFaceResultRecollect;

  private ActivityCollectSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityCollectSuccessPic, @NonNull ImageView ivActivityFaceResultResult,
      @NonNull LinearLayout llActivityCollectSuccessFail,
      @NonNull LinearLayout llActivityCollectSuccessSuccess,
      @NonNull LinearLayout llActivityCollectSuccessSuccessTag,
      @NonNull TitleDefaultView tdvActivityCollectSuccessTitle,
      @NonNull TextView tvActivityCollectSuccessFailTips,
      @NonNull TextView tvActivityCollectSuccessHanding,
      @NonNull TextView tvActivityCollectSuccessSuccessTips,
      @NonNull TextView tvActivityFaceResultRecollect) {
    // Only bind calls this, after confirming every argument is non-null, which is what makes the
    // @NonNull field annotations hold.
    this.rootView = rootView;
    this.ivActivityCollectSuccessPic = ivActivityCollectSuccessPic;
    this.ivActivityFaceResultResult = ivActivityFaceResultResult;
    this.llActivityCollectSuccessFail = llActivityCollectSuccessFail;
    this.llActivityCollectSuccessSuccess = llActivityCollectSuccessSuccess;
    this.llActivityCollectSuccessSuccessTag = llActivityCollectSuccessSuccessTag;
    this.tdvActivityCollectSuccessTitle = tdvActivityCollectSuccessTitle;
    this.tvActivityCollectSuccessFailTips = tvActivityCollectSuccessFailTips;
    this.tvActivityCollectSuccessHanding = tvActivityCollectSuccessHanding;
    this.tvActivityCollectSuccessSuccessTips = tvActivityCollectSuccessSuccessTips;
    this.tvActivityFaceResultRecollect = tvActivityFaceResultRecollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation. The returned root has no parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater derive the root's layout params from parent
    // without attaching it. The conditional addView below then attaches it, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_activity_collect_success_pic;
      // findViewById is generic, so the assignment casts the found view to ImageView. A view with
      // this id but of an unrelated type throws ClassCastException rather than taking the null
      // path.
      ImageView ivActivityCollectSuccessPic = rootView.findViewById(id);
      if (ivActivityCollectSuccessPic == null) {
        break missingId;
      }

      // The lookups do not depend on one another. The order only decides which id is reported when
      // several are missing, and here the order is alphabetical by id name.
      id = R.id.iv_activity_face_result_result;
      ImageView ivActivityFaceResultResult = rootView.findViewById(id);
      if (ivActivityFaceResultResult == null) {
        break missingId;
      }

      id = R.id.ll_activity_collect_success_fail;
      LinearLayout llActivityCollectSuccessFail = rootView.findViewById(id);
      if (llActivityCollectSuccessFail == null) {
        break missingId;
      }

      id = R.id.ll_activity_collect_success_success;
      LinearLayout llActivityCollectSuccessSuccess = rootView.findViewById(id);
      if (llActivityCollectSuccessSuccess == null) {
        break missingId;
      }

      id = R.id.ll_activity_collect_success_success_tag;
      LinearLayout llActivityCollectSuccessSuccessTag = rootView.findViewById(id);
      if (llActivityCollectSuccessSuccessTag == null) {
        break missingId;
      }

      id = R.id.tdv_activity_collect_success_title;
      TitleDefaultView tdvActivityCollectSuccessTitle = rootView.findViewById(id);
      if (tdvActivityCollectSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_collect_success_fail_tips;
      TextView tvActivityCollectSuccessFailTips = rootView.findViewById(id);
      if (tvActivityCollectSuccessFailTips == null) {
        break missingId;
      }

      id = R.id.tv_activity_collect_success_handing;
      TextView tvActivityCollectSuccessHanding = rootView.findViewById(id);
      if (tvActivityCollectSuccessHanding == null) {
        break missingId;
      }

      id = R.id.tv_activity_collect_success_success_tips;
      TextView tvActivityCollectSuccessSuccessTips = rootView.findViewById(id);
      if (tvActivityCollectSuccessSuccessTips == null) {
        break missingId;
      }

      id = R.id.tv_activity_face_result_recollect;
      TextView tvActivityFaceResultRecollect = rootView.findViewById(id);
      if (tvActivityFaceResultRecollect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed. A layout whose root
      // is another type fails here even if every child is present.
      return new ActivityCollectSuccessBinding((LinearLayout) rootView,
          ivActivityCollectSuccessPic, ivActivityFaceResultResult, llActivityCollectSuccessFail,
          llActivityCollectSuccessSuccess, llActivityCollectSuccessSuccessTag,
          tdvActivityCollectSuccessTitle, tvActivityCollectSuccessFailTips,
          tvActivityCollectSuccessHanding, tvActivityCollectSuccessSuccessTips,
          tvActivityFaceResultRecollect);
    }
    // getResourceName turns the numeric id held in id back into its package:id/name string. For
    // example, a missing tv_activity_face_result_recollect yields a message ending in
    // id/tv_activity_face_result_recollect.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers of bind and
    // inflate never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
