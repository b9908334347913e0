/*
 * Binds the item_invitation_message layout, a LinearLayout root with a status ImageView, a
 * LinearLayout and two TextViews. Both inflate overloads end in bind, which resolves the four
 * children by ID and stops at the first one missing by throwing; otherwise it returns a binding
 * whose fields are all non-null.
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

public final class ItemInvitationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemInvitationMessageStatus;

  @NonNull
  public final LinearLayout llItemInvitationMessageDetail;

  @NonNull
  public final TextView tvItemInvitationMessageContent;

  @NonNull
  public final TextView tvItemInvitationMessageTime;

  private ItemInvitationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemInvitationMessageStatus,
      @NonNull LinearLayout llItemInvitationMessageDetail,
      @NonNull TextView tvItemInvitationMessageContent,
      @NonNull TextView tvItemInvitationMessageTime) {
    this.rootView = rootView;
    this.ivItemInvitationMessageStatus = ivItemInvitationMessageStatus;
    this.llItemInvitationMessageDetail = llItemInvitationMessageDetail;
    this.tvItemInvitationMessageContent = tvItemInvitationMessageContent;
    this.tvItemInvitationMessageTime = tvItemInvitationMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false sizes the root from the parent's layout params without
    // adding it; attaching is done separately below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_invitation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationMessageBinding bind(@NonNull View rootView) {
    int id;
    // If iv_item_invitation_message_status is absent, the very first lookup breaks out, none of
    // the other three views is searched, and the message is built from that ID's resource name.
    missingId: {
      id = R.id.iv_item_invitation_message_status;
      ImageView ivItemInvitationMessageStatus = rootView.findViewById(id);
      if (ivItemInvitationMessageStatus == null) {
        break missingId;
      }

      id = R.id.ll_item_invitation_message_detail;
      LinearLayout llItemInvitationMessageDetail = rootView.findViewById(id);
      if (llItemInvitationMessageDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_invitation_message_content;
      TextView tvItemInvitationMessageContent = rootView.findViewById(id);
      if (tvItemInvitationMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_item_invitation_message_time;
      TextView tvItemInvitationMessageTime = rootView.findViewById(id);
      if (tvItemInvitationMessageTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after all four children were found, so a
      // root of another type fails here with a ClassCastException.
      return new ItemInvitationMessageBinding((LinearLayout) rootView,
          ivItemInvitationMessageStatus, llItemInvitationMessageDetail,
          tvItemInvitationMessageContent, tvItemInvitationMessageTime);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the message
    // names a layout ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
