/*
 * Holds the item_limit_laxin layout's root LinearLayout and eleven views found under it, four
 * ImageViews and seven TextViews, as final fields so callers never look them up again. Both
 * inflate overloads build the tree with LayoutInflater and pass the root to bind, which also
 * serves trees that already exist. bind resolves every view before the private constructor runs,
 * so an instance either has all fields set or is never made.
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

public final class ItemLimitLaxinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCcz;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivJd;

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

  private ItemLimitLaxinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCcz,
      @NonNull ImageView ivHead, @NonNull ImageView ivJd, @NonNull ImageView ivVip,
      @NonNull TextView tvChengzhangzhi, @NonNull TextView tvContent, @NonNull TextView tvJindou,
      @NonNull TextView tvLimitCopy, @NonNull TextView tvLimitInvitecode,
      @NonNull TextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivCcz = ivCcz;
    this.ivHead = ivHead;
    this.ivJd = ivJd;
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
  public static ItemLimitLaxinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to LayoutInflater with attachToParent false lets the root take layout params
   * from parent without adding it. addView then runs only when asked, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ItemLimitLaxinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_limit_laxin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in field order and stops at the first absent one. rootView must be a
   * LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ItemLimitLaxinBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id after a break. If iv_jd is absent, the
      // third lookup ends the search and the message names iv_jd, even when later views are also
      // missing.
      id = R.id.iv_ccz;
      ImageView ivCcz = rootView.findViewById(id);
      if (ivCcz == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_jd;
      ImageView ivJd = rootView.findViewById(id);
      if (ivJd == null) {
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

      return new ItemLimitLaxinBinding((LinearLayout) rootView, ivCcz, ivHead, ivJd, ivVip,
          tvChengzhangzhi, tvContent, tvJindou, tvLimitCopy, tvLimitInvitecode, tvTitle, tvVip);
    }
    // getResourceName turns the int id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
