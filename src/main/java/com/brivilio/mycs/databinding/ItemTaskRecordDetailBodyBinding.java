/*
 * Binds the item_task_record_detail_body layout. The root LinearLayout itself is exposed as
 * llItemTaskRecordDetailBody, and a nested LinearLayout is found by id. Inflate builds the tree
 * and defers to bind, which throws if the nested container is absent.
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

public final class ItemTaskRecordDetailBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemTaskRecordDetailBody;

  @NonNull
  public final LinearLayout llItemTaskRecordDetailContent;

  private ItemTaskRecordDetailBodyBinding(@NonNull LinearLayout rootView,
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
  public static ItemTaskRecordDetailBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRecordDetailBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_record_detail_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRecordDetailBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is done for the body: the passed root is cast directly, so the root and
      // llItemTaskRecordDetailBody refer to the same view, and a root of another type throws
      // ClassCastException here.
      LinearLayout llItemTaskRecordDetailBody = (LinearLayout) rootView;

      id = R.id.ll_item_task_record_detail_content;
      LinearLayout llItemTaskRecordDetailContent = rootView.findViewById(id);
      if (llItemTaskRecordDetailContent == null) {
        break missingId;
      }

      return new ItemTaskRecordDetailBodyBinding((LinearLayout) rootView, llItemTaskRecordDetailBody,
          llItemTaskRecordDetailContent);
    }
    // Only the content id can reach this point, since it is the single lookup that can break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
