/*
 * Holds the views of layout_comment_hp_item_2 as fifteen final fields. Fourteen are found by ID
 * under the LinearLayout root, and llOne is that root. The two inflate overloads inflate the
 * layout without attaching, optionally add it to a parent, and then call bind. bind walks the IDs
 * in declaration order and stops at the first one it cannot find. Otherwise it passes every view
 * to the private constructor. It differs from the item_1 binding only by the extra iv2.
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
import com.brivilio.mycs.widget.RoundImageView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class LayoutCommentHpItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv1;

  /**
   * Like iv1, this must be a RoundImageView in the layout; it is resolved second, right after iv1.
   */
  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNocheck;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Not looked up: bind assigns the root itself, so llOne is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDianzanNum;

  @NonNull
  public final ExpandableTextView tvExpand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, and only after all fourteen lookups succeed, so no argument
   * is null.
   */
  private LayoutCommentHpItem2Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv1,
      @NonNull RoundImageView iv2, @NonNull ImageView ivDianzan, @NonNull ImageView ivMore,
      @NonNull ImageView ivNocheck, @NonNull ImageView ivPlay, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llRight, @NonNull TextView tvCommentNum,
      @NonNull TextView tvDel, @NonNull TextView tvDianzanNum, @NonNull ExpandableTextView tvExpand,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivDianzan = ivDianzan;
    this.ivMore = ivMore;
    this.ivNocheck = ivNocheck;
    this.ivPlay = ivPlay;
    this.llHead = llHead;
    this.llOne = llOne;
    this.llRight = llRight;
    this.tvCommentNum = tvCommentNum;
    this.tvDel = tvDel;
    this.tvDianzanNum = tvDianzanNum;
    this.tvExpand = tvExpand;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the binding was built from, whether bind received it directly or
    // from inflate.
    return rootView;
  }

  @NonNull
  public static LayoutCommentHpItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so root layout attributes that need a container are not resolved at
    // inflate time, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentHpItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root, not the parent. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_hp_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentHpItem2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Because id is overwritten just before each lookup, the value seen after a break is always
    // the one that failed. Moving an assignment below its lookup would report the wrong view.
    missingId: {
      id = R.id.iv_1;
      RoundImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      RoundImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_nocheck;
      ImageView ivNocheck = rootView.findViewById(id);
      if (ivNocheck == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by ID. A root that is not a LinearLayout throws
      // ClassCastException here, after the first seven lookups have already passed.
      LinearLayout llOne = (LinearLayout) rootView;

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_dianzan_num;
      TextView tvDianzanNum = rootView.findViewById(id);
      if (tvDianzanNum == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      ExpandableTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutCommentHpItem2Binding((LinearLayout) rootView, iv1, iv2, ivDianzan, ivMore,
          ivNocheck, ivPlay, llHead, llOne, llRight, tvCommentNum, tvDel, tvDianzanNum, tvExpand,
          tvName, tvTime);
    }
    // Builds a full resource name, e.g. "com.brivilio.mycs:id/iv_2", into "Missing required view with
    // ID: com.brivilio.mycs:id/iv_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
