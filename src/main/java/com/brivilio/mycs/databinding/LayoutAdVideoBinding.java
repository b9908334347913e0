/*
 * Binds the layout_ad_video layout: a LinearLayout root holding a FrameLayout, a CircleImageView,
 * an ImageView, a nested LinearLayout and four text views. Both inflate overloads end in bind,
 * which resolves eight ids in a fixed order. A returned instance therefore has every field
 * non-null. A layout missing any of the ids throws with that id's resource name instead.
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

public final class LayoutAdVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView itemBtn;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalVideoTitle;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvZzys;

  /**
   * Private, so every instance has passed bind's eight null checks.
   */
  private LayoutAdVideoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull CircleImageView imgHead, @NonNull ImageView itemBtn, @NonNull LinearLayout llHead,
      @NonNull TextView tvName, @NonNull TextView tvPersonalVideoTitle, @NonNull TextView tvRead,
      @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.imgHead = imgHead;
    this.itemBtn = itemBtn;
    this.llHead = llHead;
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

  /**
   * No parent is given, so the root's layout params are not derived from any container and the
   * root stays detached.
   */
  @NonNull
  public static LayoutAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater sees parent but does not attach; addView attaches afterwards, which requires
   * parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // with id unchanged.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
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

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_zzys;
      TextView tvZzys = rootView.findViewById(id);
      if (tvZzys == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type throws ClassCastException after all
      // eight lookups succeed.
      return new LayoutAdVideoBinding((LinearLayout) rootView, flVideo, imgHead, itemBtn, llHead,
          tvName, tvPersonalVideoTitle, tvRead, tvZzys);
    }
    // For example, with only tv_zzys absent, seven lookups pass and the message carries the full
    // resource name of tv_zzys.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
