/*
 * Wraps the layout_comment_item_1 layout in an object whose public final fields point at its child
 * views, typed by their concrete widget classes. inflate creates the tree from that layout and
 * delegates to bind. bind can also be used alone on a tree the caller already has. bind collects
 * every child by id beneath the root, then calls the private constructor with all of them, so an
 * instance exists only when the whole set was found. A missing id or a root that is not a
 * LinearLayout makes bind throw. Beyond getRoot, the binding adds no behavior of its own.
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

public final class LayoutCommentItem1Binding implements ViewBinding {
  /**
   * The root given to bind, stored as a LinearLayout. It is the same reference kept in llOne, so
   * both fields and getRoot() return one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  /**
   * Uses the app's RoundImageView type, so the element with id iv_1 must be of that class or a
   * subclass. Otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView iv1;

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

  /**
   * An extra ImageView looked up by id iv_play. Along with iv1, it adds to the children bound by
   * the layout_comment_item_0 binding.
   */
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
   * Never found by id: bind assigns the root view here directly, so it cannot be a separate child
   * of the root.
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
   * Held as the library's ExpandableTextView, so its own API is reachable without a cast; the
   * element with id tv_expand must be of that type.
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
   * Only bind calls this private constructor, after checking each argument for null, so no field
   * ends up null.
   */
  private LayoutCommentItem1Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull RoundImageView iv1, @NonNull ImageView ivAuthor,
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
  public static LayoutCommentItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes get no LayoutParams from a
    // container, and the new tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies LayoutParams for the
    // root, and attaching is left to the check that follows.
    View root = inflater.inflate(R.layout.layout_comment_item_1, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view or wrong root type surfaces from inflate through this call.
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItem1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.img_head;
      // findViewById matches rootView first, then searches its children; if an id occurs more than
      // once, the first view found is the one stored.
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // The field is named iv1 for the id iv_1, and this lookup sits second in the sequence, right
      // after img_head.
      id = R.id.iv_1;
      RoundImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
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

      // The root is taken as it is and cast, not searched for. If the layout's root is some other
      // ViewGroup, this line throws ClassCastException before any later lookup runs.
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

      // Runs only after all 22 id lookups returned a view; the root is cast once more for
      // rootView.
      return new LayoutCommentItem1Binding((LinearLayout) rootView, imgHead, iv1, ivAuthor,
          ivDengji, ivDianzan, ivGuanliyuan, ivJinghua, ivPlay, ivReplyAuthor, ivReplyDengji,
          ivReplyGuanliyuan, ivReplyJinghua, llHead, llOne, llReply, tvCommentNum, tvDianzanNum,
          tvExpand, tvExpandView, tvName, tvReplyExpand, tvReplyName, tvTime);
    }
    // The name comes back as package:type/entry. With iv_play and tv_time both absent, the message
    // names iv_play alone, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported only by throwing, so callers of bind and inflate never receive a null or
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
