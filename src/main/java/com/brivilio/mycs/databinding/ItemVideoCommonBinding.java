/*
 * Holds typed references to the views of the item_video_common layout so callers can skip repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds each child
 * by id and builds the instance only if all are present; otherwise it throws with the first
 * missing id. The root itself also serves as rlDefault.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemVideoCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoCancel;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final TextView tvUpdate;

  private ItemVideoCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVideoCancel,
      @NonNull RelativeLayout rlDefault, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivPlay = ivPlay;
    this.ivVideoCancel = ivVideoCancel;
    this.rlDefault = rlDefault;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so layout params match the parent's
   * type; addView then does the attaching, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemVideoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_cancel;
      ImageView ivVideoCancel = rootView.findViewById(id);
      if (ivVideoCancel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the named
      // error below.
      RelativeLayout rlDefault = (RelativeLayout) rootView;

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new ItemVideoCommonBinding((RelativeLayout) rootView, imageView, ivPlay, ivVideoCancel,
          rlDefault, tvUpdate);
    }
    // Reached only through a break, with id still holding the failed lookup, so a missing
    // tv_update puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
