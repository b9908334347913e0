/*
 * Gives typed access to the item_select_video_pic_service layout: a LinearLayout root holding
 * tv_cancel, tv_item_pop_pic and tv_item_pop_video. Instances come only through bind, reached
 * directly or after either inflate overload. bind returns only if all three TextViews are found
 * beneath the given root.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemSelectVideoPicServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvItemPopPic;

  @NonNull
  public final TextView tvItemPopVideo;

  private ItemSelectVideoPicServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvItemPopPic, @NonNull TextView tvItemPopVideo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvItemPopPic = tvItemPopPic;
    this.tvItemPopVideo = tvItemPopVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectVideoPicServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectVideoPicServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the call returns the layout's root, not parent; that root is
    // what bind receives. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_select_video_pic_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectVideoPicServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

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

      // The cast runs only after every lookup succeeds. A root view that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemSelectVideoPicServiceBinding((LinearLayout) rootView, tvCancel, tvItemPopPic,
          tvItemPopVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
