/*
 * Binds the doula_scanl layout to a set of typed, final view fields, so its children are found
 * once instead of on every use. inflate produces the view tree from that layout, attaches it only
 * if asked, and hands the root to bind. bind checks every required id in turn and raises a
 * NullPointerException with the resource name of the first one missing. If all are present, bind
 * passes the root and children to the private constructor. getRoot then exposes the root as a
 * RelativeLayout.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class DoulaScanlBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts whatever root it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDengji;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llPic;

  /**
   * Typed as RelativeLayout, and bind looks it up under ll_title_default_left.
   */
  @NonNull
  public final RelativeLayout llTitleDefaultLeft;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvDoulanum;

  @NonNull
  public final TextView tvDuanwei;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfessional;

  /**
   * Holds an ImageView, and bind looks it up under tv_share; code using it must treat it as an
   * image, not text.
   */
  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final TextView tvVerticlenum;

  @NonNull
  public final TextView tvVideonum;

  /**
   * Private, so bind is the sole way to get an instance, and it only runs once every view has been
   * found.
   */
  private DoulaScanlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ImageView ivClose, @NonNull ImageView ivDengji, @NonNull ImageView ivHead,
      @NonNull LinearLayout llPic, @NonNull RelativeLayout llTitleDefaultLeft,
      @NonNull TextView tvAttentionNum, @NonNull TextView tvDoulanum, @NonNull TextView tvDuanwei,
      @NonNull TextView tvFansNum, @NonNull TextView tvName, @NonNull TextView tvProfessional,
      @NonNull ImageView tvShare, @NonNull TextView tvVerticlenum, @NonNull TextView tvVideonum) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.ivDengji = ivDengji;
    this.ivHead = ivHead;
    this.llPic = llPic;
    this.llTitleDefaultLeft = llTitleDefaultLeft;
    this.tvAttentionNum = tvAttentionNum;
    this.tvDoulanum = tvDoulanum;
    this.tvDuanwei = tvDuanwei;
    this.tvFansNum = tvFansNum;
    this.tvName = tvName;
    this.tvProfessional = tvProfessional;
    this.tvShare = tvShare;
    this.tvVerticlenum = tvVerticlenum;
    this.tvVideonum = tvVideonum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoulaScanlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoulaScanlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout's own root; a given
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.doula_scanl, parent, false);
    // Manual attach step; it needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoulaScanlBinding bind(@NonNull View rootView) {
    // Kept outside the block so its last value, the id being checked when a lookup failed, is
    // still readable after the break.
    int id;
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dengji;
      ImageView ivDengji = rootView.findViewById(id);
      if (ivDengji == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_title_default_left;
      RelativeLayout llTitleDefaultLeft = rootView.findViewById(id);
      if (llTitleDefaultLeft == null) {
        break missingId;
      }

      // Ids are matched exactly as declared, so mixed-case names such as tv_attentionNum and
      // tv_fansNum must match the layout's ids character for character.
      id = R.id.tv_attentionNum;
      TextView tvAttentionNum = rootView.findViewById(id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_doulanum;
      TextView tvDoulanum = rootView.findViewById(id);
      if (tvDoulanum == null) {
        break missingId;
      }

      id = R.id.tv_duanwei;
      TextView tvDuanwei = rootView.findViewById(id);
      if (tvDuanwei == null) {
        break missingId;
      }

      id = R.id.tv_fansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      TextView tvProfessional = rootView.findViewById(id);
      if (tvProfessional == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_verticlenum;
      TextView tvVerticlenum = rootView.findViewById(id);
      if (tvVerticlenum == null) {
        break missingId;
      }

      id = R.id.tv_videonum;
      TextView tvVideonum = rootView.findViewById(id);
      if (tvVideonum == null) {
        break missingId;
      }

      // Runs only if no lookup broke out; a root that is not a RelativeLayout makes this cast
      // throw ClassCastException.
      return new DoulaScanlBinding((RelativeLayout) rootView, ivCenter, ivClose, ivDengji, ivHead,
          llPic, llTitleDefaultLeft, tvAttentionNum, tvDoulanum, tvDuanwei, tvFansNum, tvName,
          tvProfessional, tvShare, tvVerticlenum, tvVideonum);
    }
    // Turns the saved id into its package:type/entry name; for example, a layout lacking iv_close
    // but holding iv_center yields a message ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
