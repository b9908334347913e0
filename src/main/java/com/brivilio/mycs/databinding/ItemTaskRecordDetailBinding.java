/*
 * Wraps the item_task_record_detail layout, whose root is a LinearLayout holding five TextViews,
 * so callers reach those views through final fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves each child by id in a fixed
 * order and returns a new instance only if all five are found; otherwise it throws, naming the
 * first id that failed. Instances hold no other state, and every field is set once in the private
 * constructor.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemTaskRecordDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the passed
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTaskRecordDetailChapterName;

  @NonNull
  public final TextView tvItemTaskRecordDetailChapterNumber;

  @NonNull
  public final TextView tvItemTaskRecordDetailChapterOp;

  @NonNull
  public final TextView tvItemTaskRecordDetailChapterRate;

  @NonNull
  public final TextView tvItemTaskRecordDetailChapterStatus;

  private ItemTaskRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemTaskRecordDetailChapterName,
      @NonNull TextView tvItemTaskRecordDetailChapterNumber,
      @NonNull TextView tvItemTaskRecordDetailChapterOp,
      @NonNull TextView tvItemTaskRecordDetailChapterRate,
      @NonNull TextView tvItemTaskRecordDetailChapterStatus) {
    this.rootView = rootView;
    this.tvItemTaskRecordDetailChapterName = tvItemTaskRecordDetailChapterName;
    this.tvItemTaskRecordDetailChapterNumber = tvItemTaskRecordDetailChapterNumber;
    this.tvItemTaskRecordDetailChapterOp = tvItemTaskRecordDetailChapterOp;
    this.tvItemTaskRecordDetailChapterRate = tvItemTaskRecordDetailChapterRate;
    this.tvItemTaskRecordDetailChapterStatus = tvItemTaskRecordDetailChapterStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attachment
    // is always false here and is done by the explicit addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRecordDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, when a break leaves the block, it still holds the
    // id that failed. For example, if the name and number views exist but the op view is absent,
    // id equals R.id.tv_item_task_record_detail__chapter_op, and only that one is reported.
    missingId: {
      id = R.id.tv_item_task_record_detail_chapter_name;
      TextView tvItemTaskRecordDetailChapterName = rootView.findViewById(id);
      if (tvItemTaskRecordDetailChapterName == null) {
        break missingId;
      }

      id = R.id.tv_item_task_record_detail_chapter_number;
      TextView tvItemTaskRecordDetailChapterNumber = rootView.findViewById(id);
      if (tvItemTaskRecordDetailChapterNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_task_record_detail__chapter_op;
      TextView tvItemTaskRecordDetailChapterOp = rootView.findViewById(id);
      if (tvItemTaskRecordDetailChapterOp == null) {
        break missingId;
      }

      id = R.id.tv_item_task_record_detail_chapter_rate;
      TextView tvItemTaskRecordDetailChapterRate = rootView.findViewById(id);
      if (tvItemTaskRecordDetailChapterRate == null) {
        break missingId;
      }

      id = R.id.tv_item_task_record_detail__chapter_status;
      TextView tvItemTaskRecordDetailChapterStatus = rootView.findViewById(id);
      if (tvItemTaskRecordDetailChapterStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemTaskRecordDetailBinding((LinearLayout) rootView, tvItemTaskRecordDetailChapterName, tvItemTaskRecordDetailChapterNumber, tvItemTaskRecordDetailChapterOp, tvItemTaskRecordDetailChapterRate, tvItemTaskRecordDetailChapterStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
