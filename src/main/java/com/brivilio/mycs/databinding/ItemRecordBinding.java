/*
 * Holds the seven child views of the item_record layout under a LinearLayout root: a
 * RelativeLayout (cardview), an ImageView (iv_status) and five TextViews (tv_plan_num, tv_status,
 * tv_task_pro, tv_time, tv_title). Inflation and direct binding both end in bind. bind looks up
 * the ids one by one in that order, stops at the first id that returns null and reports it. It
 * builds the holder only after all seven are found. Each field is final and assigned once, so the
 * references stay fixed for the holder's lifetime.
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

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardview;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskPro;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way in, and bind passes nothing that failed
   * its null check.
   */
  private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardview,
      @NonNull ImageView ivStatus, @NonNull TextView tvPlanNum, @NonNull TextView tvStatus,
      @NonNull TextView tvTaskPro, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivStatus = ivStatus;
    this.tvPlanNum = tvPlanNum;
    this.tvStatus = tvStatus;
    this.tvTaskPro = tvTaskPro;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. The parent, if any, only supplies layout params
    // until addView below runs.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardview;
      // A match found anywhere below the root counts, so cardview need not be a direct child.
      RelativeLayout cardview = (RelativeLayout) rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_plan_num;
      TextView tvPlanNum = (TextView) rootView.findViewById(id);
      if (tvPlanNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_pro;
      TextView tvTaskPro = (TextView) rootView.findViewById(id);
      if (tvTaskPro == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // If only tv_title is missing, the six earlier lookups succeed and the exception names
      // tv_title, the last id checked.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecordBinding((LinearLayout) rootView, cardview, ivStatus, tvPlanNum, tvStatus,
          tvTaskPro, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
