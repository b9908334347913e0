/*
 * Binds the layout_doula_video tree, exposing nineteen required child views as public final fields
 * and the LinearLayout root through getRoot. Callers either inflate through the two inflate
 * overloads, which funnel into bind, or pass an existing root to bind directly. bind searches the
 * IDs in a fixed order and throws on the first one that is absent. Unlike the ad layouts, this
 * binding expects a RoundBorderImageView under iv_roundImageView and requires ll_video and
 * tv_bean.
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
import com.brivilio.mycs.widget.FocusView;
import com.brivilio.mycs.widget.RoundBorderImageView;

/**
 * An instance is immutable after construction; each field keeps the view found at bind time, even
 * if the tree is later changed.
 */
public final class LayoutDoulaVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FocusView focusAttention;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivItemCollectDoulaDel;

  @NonNull
  public final ImageView ivRead;

  /**
   * The same iv_roundImageView ID is typed RoundBorderImageView here, so this layout's view at
   * that ID must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final RoundBorderImageView ivRoundImageView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPersonalLink;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * tv_bean is required only by this binding; the ad bindings do not look it up.
   */
  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalLink;

  @NonNull
  public final TextView tvPersonalVideoTitle;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvZzys;

  /**
   * The constructor is private and reached only from bind, after every argument has been found
   * non-null.
   */
  private LayoutDoulaVideoBinding(@NonNull LinearLayout rootView, @NonNull FocusView focusAttention,
      @NonNull CircleImageView imgHead, @NonNull ImageView ivCheck, @NonNull ImageView ivGroup,
      @NonNull ImageView ivItemCollectDoulaDel, @NonNull ImageView ivRead,
      @NonNull RoundBorderImageView ivRoundImageView, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llPersonalLink, @NonNull LinearLayout llVideo, @NonNull TextView tvBean,
      @NonNull TextView tvDel, @NonNull TextView tvGroup, @NonNull TextView tvName,
      @NonNull TextView tvPersonalLink, @NonNull TextView tvPersonalVideoTitle,
      @NonNull TextView tvRead, @NonNull TextView tvReport, @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.focusAttention = focusAttention;
    this.imgHead = imgHead;
    this.ivCheck = ivCheck;
    this.ivGroup = ivGroup;
    this.ivItemCollectDoulaDel = ivItemCollectDoulaDel;
    this.ivRead = ivRead;
    this.ivRoundImageView = ivRoundImageView;
    this.llHead = llHead;
    this.llPersonalLink = llPersonalLink;
    this.llVideo = llVideo;
    this.tvBean = tvBean;
    this.tvDel = tvDel;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvPersonalLink = tvPersonalLink;
    this.tvPersonalVideoTitle = tvPersonalVideoTitle;
    this.tvRead = tvRead;
    this.tvReport = tvReport;
    this.tvZzys = tvZzys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoulaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the same as passing a null parent and false, so the returned
    // root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoulaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, while a
    // non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.layout_doula_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before any
      // view is looked up.
      parent.addView(root);
    }
    // Because addView has already run, a failed bind leaves the new view inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDoulaVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup sets id first, so a break leaves id at the missing view. For example, if
    // ll_video is absent, the nine checks before it pass, and the message names ll_video.
    missingId: {
      id = R.id.focus_attention;
      FocusView focusAttention = rootView.findViewById(id);
      if (focusAttention == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = rootView.findViewById(id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_item_collect_doula_del;
      ImageView ivItemCollectDoulaDel = rootView.findViewById(id);
      if (ivItemCollectDoulaDel == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.iv_roundImageView;
      RoundBorderImageView ivRoundImageView = rootView.findViewById(id);
      if (ivRoundImageView == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_personal_link;
      LinearLayout llPersonalLink = rootView.findViewById(id);
      if (llPersonalLink == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView tvBean = rootView.findViewById(id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_link;
      TextView tvPersonalLink = rootView.findViewById(id);
      if (tvPersonalLink == null) {
        break missingId;
      }

      id = R.id.tv_personal_video_title;
      TextView tvPersonalVideoTitle = rootView.findViewById(id);
      if (tvPersonalVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_zzys;
      TextView tvZzys = rootView.findViewById(id);
      if (tvZzys == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nineteen lookups, so a root of
      // another type throws ClassCastException.
      return new LayoutDoulaVideoBinding((LinearLayout) rootView, focusAttention, imgHead, ivCheck,
          ivGroup, ivItemCollectDoulaDel, ivRead, ivRoundImageView, llHead, llPersonalLink, llVideo,
          tvBean, tvDel, tvGroup, tvName, tvPersonalLink, tvPersonalVideoTitle, tvRead, tvReport,
          tvZzys);
    }
    // Maps the integer ID to its package:id/entry name, so the error identifies the element
    // missing from layout_doula_video.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in check order is reported, so fixing one may reveal the next
    // missing view on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
