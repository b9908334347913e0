/*
 * Binds the views of the layout_comment_hp_item_3 resource to typed final fields so callers reach
 * each child without repeated lookups. Both inflate overloads end in bind, and a caller holding an
 * already inflated root can call bind directly. bind looks up each required id under the root in a
 * fixed order and builds the object only when every view is found. The first missing id ends the
 * lookups with a NullPointerException that names it.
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

public final class LayoutCommentHpItem3Binding implements ViewBinding {
  /**
   * The layout root, also published as llOne. Both come from casting the view passed to bind, so a
   * root that is not a LinearLayout fails there with ClassCastException.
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
   * Same object as rootView. bind takes it from the root itself, not from a findViewById lookup.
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

  @NonNull
  public final TextView tvZhang;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is non-null
   * for the object's lifetime.
   */
  private LayoutCommentHpItem3Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv1,
      @NonNull RoundImageView iv2, @NonNull RoundImageView iv3, @NonNull ImageView ivDianzan,
      @NonNull ImageView ivMore, @NonNull ImageView ivNocheck, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llOne, @NonNull LinearLayout llRight,
      @NonNull TextView tvCommentNum, @NonNull TextView tvDel, @NonNull TextView tvDianzanNum,
      @NonNull ExpandableTextView tvExpand, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvZhang) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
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
    this.tvZhang = tvZhang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to build LayoutParams from, and
   * the view is left detached.
   */
  @NonNull
  public static LayoutCommentHpItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentHpItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create the root's LayoutParams, but attaching is
    // done by hand below. That way bind always receives the layout root, not the parent that
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.layout_comment_hp_item_3, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentHpItem3Binding bind(@NonNull View rootView) {
    // A failed check breaks out with id still set to the failing lookup, and the code after the
    // block reports that id.
    int id;
    missingId: {
      id = R.id.iv_1;
      // A view found under this id but of another type throws ClassCastException at the cast,
      // while a null result jumps to the error path.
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

      // This cast requires the bound view itself to be a LinearLayout.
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

      id = R.id.tv_zhang;
      TextView tvZhang = (TextView) rootView.findViewById(id);
      if (tvZhang == null) {
        break missingId;
      }

      return new LayoutCommentHpItem3Binding((LinearLayout) rootView, iv1, iv2, iv3, ivDianzan,
          ivMore, ivNocheck, ivPlay, llHead, llOne, llRight, tvCommentNum, tvDel, tvDianzanNum,
          tvExpand, tvName, tvTime, tvZhang);
    }
    // Turns the numeric id into its resource name, e.g. "com.brivilio.mycs:id/tv_zhang", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. For example, if both iv_2 and tv_name
    // are absent, the message names iv_2, because the block breaks there before tv_name is
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
