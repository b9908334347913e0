/*
 * Binds the activity_comment_detail layout, whose RelativeLayout root holds fifteen named views,
 * including a Banner, a CircleImageView, a RecyclerView and a SmartRefreshLayout. inflate creates
 * the tree and passes it to bind. bind resolves the ids in sequence and builds the object only
 * when none is missing. The binding keeps only view references, so configuring adapters, listeners
 * and text is left to the caller, working through these fields.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityCommentDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout. It is the same object bind received, cast rather
   * than looked up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banFmMainBanner;

  @NonNull
  public final CircleImageView circleHead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivJingjingyeye;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final SmartRefreshLayout srlComment;

  @NonNull
  public final TextView tvCeatetime;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpandView;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  private ActivityCommentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner banFmMainBanner, @NonNull CircleImageView circleHead,
      @NonNull ImageView ivClose, @NonNull ImageView ivDianzan, @NonNull ImageView ivJingjingyeye,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvReply,
      @NonNull SmartRefreshLayout srlComment, @NonNull TextView tvCeatetime,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvExpandView,
      @NonNull TextView tvExpend, @NonNull TextView tvName, @NonNull TextView tvReply) {
    // Each argument was already null-checked in bind, so the public fields can be read without
    // guarding.
    this.rootView = rootView;
    this.banFmMainBanner = banFmMainBanner;
    this.circleHead = circleHead;
    this.ivClose = ivClose;
    this.ivDianzan = ivDianzan;
    this.ivJingjingyeye = ivJingjingyeye;
    this.rlTop = rlTop;
    this.rvReply = rvReply;
    this.srlComment = srlComment;
    this.tvCeatetime = tvCeatetime;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvExpandView = tvExpandView;
    this.tvExpend = tvExpend;
    this.tvName = tvName;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container. The caller decides later where getRoot() is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller wants attachment, so it returns the
    // layout root that bind expects. The manual addView keeps the attach behaviour, and it throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ban_fm_main_banner;
      // The implicit generic cast means a view with this id of a type other than Banner throws
      // ClassCastException here, not the missing-view exception.
      Banner banFmMainBanner = rootView.findViewById(id);
      if (banFmMainBanner == null) {
        break missingId;
      }

      id = R.id.circle_head;
      // CircleImageView and SmartRefreshLayout are resolved exactly like the platform views. Only
      // the id and the target type differ.
      CircleImageView circleHead = rootView.findViewById(id);
      if (circleHead == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_jingjingyeye;
      ImageView ivJingjingyeye = rootView.findViewById(id);
      if (ivJingjingyeye == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = rootView.findViewById(id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.srl_comment;
      SmartRefreshLayout srlComment = rootView.findViewById(id);
      if (srlComment == null) {
        break missingId;
      }

      // The ids are checked as written, tv_ceatetime included. If the layout gives this view
      // another id, the lookup returns null and bind throws.
      id = R.id.tv_ceatetime;
      TextView tvCeatetime = rootView.findViewById(id);
      if (tvCeatetime == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expand_view;
      TextView tvExpandView = rootView.findViewById(id);
      if (tvExpandView == null) {
        break missingId;
      }

      // tv_expand_view and tv_expend are separate ids, each looked up and required on its own.
      id = R.id.tv_expend;
      TextView tvExpend = rootView.findViewById(id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // Fifteen successful lookups lead here. The RelativeLayout cast still fails if the layout
      // root has a different type.
      return new ActivityCommentDetailBinding((RelativeLayout) rootView, banFmMainBanner,
          circleHead, ivClose, ivDianzan, ivJingjingyeye, rlTop, rvReply, srlComment, tvCeatetime,
          tvComment, tvContent, tvExpandView, tvExpend, tvName, tvReply);
    }
    // Because each lookup overwrites id before testing, id identifies the earliest missing view in
    // this sequence. For example, if only rv_reply and tv_name are absent, the message names
    // rv_reply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
