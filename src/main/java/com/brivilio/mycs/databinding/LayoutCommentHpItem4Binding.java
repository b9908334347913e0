/*
 * Binds the views of the layout_comment_hp_item_4 resource, which has four RoundImageView slots
 * (iv1 to iv4) and no tv_zhang lookup. Callers get an instance from either inflate overload, both
 * of which delegate to bind, or by calling bind on a root they inflated themselves. bind resolves
 * every required id in a fixed order and builds the object only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class LayoutCommentHpItem4Binding implements ViewBinding {
  /**
   * Private root exposed through getRoot. It is the same view object stored in llOne.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final RoundImageView iv3;

  @NonNull
  public final RoundImageView iv4;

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
   * Not looked up by id: bind assigns the root view itself here.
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
   * Private, so bind is the only path in. Every argument has already passed a null check there.
   */
  private LayoutCommentHpItem4Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv1,
      @NonNull RoundImageView iv2, @NonNull RoundImageView iv3, @NonNull RoundImageView iv4,
      @NonNull ImageView ivDianzan, @NonNull ImageView ivMore, @NonNull ImageView ivNocheck,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llHead, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llRight, @NonNull TextView tvCommentNum, @NonNull TextView tvDel,
      @NonNull TextView tvDianzanNum, @NonNull ExpandableTextView tvExpand,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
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
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given LayoutParams from a
   * container.
   */
  @NonNull
  public static LayoutCommentHpItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentHpItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root that bind expects.
    // The parent still serves to build that root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_comment_hp_item_4, parent, false);
    // Requires a non-null parent when true, otherwise addView is invoked on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentHpItem4Binding bind(@NonNull View rootView) {
    // Records the id under lookup so that, after a break, the error path knows which view was
    // absent.
    int id;
    missingId: {
      id = R.id.iv_1;
      // findViewById returns View, so the cast throws ClassCastException if the id belongs to a
      // view of a different class.
      RoundImageView iv1 = (RoundImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      RoundImageView iv2 = (RoundImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      RoundImageView iv3 = (RoundImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      RoundImageView iv4 = (RoundImageView) rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = (ImageView) rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_nocheck;
      ImageView ivNocheck = (ImageView) rootView.findViewById(id);
      if (ivNocheck == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here without a lookup. A root of another type stops
      // binding with ClassCastException.
      LinearLayout llOne = (LinearLayout) rootView;

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = (TextView) rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_dianzan_num;
      TextView tvDianzanNum = (TextView) rootView.findViewById(id);
      if (tvDianzanNum == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      ExpandableTextView tvExpand = (ExpandableTextView) rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when none of the breaks fired, so every argument is non-null.
      return new LayoutCommentHpItem4Binding((LinearLayout) rootView, iv1, iv2, iv3, iv4, ivDianzan,
          ivMore, ivNocheck, ivPlay, llHead, llOne, llRight, tvCommentNum, tvDel, tvDianzanNum,
          tvExpand, tvName, tvTime);
    }
    // getResourceName gives the full name, e.g. "com.brivilio.mycs:id/iv_4", which is easier to trace
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first absent id. For example, with iv_4 and tv_time both
    // missing, iv_4 is checked first, so it is the one named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
