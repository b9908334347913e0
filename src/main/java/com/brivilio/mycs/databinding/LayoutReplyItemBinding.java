/*
 * Gives typed access to the child views of the layout_reply_item layout. inflate builds the view
 * tree from that layout, adds it to a parent only when asked, and passes the root to bind. bind
 * looks up twelve child ids in a fixed order and takes llOne from the root itself. It then either
 * constructs the binding with all fields set or throws naming the first id that is missing.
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
import com.brivilio.mycs.widget.CircleImageView;

public final class LayoutReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the view with id img_head must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivDengji;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivGuanliyuan;

  @NonNull
  public final ImageView ivJinghua;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Same object as rootView, not found by id lookup.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvDianzanNum;

  /**
   * A plain TextView here, separate from tvExpandView; both ids must be present for bind to
   * succeed.
   */
  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvExpandView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private LayoutReplyItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHead,
      @NonNull ImageView ivAuthor, @NonNull ImageView ivDengji, @NonNull ImageView ivDianzan,
      @NonNull ImageView ivGuanliyuan, @NonNull ImageView ivJinghua, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llOne, @NonNull TextView tvDianzanNum, @NonNull TextView tvExpand,
      @NonNull TextView tvExpandView, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivAuthor = ivAuthor;
    this.ivDengji = ivDengji;
    this.ivDianzan = ivDianzan;
    this.ivGuanliyuan = ivGuanliyuan;
    this.ivJinghua = ivJinghua;
    this.llHead = llHead;
    this.llOne = llOne;
    this.tvDianzanNum = tvDianzanNum;
    this.tvExpand = tvExpand;
    this.tvExpandView = tvExpandView;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false and the add, if wanted, happens next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be reported.
    int id;
    // Lookups run from img_head to tv_time; when several ids are missing only the first in this
    // order is reported, since the first break leaves the block.
    missingId: {
      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_author;
      ImageView ivAuthor = rootView.findViewById(id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_dengji;
      ImageView ivDengji = rootView.findViewById(id);
      if (ivDengji == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_guanliyuan;
      ImageView ivGuanliyuan = rootView.findViewById(id);
      if (ivGuanliyuan == null) {
        break missingId;
      }

      id = R.id.iv_jinghua;
      ImageView ivJinghua = rootView.findViewById(id);
      if (ivJinghua == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      // Cast without lookup, so a root that is not a LinearLayout throws ClassCastException here
      // rather than the missing-view error.
      LinearLayout llOne = (LinearLayout) rootView;

      id = R.id.tv_dianzan_num;
      TextView tvDianzanNum = rootView.findViewById(id);
      if (tvDianzanNum == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_expand_view;
      TextView tvExpandView = rootView.findViewById(id);
      if (tvExpandView == null) {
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

      return new LayoutReplyItemBinding((LinearLayout) rootView, imgHead, ivAuthor, ivDengji,
          ivDianzan, ivGuanliyuan, ivJinghua, llHead, llOne, tvDianzanNum, tvExpand, tvExpandView,
          tvName, tvTime);
    }
    // id still holds the value set just before the failed lookup; for example, a missing tv_time
    // yields a message ending in its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
