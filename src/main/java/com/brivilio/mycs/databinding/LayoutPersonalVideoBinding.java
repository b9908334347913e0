/*
 * Holds typed references to the views of the personal video layout. inflate loads the layout and
 * hands its root to bind, which resolves nine required children by ID before building the holder.
 * The root LinearLayout is reachable only through getRoot, since no field is taken from the root
 * by cast. A missing child ends bind with a NullPointerException naming the absent resource.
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

public final class LayoutPersonalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final RoundImageView ivRoundImageView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalVideoTitle;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvZzys;

  /**
   * Six parameters are TextViews and two are LinearLayouts, so argument position alone decides
   * which field gets which view.
   */
  private LayoutPersonalVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull RoundImageView ivRoundImageView,
      @NonNull ImageView ivVip, @NonNull LinearLayout llHead, @NonNull TextView tvBean,
      @NonNull TextView tvName, @NonNull TextView tvPersonalVideoTitle, @NonNull TextView tvRead,
      @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivRoundImageView = ivRoundImageView;
    this.ivVip = ivVip;
    this.llHead = llHead;
    this.tvBean = tvBean;
    this.tvName = tvName;
    this.tvPersonalVideoTitle = tvPersonalVideoTitle;
    this.tvRead = tvRead;
    this.tvZzys = tvZzys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, though parent still shapes the root's layout params.
    // Attachment happens only through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_personal_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalVideoBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID being searched. When a lookup returns null, the
    // break skips the remaining lookups, and id still names that view for the message after the
    // block. For example, a layout lacking iv_vip passes the first two lookups and is reported as
    // iv_vip.
    int id;
    missingId: {
      id = R.id.img_head;
      CircleImageView imgHead = (CircleImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_roundImageView;
      // The result is cast before the null check. A view under this ID that is not a
      // RoundImageView throws ClassCastException rather than being reported as missing.
      RoundImageView ivRoundImageView = (RoundImageView) rootView.findViewById(id);
      if (ivRoundImageView == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      // ivVip is typed as a plain ImageView, so any ImageView subclass under this ID satisfies the
      // cast.
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView tvBean = (TextView) rootView.findViewById(id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_video_title;
      TextView tvPersonalVideoTitle = (TextView) rootView.findViewById(id);
      if (tvPersonalVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = (TextView) rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_zzys;
      TextView tvZzys = (TextView) rootView.findViewById(id);
      if (tvZzys == null) {
        break missingId;
      }

      // Argument order must match the constructor. Swapping tvName and tvPersonalVideoTitle, for
      // instance, compiles but binds the wrong text views.
      return new LayoutPersonalVideoBinding((LinearLayout) rootView, imgHead, ivRoundImageView,
          ivVip, llHead, tvBean, tvName, tvPersonalVideoTitle, tvRead, tvZzys);
    }
    // Resources.getResourceName turns the stored numeric ID into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
