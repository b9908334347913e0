/*
 * Wraps the layout_doula_text_ad view tree in an object whose public final fields hold its
 * eighteen required child views, so callers look each one up once instead of calling findViewById
 * repeatedly. Both inflate overloads end in bind, and bind can also be given a root that was
 * inflated elsewhere. bind checks the IDs in a fixed order and throws on the first one it cannot
 * find, so an instance exists only when every field is non-null and the root is a LinearLayout.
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
import com.brivilio.mycs.widget.RoundImageView;

/**
 * Meets the ViewBinding contract through getRoot; the root field is private, so that method is the
 * only way to reach it.
 */
public final class LayoutDoulaTextAdBinding implements ViewBinding {
  /**
   * Holds the root of the inflated layout; bind casts the root to LinearLayout, so a tree with any
   * other root type never reaches the constructor.
   */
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
   * The declared type is RoundImageView, so the view found under iv_roundImageView must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivRoundImageView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPersonalLink;

  @NonNull
  public final LinearLayout llTextAd;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGroupAd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalLink;

  @NonNull
  public final TextView tvPersonalVideoTitle;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvZzys;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private LayoutDoulaTextAdBinding(@NonNull LinearLayout rootView,
      @NonNull FocusView focusAttention, @NonNull CircleImageView imgHead,
      @NonNull ImageView ivCheck, @NonNull ImageView ivGroup,
      @NonNull ImageView ivItemCollectDoulaDel, @NonNull ImageView ivRead,
      @NonNull RoundImageView ivRoundImageView, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llPersonalLink, @NonNull LinearLayout llTextAd, @NonNull TextView tvDel,
      @NonNull TextView tvDetail, @NonNull TextView tvGroupAd, @NonNull TextView tvName,
      @NonNull TextView tvPersonalLink, @NonNull TextView tvPersonalVideoTitle,
      @NonNull TextView tvReport, @NonNull TextView tvZzys) {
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
    this.llTextAd = llTextAd;
    this.tvDel = tvDel;
    this.tvDetail = tvDetail;
    this.tvGroupAd = tvGroupAd;
    this.tvName = tvName;
    this.tvPersonalLink = tvPersonalLink;
    this.tvPersonalVideoTitle = tvPersonalVideoTitle;
    this.tvReport = tvReport;
    this.tvZzys = tvZzys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoulaTextAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout parameters are built for the root and nothing is
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoulaTextAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit the parent
    // without attaching. Attaching is done separately below, so the inflated root, not the parent,
    // is what bind receives.
    View root = inflater.inflate(R.layout.layout_doula_text_ad, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException; passing null is only valid with false.
      parent.addView(root);
    }
    // Lookup happens after attaching, so if an ID is missing the exception is thrown while the
    // view stays added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDoulaTextAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step assigns id before searching, so when a lookup returns null and breaks out of the
    // block, id still holds the missing view's ID. findViewById matches the root itself as well as
    // any descendant.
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
      RoundImageView ivRoundImageView = rootView.findViewById(id);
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

      id = R.id.ll_text_ad;
      LinearLayout llTextAd = rootView.findViewById(id);
      if (llTextAd == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_group_ad;
      TextView tvGroupAd = rootView.findViewById(id);
      if (tvGroupAd == null) {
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

      // The cast is checked only after all eighteen lookups succeed, and it throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutDoulaTextAdBinding((LinearLayout) rootView, focusAttention, imgHead, ivCheck,
          ivGroup, ivItemCollectDoulaDel, ivRead, ivRoundImageView, llHead, llPersonalLink,
          llTextAd, tvDel, tvDetail, tvGroupAd, tvName, tvPersonalLink, tvPersonalVideoTitle,
          tvReport, tvZzys);
    }
    // Turns the numeric ID into its resource name, of the form package:id/tv_zzys, so the message
    // points at the layout element rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than an inflation exception, so code that
    // guards against a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
