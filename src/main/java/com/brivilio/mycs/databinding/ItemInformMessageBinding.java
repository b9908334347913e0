/*
 * Wraps the item_inform_message layout, a LinearLayout root holding a status ImageView, two nested
 * LinearLayouts and three TextViews. inflate creates the tree, optionally attaches it, then
 * delegates to bind; bind can also be called directly on a view inflated elsewhere from this
 * layout. Callers get every child as a non-null public field, so no lookup by ID is needed after
 * binding.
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

public final class ItemInformMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemInformMessageStatus;

  @NonNull
  public final LinearLayout llInform;

  @NonNull
  public final LinearLayout llItemInformMessageDetail;

  @NonNull
  public final TextView tvItemInformMessageContent;

  @NonNull
  public final TextView tvItemInformMessageTime;

  @NonNull
  public final TextView tvItemInformTitle;

  private ItemInformMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemInformMessageStatus, @NonNull LinearLayout llInform,
      @NonNull LinearLayout llItemInformMessageDetail,
      @NonNull TextView tvItemInformMessageContent, @NonNull TextView tvItemInformMessageTime,
      @NonNull TextView tvItemInformTitle) {
    this.rootView = rootView;
    this.ivItemInformMessageStatus = ivItemInformMessageStatus;
    this.llInform = llInform;
    this.llItemInformMessageDetail = llItemInformMessageDetail;
    this.tvItemInformMessageContent = tvItemInformMessageContent;
    this.tvItemInformMessageTime = tvItemInformMessageTime;
    this.tvItemInformTitle = tvItemInformTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the XML, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the root; the addView below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_inform_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformMessageBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order of the fields; the first null breaks out with id still set to
    // that view's ID, so the later lookups are skipped and only that one ID appears in the
    // exception.
    missingId: {
      id = R.id.iv_item_inform_message_status;
      ImageView ivItemInformMessageStatus = rootView.findViewById(id);
      if (ivItemInformMessageStatus == null) {
        break missingId;
      }

      id = R.id.ll_inform;
      LinearLayout llInform = rootView.findViewById(id);
      if (llInform == null) {
        break missingId;
      }

      id = R.id.ll_item_inform_message_detail;
      LinearLayout llItemInformMessageDetail = rootView.findViewById(id);
      if (llItemInformMessageDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_inform_message_content;
      TextView tvItemInformMessageContent = rootView.findViewById(id);
      if (tvItemInformMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_item_inform_message_time;
      TextView tvItemInformMessageTime = rootView.findViewById(id);
      if (tvItemInformMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_item_inform_title;
      TextView tvItemInformTitle = rootView.findViewById(id);
      if (tvItemInformTitle == null) {
        break missingId;
      }

      // This cast runs only after all six children were found, so a root of another type passes
      // every lookup and then fails here with a ClassCastException.
      return new ItemInformMessageBinding((LinearLayout) rootView, ivItemInformMessageStatus,
          llInform, llItemInformMessageDetail, tvItemInformMessageContent, tvItemInformMessageTime,
          tvItemInformTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
