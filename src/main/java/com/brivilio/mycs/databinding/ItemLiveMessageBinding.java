/*
 * Holds the item_live_message layout's root LinearLayout plus six views under it: an ImageView, a
 * nested LinearLayout and four TextViews. Instances come only from bind, which is called directly
 * for an existing tree or through inflate for a new one, and bind stores nothing until every view
 * is found. Fields are public and final, so the views are fixed for the binding's life while their
 * content stays open to change by any caller.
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

public final class ItemLiveMessageBinding implements ViewBinding {
  /**
   * Kept apart from the public fields and exposed through getRoot, which narrows ViewBinding's
   * View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLiveMessageStatus;

  @NonNull
  public final LinearLayout llItemLiveMessageDetail;

  @NonNull
  public final TextView tvItemLiveMessageContent;

  @NonNull
  public final TextView tvItemLiveMessageGo;

  @NonNull
  public final TextView tvItemLiveMessageTime;

  @NonNull
  public final TextView tvItemLiveMessageTitle;

  private ItemLiveMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLiveMessageStatus, @NonNull LinearLayout llItemLiveMessageDetail,
      @NonNull TextView tvItemLiveMessageContent, @NonNull TextView tvItemLiveMessageGo,
      @NonNull TextView tvItemLiveMessageTime, @NonNull TextView tvItemLiveMessageTitle) {
    this.rootView = rootView;
    this.ivItemLiveMessageStatus = ivItemLiveMessageStatus;
    this.llItemLiveMessageDetail = llItemLiveMessageDetail;
    this.tvItemLiveMessageContent = tvItemLiveMessageContent;
    this.tvItemLiveMessageGo = tvItemLiveMessageGo;
    this.tvItemLiveMessageTime = tvItemLiveMessageTime;
    this.tvItemLiveMessageTitle = tvItemLiveMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root has no
   * parent-derived layout params until a caller adds it.
   */
  @NonNull
  public static ItemLiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach, so the addView call here is the only attach, and it
   * happens only when attachToParent is true. A null parent at that point throws.
   */
  @NonNull
  public static ItemLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMessageBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_item_live_message_status;
      ImageView ivItemLiveMessageStatus = rootView.findViewById(id);
      if (ivItemLiveMessageStatus == null) {
        break missingId;
      }

      // This lookup expects a LinearLayout; a view of another class with this id throws
      // ClassCastException at the assignment instead of taking the missing-view path.
      id = R.id.ll_item_live_message_detail;
      LinearLayout llItemLiveMessageDetail = rootView.findViewById(id);
      if (llItemLiveMessageDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_live_message_content;
      TextView tvItemLiveMessageContent = rootView.findViewById(id);
      if (tvItemLiveMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_item_live_message_go;
      TextView tvItemLiveMessageGo = rootView.findViewById(id);
      if (tvItemLiveMessageGo == null) {
        break missingId;
      }

      id = R.id.tv_item_live_message_time;
      TextView tvItemLiveMessageTime = rootView.findViewById(id);
      if (tvItemLiveMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_item_live_message_title;
      TextView tvItemLiveMessageTitle = rootView.findViewById(id);
      if (tvItemLiveMessageTitle == null) {
        break missingId;
      }

      return new ItemLiveMessageBinding((LinearLayout) rootView, ivItemLiveMessageStatus,
          llItemLiveMessageDetail, tvItemLiveMessageContent, tvItemLiveMessageGo,
          tvItemLiveMessageTime, tvItemLiveMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
