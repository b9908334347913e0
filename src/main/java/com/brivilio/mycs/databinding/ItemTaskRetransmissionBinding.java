/*
 * Gives typed access to the ten child views of the item_task_retransmission layout: a
 * RelativeLayout, an ImageView and eight TextViews under a LinearLayout root. Inflation goes
 * through one overload to bind, which checks each id in field order and returns an instance
 * holding all of them, or throws on the first id not found. Several ids here (cardview, iv_khz,
 * tv_coursenum, tv_plan_explain, tv_title) are also looked up by ItemTestimonialBinding, so the
 * two layouts share those names while each binding resolves them only within its own tree.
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

public final class ItemTaskRetransmissionBinding implements ViewBinding {
  /**
   * Held apart from the child fields because the root needs no id lookup; bind takes it as given
   * and casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardview;

  @NonNull
  public final ImageView ivKhz;

  @NonNull
  public final TextView tvCoursenum;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvPlanExplain;

  @NonNull
  public final TextView tvPlanPro;

  @NonNull
  public final TextView tvStatisticOverview;

  @NonNull
  public final TextView tvStatisticStaff;

  @NonNull
  public final TextView tvTaskTrainCycle;

  @NonNull
  public final TextView tvTitle;

  private ItemTaskRetransmissionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardview, @NonNull ImageView ivKhz, @NonNull TextView tvCoursenum,
      @NonNull TextView tvForward, @NonNull TextView tvPlanExplain, @NonNull TextView tvPlanPro,
      @NonNull TextView tvStatisticOverview, @NonNull TextView tvStatisticStaff,
      @NonNull TextView tvTaskTrainCycle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivKhz = ivKhz;
    this.tvCoursenum = tvCoursenum;
    this.tvForward = tvForward;
    this.tvPlanExplain = tvPlanExplain;
    this.tvPlanPro = tvPlanPro;
    this.tvStatisticOverview = tvStatisticOverview;
    this.tvStatisticStaff = tvStatisticStaff;
    this.tvTaskTrainCycle = tvTaskTrainCycle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRetransmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRetransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is attached only by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_retransmission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRetransmissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so breaking out leaves id at the failing lookup.
    // If cardview and ivKhz are found but tv_coursenum is not, the exception names tv_coursenum,
    // and the later seven ids are never searched.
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

      id = R.id.tv_coursenum;
      TextView tvCoursenum = rootView.findViewById(id);
      if (tvCoursenum == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = rootView.findViewById(id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_plan_explain;
      TextView tvPlanExplain = rootView.findViewById(id);
      if (tvPlanExplain == null) {
        break missingId;
      }

      id = R.id.tv_plan_pro;
      TextView tvPlanPro = rootView.findViewById(id);
      if (tvPlanPro == null) {
        break missingId;
      }

      id = R.id.tv_statistic_overview;
      TextView tvStatisticOverview = rootView.findViewById(id);
      if (tvStatisticOverview == null) {
        break missingId;
      }

      id = R.id.tv_statistic_staff;
      TextView tvStatisticStaff = rootView.findViewById(id);
      if (tvStatisticStaff == null) {
        break missingId;
      }

      id = R.id.tv_task_train_cycle;
      TextView tvTaskTrainCycle = rootView.findViewById(id);
      if (tvTaskTrainCycle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null, which is what the @NonNull fields rely
      // on.
      return new ItemTaskRetransmissionBinding((LinearLayout) rootView, cardview, ivKhz, tvCoursenum,
          tvForward, tvPlanExplain, tvPlanPro, tvStatisticOverview, tvStatisticStaff, tvTaskTrainCycle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
