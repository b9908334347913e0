/*
 * Binds the layout_doula_video_ad tree to an object with twenty public final view fields, one for
 * each required ID, plus a private root. It uses the same flow as LayoutDoulaTextAdBinding:
 * inflate builds the tree and may attach it, then bind finds every view. This layout also requires
 * fl_video, item_btn, ll_video_eleven, tv_group and tv_read, and it does not look up ll_text_ad,
 * tv_detail or tv_group_ad. An instance is returned only when all twenty lookups succeed and the
 * root is a LinearLayout.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds references only; it sets no listeners or content, so filling in the views is left to
 * whoever holds the binding.
 */
public final class LayoutDoulaVideoAdBinding implements ViewBinding {
  /**
   * getRoot returns this root; the value always comes from the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Listed first because fl_video is the first ID that bind checks; if it is absent, no other view
   * is searched for.
   */
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FocusView focusAttention;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView itemBtn;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivItemCollectDoulaDel;

  @NonNull
  public final ImageView ivRead;

  /**
   * The declared type is RoundImageView, so a view of another class under iv_roundImageView makes
   * bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundImageView ivRoundImageView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPersonalLink;

  @NonNull
  public final LinearLayout llVideoEleven;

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

  private LayoutDoulaVideoAdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull FocusView focusAttention, @NonNull CircleImageView imgHead,
      @NonNull ImageView itemBtn, @NonNull ImageView ivCheck, @NonNull ImageView ivGroup,
      @NonNull ImageView ivItemCollectDoulaDel, @NonNull ImageView ivRead,
      @NonNull RoundImageView ivRoundImageView, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llPersonalLink, @NonNull LinearLayout llVideoEleven,
      @NonNull TextView tvDel, @NonNull TextView tvGroup, @NonNull TextView tvName,
      @NonNull TextView tvPersonalLink, @NonNull TextView tvPersonalVideoTitle,
      @NonNull TextView tvRead, @NonNull TextView tvReport, @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.focusAttention = focusAttention;
    this.imgHead = imgHead;
    this.itemBtn = itemBtn;
    this.ivCheck = ivCheck;
    this.ivGroup = ivGroup;
    this.ivItemCollectDoulaDel = ivItemCollectDoulaDel;
    this.ivRead = ivRead;
    this.ivRoundImageView = ivRoundImageView;
    this.llHead = llHead;
    this.llPersonalLink = llPersonalLink;
    this.llVideoEleven = llVideoEleven;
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
  public static LayoutDoulaVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is detached and has no parent-derived
    // layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoulaVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because a true value
    // would make the inflater return parent instead of the new root.
    View root = inflater.inflate(R.layout.layout_doula_video_ad, parent, false);
    if (attachToParent) {
      // parent is dereferenced here without a check, so attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so a layout that lacks a required ID is still attached to parent
    // when the exception is raised.
    return bind(root);
  }

  @NonNull
  public static LayoutDoulaVideoAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set to the
    // failing ID. For example, if tv_group is absent, the checks for fl_video through tv_del pass,
    // and id ends at tv_group.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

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

      id = R.id.item_btn;
      ImageView itemBtn = rootView.findViewById(id);
      if (itemBtn == null) {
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

      id = R.id.ll_video_eleven;
      LinearLayout llVideoEleven = rootView.findViewById(id);
      if (llVideoEleven == null) {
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

      // Reaching this line means all twenty lookups returned non-null; the LinearLayout cast can
      // still throw ClassCastException if the root is of a different type.
      return new LayoutDoulaVideoAdBinding((LinearLayout) rootView, flVideo, focusAttention,
          imgHead, itemBtn, ivCheck, ivGroup, ivItemCollectDoulaDel, ivRead, ivRoundImageView,
          llHead, llPersonalLink, llVideoEleven, tvDel, tvGroup, tvName, tvPersonalLink,
          tvPersonalVideoTitle, tvRead, tvReport, tvZzys);
    }
    // getResourceName gives the package:type/entry form of the missing ID, for example
    // package:id/fl_video.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException, matching the other bindings here, and
    // names only the first missing ID even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
