/*
 * Binds the item_laxin layout, a LinearLayout root with two ImageViews and seven TextViews, to
 * public fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up each child by ID in declaration order and returns a binding only when all nine are
 * found; otherwise it throws, naming the first missing one.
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

public final class ItemLaxinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvChengzhangzhi;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJindou;

  @NonNull
  public final TextView tvLimitCopy;

  @NonNull
  public final TextView tvLimitInvitecode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private ItemLaxinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivVip, @NonNull TextView tvChengzhangzhi, @NonNull TextView tvContent,
      @NonNull TextView tvJindou, @NonNull TextView tvLimitCopy,
      @NonNull TextView tvLimitInvitecode, @NonNull TextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.tvChengzhangzhi = tvChengzhangzhi;
    this.tvContent = tvContent;
    this.tvJindou = tvJindou;
    this.tvLimitCopy = tvLimitCopy;
    this.tvLimitInvitecode = tvLimitInvitecode;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaxinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the XML, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaxinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false sizes the root from the parent's layout params without
    // adding it; since addView is called on parent below, it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_laxin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaxinBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a null result leaves that view's ID in id when the
    // break skips the return; for example, if tv_limit_copy is missing, five lookups succeed,
    // tv_limit_invitecode, tv_title and tv_vip are never searched, and the message names
    // tv_limit_copy.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_chengzhangzhi;
      TextView tvChengzhangzhi = rootView.findViewById(id);
      if (tvChengzhangzhi == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_jindou;
      TextView tvJindou = rootView.findViewById(id);
      if (tvJindou == null) {
        break missingId;
      }

      id = R.id.tv_limit_copy;
      TextView tvLimitCopy = rootView.findViewById(id);
      if (tvLimitCopy == null) {
        break missingId;
      }

      id = R.id.tv_limit_invitecode;
      TextView tvLimitInvitecode = rootView.findViewById(id);
      if (tvLimitInvitecode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // This cast is reached only after all nine children were found, so a root that is not a
      // LinearLayout fails here with a ClassCastException rather than a missing-ID error.
      return new ItemLaxinBinding((LinearLayout) rootView, ivHead, ivVip, tvChengzhangzhi,
          tvContent, tvJindou, tvLimitCopy, tvLimitInvitecode, tvTitle, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
