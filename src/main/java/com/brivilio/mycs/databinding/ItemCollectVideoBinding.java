/*
 * Gives typed access to the item_collect_video layout, a LinearLayout root holding two ImageViews,
 * a RoundImageView and four TextViews. Both inflate overloads end in bind, which also accepts a
 * view inflated elsewhere. bind fetches the seven child ids one after another from the root. At
 * the first id with no view it breaks out of its labeled block and throws with that id's resource
 * name. If none is missing, it returns a new instance that keeps the root and the seven views in
 * final fields.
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
import com.brivilio.mycs.widget.RoundImageView;

public final class ItemCollectVideoBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCollectVideoDel;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RoundImageView rivItemCollectVideoPic;

  @NonNull
  public final TextView tvItemCollectVideoChapter;

  @NonNull
  public final TextView tvItemCollectVideoPlaySum;

  @NonNull
  public final TextView tvItemCollectVideoTag;

  @NonNull
  public final TextView tvItemCollectVideoTime;

  private ItemCollectVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemCollectVideoDel, @NonNull ImageView ivVip,
      @NonNull RoundImageView rivItemCollectVideoPic, @NonNull TextView tvItemCollectVideoChapter,
      @NonNull TextView tvItemCollectVideoPlaySum, @NonNull TextView tvItemCollectVideoTag,
      @NonNull TextView tvItemCollectVideoTime) {
    this.rootView = rootView;
    this.ivItemCollectVideoDel = ivItemCollectVideoDel;
    this.ivVip = ivVip;
    this.rivItemCollectVideoPic = rivItemCollectVideoPic;
    this.tvItemCollectVideoChapter = tvItemCollectVideoChapter;
    this.tvItemCollectVideoPlaySum = tvItemCollectVideoPlaySum;
    this.tvItemCollectVideoTag = tvItemCollectVideoTag;
    this.tvItemCollectVideoTime = tvItemCollectVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout parameters from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the inflated root even when parent is given; parent then
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_collect_video, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectVideoBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_item_collect_video_del;
      ImageView ivItemCollectVideoDel = rootView.findViewById(id);
      if (ivItemCollectVideoDel == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // findViewById infers RoundImageView from the variable, so a view of another type under this
      // id throws ClassCastException instead of breaking out.
      id = R.id.riv_item_collect_video_pic;
      RoundImageView rivItemCollectVideoPic = rootView.findViewById(id);
      if (rivItemCollectVideoPic == null) {
        break missingId;
      }

      id = R.id.tv_item_collect_video_chapter;
      TextView tvItemCollectVideoChapter = rootView.findViewById(id);
      if (tvItemCollectVideoChapter == null) {
        break missingId;
      }

      id = R.id.tv_item_collect_video_play_sum;
      TextView tvItemCollectVideoPlaySum = rootView.findViewById(id);
      if (tvItemCollectVideoPlaySum == null) {
        break missingId;
      }

      id = R.id.tv_item_collect_video_tag;
      TextView tvItemCollectVideoTag = rootView.findViewById(id);
      if (tvItemCollectVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_item_collect_video_time;
      TextView tvItemCollectVideoTime = rootView.findViewById(id);
      if (tvItemCollectVideoTime == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so none of the seven views passed on is null.
      return new ItemCollectVideoBinding((LinearLayout) rootView, ivItemCollectVideoDel, ivVip,
          rivItemCollectVideoPic, tvItemCollectVideoChapter, tvItemCollectVideoPlaySum,
          tvItemCollectVideoTag, tvItemCollectVideoTime);
    }
    // Runs only after a break; getResourceName expands the numeric id into its package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
