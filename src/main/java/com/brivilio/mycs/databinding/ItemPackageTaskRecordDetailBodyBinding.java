/*
 * Holds typed references to the views of the item_package_task_record_detail_body layout, so
 * callers reach them without looking them up again. Each inflate overload builds the view tree and
 * passes it to bind. bind looks up the single child by ID and wraps the views in an instance whose
 * fields are final; getRoot returns the top LinearLayout.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemPackageTaskRecordDetailBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root view itself, not to a child, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llItemTaskRecordDetailBody;

  @NonNull
  public final LinearLayout llItemTaskRecordDetailContent;

  private ItemPackageTaskRecordDetailBodyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemTaskRecordDetailBody,
      @NonNull LinearLayout llItemTaskRecordDetailContent) {
    this.rootView = rootView;
    this.llItemTaskRecordDetailBody = llItemTaskRecordDetailBody;
    this.llItemTaskRecordDetailContent = llItemTaskRecordDetailContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageTaskRecordDetailBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageTaskRecordDetailBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters for that parent. The
    // false argument leaves attaching to the explicit addView below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_package_task_record_detail_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageTaskRecordDetailBodyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below.
    int id;
    missingId: {
      // The root fills this field without any ID lookup. bind therefore needs the root to be a
      // LinearLayout, or this cast throws ClassCastException before any child is checked.
      LinearLayout llItemTaskRecordDetailBody = (LinearLayout) rootView;

      id = R.id.ll_item_task_record_detail_content;
      LinearLayout llItemTaskRecordDetailContent = rootView.findViewById(id);
      if (llItemTaskRecordDetailContent == null) {
        break missingId;
      }

      return new ItemPackageTaskRecordDetailBodyBinding((LinearLayout) rootView,
          llItemTaskRecordDetailBody, llItemTaskRecordDetailContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
