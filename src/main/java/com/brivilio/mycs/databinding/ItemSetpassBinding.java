/*
 * Binds the item_setpass layout: a LinearLayout root holding an ImageView iv_close and the
 * TextViews tv_item_pop_pic, tv_item_pop_video and tv_set. bind checks the four ids in that order.
 * It either returns an instance with every field set or throws naming the first id not found, so
 * no field is left null.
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

public final class ItemSetpassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the TextView fields, this one is typed as ImageView. The layout's iv_close view must be
   * an ImageView or a subclass, since findViewById's result is assigned to that type.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvItemPopPic;

  @NonNull
  public final TextView tvItemPopVideo;

  @NonNull
  public final TextView tvSet;

  private ItemSetpassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvItemPopPic, @NonNull TextView tvItemPopVideo, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvItemPopPic = tvItemPopPic;
    this.tvItemPopVideo = tvItemPopVideo;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because inflating is followed at once by binding, a layout missing any of the four ids fails
   * here, before the caller touches a field.
   */
  @NonNull
  public static ItemSetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetpassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // tv_item_pop_pic and tv_item_pop_video are also the ids ItemSelectVideoPicServiceBinding
      // looks up. Each binding searches only inside its own root, so the two never find each
      // other's views.
      id = R.id.tv_item_pop_pic;
      TextView tvItemPopPic = rootView.findViewById(id);
      if (tvItemPopPic == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_video;
      TextView tvItemPopVideo = rootView.findViewById(id);
      if (tvItemPopVideo == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      return new ItemSetpassBinding((LinearLayout) rootView, ivClose, tvItemPopPic, tvItemPopVideo,
          tvSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
