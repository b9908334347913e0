/*
 * Binds the views of the layout_comment_hp_item_5 resource, the largest of these item layouts,
 * with six RoundImageView slots, a RelativeLayout rl6 and a tv_zhang text view. Either inflate
 * overload produces the view tree and hands its root to bind, which callers may also call directly
 * on a root they already hold. bind looks up each required id under that root in a fixed order,
 * casting each result to its declared type. It builds the object only when all are found, and
 * otherwise throws a NullPointerException naming the first id that was absent.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.RoundImageView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class LayoutCommentHpItem5Binding implements ViewBinding {
  /**
   * The bound root, returned by getRoot and also stored as llOne. bind casts the incoming view to
   * LinearLayout for both.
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
  public final RoundImageView iv5;

  @NonNull
  public final RoundImageView iv6;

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
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Resolved from rl_6 and cast to RelativeLayout, so a view with that id of any other class fails
   * binding with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rl6;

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
   * Called only from bind after all required lookups succeeded, which is what keeps every field
   * non-null.
   */
  private LayoutCommentHpItem5Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv1,
      @NonNull RoundImageView iv2, @NonNull RoundImageView iv3, @NonNull RoundImageView iv4,
      @NonNull RoundImageView iv5, @NonNull RoundImageView iv6, @NonNull ImageView ivDianzan,
      @NonNull ImageView ivMore, @NonNull ImageView ivNocheck, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llOne, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rl6, @NonNull TextView tvCommentNum, @NonNull TextView tvDel,
      @NonNull TextView tvDianzanNum, @NonNull ExpandableTextView tvExpand,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvZhang) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivDianzan = ivDianzan;
    this.ivMore = ivMore;
    this.ivNocheck = ivNocheck;
    this.ivPlay = ivPlay;
    this.llHead = llHead;
    this.llOne = llOne;
    this.llRight = llRight;
    this.rl6 = rl6;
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
   * No parent means the root's layout attributes are not turned into LayoutParams, and the view
   * stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutCommentHpItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentHpItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so LayoutParams can be created for the root, while attachToRoot stays
    // false. That keeps the returned view the layout root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.layout_comment_hp_item_5, parent, false);
    // If this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentHpItem5Binding bind(@NonNull View rootView) {
    // Set before each lookup. When a null result breaks the labeled block, it still holds the id
    // that failed, and the code after the block uses it.
    int id;
    missingId: {
      id = R.id.iv_1;
      // Each lookup searches the root and its descendants. A wrong view class at this id throws
      // ClassCastException instead of taking the missing-id path.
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

      id = R.id.iv_5;
      RoundImageView iv5 = (RoundImageView) rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      RoundImageView iv6 = (RoundImageView) rootView.findViewById(id);
      if (iv6 == null) {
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

      // No lookup: the root itself is cast, so binding needs a LinearLayout root.
      LinearLayout llOne = (LinearLayout) rootView;

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_6;
      RelativeLayout rl6 = (RelativeLayout) rootView.findViewById(id);
      if (rl6 == null) {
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

      // Only reached once every check above has passed.
      return new LayoutCommentHpItem5Binding((LinearLayout) rootView, iv1, iv2, iv3, iv4, iv5, iv6,
          ivDianzan, ivMore, ivNocheck, ivPlay, llHead, llOne, llRight, rl6, tvCommentNum, tvDel,
          tvDianzanNum, tvExpand, tvName, tvTime, tvZhang);
    }
    // Converts the id to its resource name, e.g. "com.brivilio.mycs:id/rl_6", so the message reads as
    // a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first absent id in lookup order. For example, if rl_6 and tv_zhang are both
    // missing, rl_6 is checked earlier, so only it appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
