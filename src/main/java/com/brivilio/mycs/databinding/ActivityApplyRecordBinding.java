/*
 * Binds the apply record screen: a back ImageView, a RecyclerView, two TextViews and a ViewStub,
 * held with the LinearLayout root. inflate loads activity_apply_record and passes the root to
 * bind. bind finds the five views by ID in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityApplyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvActivityApply;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the stub itself. Once ViewStub.inflate replaces the stub in the layout, later content
   * must be reached through the view that inflate returns, not through this field.
   */
  @NonNull
  public final ViewStub vsActivityTaskPublishNoRecord;

  private ActivityApplyRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvActivityApply, @NonNull TextView tvApply, @NonNull TextView tvTitle,
      @NonNull ViewStub vsActivityTaskPublishNoRecord) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvActivityApply = rvActivityApply;
    this.tvApply = tvApply;
    this.tvTitle = tvTitle;
    this.vsActivityTaskPublishNoRecord = vsActivityTaskPublishNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters; the root is only added below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The order here decides which ID is reported. For example, if both tv_apply and
    // vs_activity_task_publish_no_record are absent, the error names tv_apply.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_activity_apply;
      RecyclerView rvActivityApply = rootView.findViewById(id);
      if (rvActivityApply == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vs_activity_task_publish_no_record;
      // The stub must still be in the tree when bind runs, because a stub already replaced by its
      // inflated content is no longer found under this ID.
      ViewStub vsActivityTaskPublishNoRecord = rootView.findViewById(id);
      if (vsActivityTaskPublishNoRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityApplyRecordBinding((LinearLayout) rootView, ivBack, rvActivityApply,
          tvApply, tvTitle, vsActivityTaskPublishNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
