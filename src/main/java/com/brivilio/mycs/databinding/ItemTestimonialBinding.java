/*
 * Exposes the twelve views of the item_testimonial layout as final fields: a LinearLayout root, a
 * RelativeLayout, an ImageView and nine TextViews. Inflation defers to bind, which finds the
 * eleven children by id in field order and returns a holder only if all are present. The first
 * absent id ends the search and is reported in a NullPointerException. The layout reuses the
 * cardview, iv_khz, tv_coursenum, tv_plan_explain and tv_title ids also looked up in
 * ItemTaskRetransmissionBinding, but lookups are confined to this root.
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

import com.brivilio.mycs.R;

public final class ItemTestimonialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardview;

  @NonNull
  public final ImageView ivKhz;

  @NonNull
  public final TextView tvAreaShare;

  @NonNull
  public final TextView tvCoursenum;

  @NonNull
  public final TextView tvPlanExplain;

  @NonNull
  public final TextView tvPublishPlan;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatisticDel;

  @NonNull
  public final TextView tvStatisticEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainCycle;

  private ItemTestimonialBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardview,
      @NonNull ImageView ivKhz, @NonNull TextView tvAreaShare, @NonNull TextView tvCoursenum,
      @NonNull TextView tvPlanExplain, @NonNull TextView tvPublishPlan, @NonNull TextView tvSource,
      @NonNull TextView tvStatisticDel, @NonNull TextView tvStatisticEdit,
      @NonNull TextView tvTitle, @NonNull TextView tvTrainCycle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivKhz = ivKhz;
    this.tvAreaShare = tvAreaShare;
    this.tvCoursenum = tvCoursenum;
    this.tvPlanExplain = tvPlanExplain;
    this.tvPublishPlan = tvPublishPlan;
    this.tvSource = tvSource;
    this.tvStatisticDel = tvStatisticDel;
    this.tvStatisticEdit = tvStatisticEdit;
    this.tvTitle = tvTitle;
    this.tvTrainCycle = tvTrainCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Parent is used only for layout params, and attaching happens
    // in the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestimonialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that a break leaves it on the failing one. If the first six
    // views exist but tv_statistic_del does not, the message names tv_statistic_del, and
    // tv_statistic_edit, tv_title and tv_train_cycle are never searched.
    missingId: {
      id = R.id.cardview;
      RelativeLayout cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_khz;
      ImageView ivKhz = rootView.findViewById(id);
      if (ivKhz == null) {
        break missingId;
      }

      id = R.id.tv_area_share;
      TextView tvAreaShare = rootView.findViewById(id);
      if (tvAreaShare == null) {
        break missingId;
      }

      id = R.id.tv_coursenum;
      TextView tvCoursenum = rootView.findViewById(id);
      if (tvCoursenum == null) {
        break missingId;
      }

      id = R.id.tv_plan_explain;
      TextView tvPlanExplain = rootView.findViewById(id);
      if (tvPlanExplain == null) {
        break missingId;
      }

      id = R.id.tv_publish_plan;
      TextView tvPublishPlan = rootView.findViewById(id);
      if (tvPublishPlan == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_statistic_del;
      TextView tvStatisticDel = rootView.findViewById(id);
      if (tvStatisticDel == null) {
        break missingId;
      }

      id = R.id.tv_statistic_edit;
      TextView tvStatisticEdit = rootView.findViewById(id);
      if (tvStatisticEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_train_cycle;
      TextView tvTrainCycle = rootView.findViewById(id);
      if (tvTrainCycle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; casting the root throws ClassCastException
      // if it is not a LinearLayout.
      return new ItemTestimonialBinding((LinearLayout) rootView, cardview, ivKhz, tvAreaShare,
          tvCoursenum, tvPlanExplain, tvPublishPlan, tvSource, tvStatisticDel, tvStatisticEdit,
          tvTitle, tvTrainCycle);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
