/*
 * Binds the layout_comment_hp_item_0 tree to one object with a final field per view, so callers
 * reach twelve views without their own lookups. Both inflate overloads inflate the layout and pass
 * the root to bind. bind finds eleven children by ID in a fixed order and uses the LinearLayout
 * root itself as llOne. It then either builds the binding or throws, naming the first absent
 * child. Once built, the fields never change for the life of the binding.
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
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class LayoutCommentHpItem0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNocheck;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Refers to the same object as the root, not to a separate child; bind assigns it from the cast
   * root view.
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
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked.
   */
  private LayoutCommentHpItem0Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivDianzan,
      @NonNull ImageView ivMore, @NonNull ImageView ivNocheck, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llRight, @NonNull TextView tvCommentNum,
      @NonNull TextView tvDel, @NonNull TextView tvDianzanNum, @NonNull ExpandableTextView tvExpand,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDianzan = ivDianzan;
    this.ivMore = ivMore;
    this.ivNocheck = ivNocheck;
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

  @NonNull
  public static LayoutCommentHpItem0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentHpItem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent. bind needs that root in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.layout_comment_hp_item_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentHpItem0Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup. When a check fails and breaks out, id
      // still holds the absent view's ID for the message below.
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

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      // No lookup here, because the root is the view this field stands for. A root that is not a
      // LinearLayout throws ClassCastException at this cast, and the later checks never run.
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
      // tvExpand must be the library's ExpandableTextView. findViewById's generic result is cast
      // to the declared type, so a plain TextView with this ID fails with ClassCastException
      // rather than the missing-view message.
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

      return new LayoutCommentHpItem0Binding((LinearLayout) rootView, ivDianzan, ivMore, ivNocheck,
          llHead, llOne, llRight, tvCommentNum, tvDel, tvDianzanNum, tvExpand, tvName, tvTime);
    }
    // Yields a full name such as "com.brivilio.mycs:id/tv_time", so the message reads "Missing
    // required view with ID: com.brivilio.mycs:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
