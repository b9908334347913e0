/*
 * Gives typed access to the item_detail_comment layout: a LinearLayout root with four ImageView
 * and four TextView children. Both inflate overloads end in bind, which looks up all eight
 * children by id in field order and calls the private constructor only when every one is found, so
 * callers can use the public fields without null checks.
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

public final class ItemDetailCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvPraiseNum;

  private ItemDetailCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull TextView tvComment, @NonNull TextView tvExpand, @NonNull TextView tvMsgNum,
      @NonNull TextView tvPraiseNum) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.tvComment = tvComment;
    this.tvExpand = tvExpand;
    this.tvMsgNum = tvMsgNum;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the inflated root itself; the later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each of the eight lookups, so a break leaves it on the first
    // missing view: with the four images found but tv_comment absent, id is R.id.tv_comment and
    // tv_expand onward is never searched.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Each cast here throws ClassCastException if the view with that id is not a TextView,
      // before the null check is reached.
      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = (TextView) rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = (TextView) rootView.findViewById(id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = (TextView) rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      return new ItemDetailCommentBinding((LinearLayout) rootView, ivCollect, ivComment, ivLike,
          ivShare, tvComment, tvExpand, tvMsgNum, tvPraiseNum);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
