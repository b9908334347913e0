/*
 * Binds the item_limit_video layout: its root LinearLayout plus nine views found under it, each
 * held in a final field. These include a nested LinearLayout and two views of this app's own
 * widget classes. inflate builds the tree and defers to bind, which looks up all nine and only
 * then calls the private constructor, so a half-filled instance cannot exist. The same bind also
 * works on a tree that other code inflated.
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

public final class ItemLimitVideoBinding implements ViewBinding {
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

  private ItemLimitVideoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHead,
      @NonNull RoundImageView ivRoundImageView, @NonNull ImageView ivVip,
      @NonNull LinearLayout llHead, @NonNull TextView tvBean, @NonNull TextView tvName,
      @NonNull TextView tvPersonalVideoTitle, @NonNull TextView tvRead, @NonNull TextView tvZzys) {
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

  /**
   * The one-argument form passes a null parent, so root layout attributes that need a parent are
   * dropped until the caller sets layout params when adding the view.
   */
  @NonNull
  public static ItemLimitVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params.
    // addView below runs only when attachToParent is true, and parent must not be null then.
    View root = inflater.inflate(R.layout.item_limit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups is the order reported on failure: if both tv_name and tv_read are absent,
   * tv_name is named because its check comes first.
   */
  @NonNull
  public static ItemLimitVideoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.img_head;
      // The assignment to CircleImageView is not checked at compile time; a view of another type
      // under img_head makes this line throw ClassCastException.
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_roundImageView;
      RoundImageView ivRoundImageView = rootView.findViewById(id);
      if (ivRoundImageView == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView tvBean = rootView.findViewById(id);
      if (tvBean == null) {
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

      // The cast needs the root to be a LinearLayout, matching getRoot's return type.
      return new ItemLimitVideoBinding((LinearLayout) rootView, imgHead, ivRoundImageView, ivVip,
          llHead, tvBean, tvName, tvPersonalVideoTitle, tvRead, tvZzys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
