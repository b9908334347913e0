/*
 * Holds references to the child views of the layout_comment_item_3 row and checks that all of them
 * exist before handing them out. inflate builds the tree from a LayoutInflater and passes its root
 * to bind. bind looks up each id under the root in a fixed order and stops at the first one
 * missing. The private constructor then stores the results in final fields. The row has the same
 * views as the two-image variant, plus iv3, iv3Mengban and tvZhang.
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

public final class LayoutCommentItem3Binding implements ViewBinding {
  /**
   * Row root returned by getRoot; bind also stores this same object in llOne.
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

  /**
   * Declared as plain View, and bind takes it from findViewById with no cast, so any View subclass
   * under iv_3_mengban is accepted; it is still null-checked like the others.
   */
  @NonNull
  public final View iv3Mengban;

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
   * Always the root view itself rather than a separately found child, so it equals getRoot() and
   * can never be a missing view.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDianzanNum;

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
   * Its lookup is the last in bind, so a layout missing only tv_zhang still runs every other
   * lookup before the exception names tv_zhang.
   */
  @NonNull
  public final TextView tvZhang;

  /**
   * Only bind calls this, after every reference has been found and null-checked, so no argument is
   * ever null here; every field is final.
   */
  private LayoutCommentItem3Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull RoundImageView iv1, @NonNull RoundImageView iv2,
      @NonNull RoundImageView iv3, @NonNull View iv3Mengban, @NonNull ImageView ivAuthor,
      @NonNull ImageView ivDengji, @NonNull ImageView ivDianzan, @NonNull ImageView ivGuanliyuan,
      @NonNull ImageView ivJinghua, @NonNull ImageView ivPlay, @NonNull ImageView ivReplyAuthor,
      @NonNull ImageView ivReplyDengji, @NonNull ImageView ivReplyGuanliyuan,
      @NonNull ImageView ivReplyJinghua, @NonNull LinearLayout llHead, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llReply, @NonNull TextView tvCommentNum,
      @NonNull TextView tvDianzanNum, @NonNull ExpandableTextView tvExpand,
      @NonNull TextView tvExpandView, @NonNull TextView tvName,
      @NonNull ExpandableTextView tvReplyExpand, @NonNull TextView tvReplyName,
      @NonNull TextView tvTime, @NonNull TextView tvZhang) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv3Mengban = iv3Mengban;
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
    this.tvZhang = tvZhang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no
   * LayoutParams generated for them.
   */
  @NonNull
  public static LayoutCommentItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at the inflater level so that it returns the row root, which is
    // the view bind needs. The parent, when present, only provides LayoutParams; adding to it
    // happens in the next step.
    View root = inflater.inflate(R.layout.layout_comment_item_3, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is then called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to LinearLayout for the root field and llOne, so the root must be a
   * LinearLayout. Every other view must exist somewhere under it with the exact type cast below.
   */
  @NonNull
  public static LayoutCommentItem3Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message below.
    int id;
    missingId: {
      // The first failing lookup decides the message. For example, if only iv_3 and tv_time were
      // missing, the checks for img_head, iv_1 and iv_2 pass, the block exits with id equal to
      // R.id.iv_3, and tv_time is never reached.
      id = R.id.img_head;
      CircleImageView imgHead = (CircleImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_1;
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

      id = R.id.iv_3_mengban;
      // No cast here, unlike the other lookups, so a wrong widget type under this id cannot cause
      // a ClassCastException; only its absence fails.
      View iv3Mengban = rootView.findViewById(id);
      if (iv3Mengban == null) {
        break missingId;
      }

      id = R.id.iv_author;
      ImageView ivAuthor = (ImageView) rootView.findViewById(id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_dengji;
      ImageView ivDengji = (ImageView) rootView.findViewById(id);
      if (ivDengji == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = (ImageView) rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_guanliyuan;
      ImageView ivGuanliyuan = (ImageView) rootView.findViewById(id);
      if (ivGuanliyuan == null) {
        break missingId;
      }

      id = R.id.iv_jinghua;
      ImageView ivJinghua = (ImageView) rootView.findViewById(id);
      if (ivJinghua == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_reply_author;
      ImageView ivReplyAuthor = (ImageView) rootView.findViewById(id);
      if (ivReplyAuthor == null) {
        break missingId;
      }

      id = R.id.iv_reply_dengji;
      ImageView ivReplyDengji = (ImageView) rootView.findViewById(id);
      if (ivReplyDengji == null) {
        break missingId;
      }

      id = R.id.iv_reply_guanliyuan;
      ImageView ivReplyGuanliyuan = (ImageView) rootView.findViewById(id);
      if (ivReplyGuanliyuan == null) {
        break missingId;
      }

      id = R.id.iv_reply_jinghua;
      ImageView ivReplyJinghua = (ImageView) rootView.findViewById(id);
      if (ivReplyJinghua == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      // The root doubles as ll_one without a lookup. A non-LinearLayout root throws
      // ClassCastException here, not the missing-view NullPointerException.
      LinearLayout llOne = (LinearLayout) rootView;

      id = R.id.ll_reply;
      LinearLayout llReply = (LinearLayout) rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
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

      id = R.id.tv_expand_view;
      TextView tvExpandView = (TextView) rootView.findViewById(id);
      if (tvExpandView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply_expand;
      ExpandableTextView tvReplyExpand = (ExpandableTextView) rootView.findViewById(id);
      if (tvReplyExpand == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = (TextView) rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Last check in the sequence; id is set before the lookup so that a miss here reports
      // tv_zhang.
      id = R.id.tv_zhang;
      TextView tvZhang = (TextView) rootView.findViewById(id);
      if (tvZhang == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; the same root instance is passed as both rootView
      // and llOne.
      return new LayoutCommentItem3Binding((LinearLayout) rootView, imgHead, iv1, iv2, iv3,
          iv3Mengban, ivAuthor, ivDengji, ivDianzan, ivGuanliyuan, ivJinghua, ivPlay, ivReplyAuthor,
          ivReplyDengji, ivReplyGuanliyuan, ivReplyJinghua, llHead, llOne, llReply, tvCommentNum,
          tvDianzanNum, tvExpand, tvExpandView, tvName, tvReplyExpand, tvReplyName, tvTime, tvZhang
          );
    }
    // Only the break paths lead here, so id is the first missing view's id; getResourceName turns
    // it into its resource name for the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
