/*
 * Holds typed references to the views of the layout_comment_item_ad layout so callers can reach
 * them without repeated lookups. Either inflate overload creates the view tree and passes its root
 * to bind. bind can also be called directly on a view inflated elsewhere. It finds nine child
 * views by id and stops at the first absent one. The root must be a LinearLayout, and llOne is
 * that same root rather than a separate child, so getRoot and llOne return one object.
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
import com.brivilio.mycs.widget.RoundImageView;

public final class LayoutCommentItemAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView itemBtn;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Not looked up by id: bind assigns the root view itself, so changing llOne changes the whole
   * item's root.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  private LayoutCommentItemAdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull CircleImageView imgHead, @NonNull ImageView itemBtn, @NonNull RoundImageView iv1,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llOne, @NonNull TextView tvExpand,
      @NonNull TextView tvGroup, @NonNull TextView tvName, @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.imgHead = imgHead;
    this.itemBtn = itemBtn;
    this.iv1 = iv1;
    this.llHead = llHead;
    this.llOne = llOne;
    this.tvExpand = tvExpand;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, using parent only to build the root's layout
    // params, so the call returns the item root rather than the parent and bind receives the right
    // view.
    View root = inflater.inflate(R.layout.layout_comment_item_ad, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItemAdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id just tried; for example, if img_head is absent, id equals R.id.img_head when
    // the block exits.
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

      id = R.id.iv_1;
      RoundImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      // No lookup and no missing-id check apply here; a root of any type other than LinearLayout
      // throws ClassCastException.
      LinearLayout llOne = (LinearLayout) rootView;

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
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

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so no field of the new instance is
      // null.
      return new LayoutCommentItemAdBinding((LinearLayout) rootView, flVideo, imgHead, itemBtn,
          iv1, llHead, llOne, tvExpand, tvGroup, tvName, tvRead);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
