/*
 * Gives typed access to the child views of the layout_reply_hp_item layout, so callers avoid
 * repeated findViewById calls. The one-argument inflate delegates to the three-argument one, which
 * builds the view tree, adds it to a parent only when asked, and hands the root to bind. bind
 * either returns a binding with every field set or throws naming the first id it could not find.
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

public final class LayoutReplyHpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNocheck;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvDel;

  /**
   * Typed as the library's ExpandableTextView, so the view with id tv_expand must be of that class
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvExpand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private LayoutReplyHpItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivNocheck, @NonNull LinearLayout llHead, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llRight, @NonNull TextView tvDel, @NonNull ExpandableTextView tvExpand,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivNocheck = ivNocheck;
    this.llHead = llHead;
    this.llOne = llOne;
    this.llRight = llRight;
    this.tvDel = tvDel;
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
  public static LayoutReplyHpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyHpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params for the root
    // from that parent without adding it; adding is left to the next step.
    View root = inflater.inflate(R.layout.layout_reply_hp_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyHpItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labelled block to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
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

      // The root itself serves as llOne, so this step needs no lookup and cannot break out; it
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llOne = (LinearLayout) rootView;

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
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

      return new LayoutReplyHpItemBinding((LinearLayout) rootView, ivMore, ivNocheck, llHead,
          llOne, llRight, tvDel, tvExpand, tvName, tvTime);
    }
    // Example: if iv_more is found but iv_nocheck is not, id equals R.id.iv_nocheck here and the
    // message ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
