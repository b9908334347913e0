/*
 * Holds typed references to the views of the layout_comment_item_4 layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind finds each view by ID and checks that it is present, and only then calls the private
 * constructor, so every instance has all its public fields set. The root must be a LinearLayout:
 * getRoot returns it, and it is also stored as llOne. A missing view stops binding with a
 * NullPointerException that names the view's resource ID.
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
import com.brivilio.mycs.widget.RoundImageView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

/**
 * All fields are final and assigned once in the constructor, so a binding stays tied to the single
 * view tree it was built from.
 */
public final class LayoutCommentItem4Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same object as llOne.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final RoundImageView iv3;

  @NonNull
  public final RoundImageView iv4;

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
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReplyAuthor;

  @NonNull
  public final ImageView ivReplyDengji;

  @NonNull
  public final ImageView ivReplyGuanliyuan;

  @NonNull
  public final ImageView ivReplyJinghua;

  @NonNull
  public final LinearLayout llHead;

  /**
   * bind does not look this view up by ID; it casts the root view itself into this field, so llOne
   * and getRoot() always return the same view.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDianzanNum;

  /**
   * findViewById's result is cast to this library widget type on assignment in bind, so a view
   * with this ID but of another class fails with a ClassCastException there rather than with the
   * missing-view error.
   */
  @NonNull
  public final ExpandableTextView tvExpand;

  @NonNull
  public final TextView tvExpandView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ExpandableTextView tvReplyExpand;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check by then.
   */
  private LayoutCommentItem4Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull RoundImageView iv1, @NonNull RoundImageView iv2,
      @NonNull RoundImageView iv3, @NonNull RoundImageView iv4, @NonNull ImageView ivAuthor,
      @NonNull ImageView ivDengji, @NonNull ImageView ivDianzan, @NonNull ImageView ivGuanliyuan,
      @NonNull ImageView ivJinghua, @NonNull ImageView ivPlay, @NonNull ImageView ivReplyAuthor,
      @NonNull ImageView ivReplyDengji, @NonNull ImageView ivReplyGuanliyuan,
      @NonNull ImageView ivReplyJinghua, @NonNull LinearLayout llHead, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llReply, @NonNull TextView tvCommentNum,
      @NonNull TextView tvDianzanNum, @NonNull ExpandableTextView tvExpand,
      @NonNull TextView tvExpandView, @NonNull TextView tvName,
      @NonNull ExpandableTextView tvReplyExpand, @NonNull TextView tvReplyName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivAuthor = ivAuthor;
    this.ivDengji = ivDengji;
    this.ivDianzan = ivDianzan;
    this.ivGuanliyuan = ivGuanliyuan;
    this.ivJinghua = ivJinghua;
    this.ivPlay = ivPlay;
    this.ivReplyAuthor = ivReplyAuthor;
    this.ivReplyDengji = ivReplyDengji;
    this.ivReplyGuanliyuan = ivReplyGuanliyuan;
    this.ivReplyJinghua = ivReplyJinghua;
    this.llHead = llHead;
    this.llOne = llOne;
    this.llReply = llReply;
    this.tvCommentNum = tvCommentNum;
    this.tvDianzanNum = tvDianzanNum;
    this.tvExpand = tvExpand;
    this.tvExpandView = tvExpandView;
    this.tvName = tvName;
    this.tvReplyExpand = tvReplyExpand;
    this.tvReplyName = tvReplyName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the layout_
    // attributes on the XML root are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that it only uses parent to create
    // layout params and returns the inflated root, not the parent; the attach, when requested, is
    // done by addView below.
    View root = inflater.inflate(R.layout.layout_comment_item_4, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // any binding is attempted.
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItem4Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labelled block to the error code after it. On success
    // the return inside the block is taken, so the code after the block runs only on failure, and
    // id then holds the ID that was not found.
    missingId: {
      id = R.id.img_head;
      // findViewById matches the root itself as well as its descendants, and returns null when no
      // view carries the ID.
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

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

      id = R.id.iv_3;
      RoundImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      RoundImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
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

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_reply_author;
      ImageView ivReplyAuthor = rootView.findViewById(id);
      if (ivReplyAuthor == null) {
        break missingId;
      }

      id = R.id.iv_reply_dengji;
      ImageView ivReplyDengji = rootView.findViewById(id);
      if (ivReplyDengji == null) {
        break missingId;
      }

      id = R.id.iv_reply_guanliyuan;
      ImageView ivReplyGuanliyuan = rootView.findViewById(id);
      if (ivReplyGuanliyuan == null) {
        break missingId;
      }

      id = R.id.iv_reply_jinghua;
      ImageView ivReplyJinghua = rootView.findViewById(id);
      if (ivReplyJinghua == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, which can happen
      // only after the sixteen lookups above have succeeded.
      LinearLayout llOne = (LinearLayout) rootView;

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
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

      id = R.id.tv_reply_expand;
      ExpandableTextView tvReplyExpand = rootView.findViewById(id);
      if (tvReplyExpand == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above would have broken out of the
      // block otherwise.
      return new LayoutCommentItem4Binding((LinearLayout) rootView, imgHead, iv1, iv2, iv3, iv4,
          ivAuthor, ivDengji, ivDianzan, ivGuanliyuan, ivJinghua, ivPlay, ivReplyAuthor,
          ivReplyDengji, ivReplyGuanliyuan, ivReplyJinghua, llHead, llOne, llReply, tvCommentNum,
          tvDianzanNum, tvExpand, tvExpandView, tvName, tvReplyExpand, tvReplyName, tvTime);
    }
    // Example: if tv_time is absent, id still holds R.id.tv_time from its last assignment, and
    // getResourceName turns it into a name of the form package:id/tv_time for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller therefore never receives a partly bound instance: binding either returns a full
    // object or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
