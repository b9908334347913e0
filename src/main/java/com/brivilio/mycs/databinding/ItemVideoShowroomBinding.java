/*
 * Binds the item_video_showroom layout, exposing its RoundImageView, an ImageView and four text
 * views as final fields beside the LinearLayout root. inflate creates the tree, optionally
 * attaches it, and delegates to bind. bind checks six ids one after another and returns only when
 * every one resolves, so code reading these fields needs no null checks. A layout lacking any of
 * the ids fails at bind time with an exception naming that id.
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

public final class ItemVideoShowroomBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivItemVideoShowroomPic;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvItemVideoShowroomDuration;

  @NonNull
  public final TextView tvItemVideoShowroomPlaySum;

  @NonNull
  public final TextView tvItemVideoShowroomTitle;

  @NonNull
  public final TextView tvItemVideoShowroomType;

  /**
   * Private, because bind is the only caller and has already rejected nulls for every argument.
   */
  private ItemVideoShowroomBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemVideoShowroomPic, @NonNull ImageView ivVip,
      @NonNull TextView tvItemVideoShowroomDuration, @NonNull TextView tvItemVideoShowroomPlaySum,
      @NonNull TextView tvItemVideoShowroomTitle, @NonNull TextView tvItemVideoShowroomType) {
    this.rootView = rootView;
    this.ivItemVideoShowroomPic = ivItemVideoShowroomPic;
    this.ivVip = ivVip;
    this.tvItemVideoShowroomDuration = tvItemVideoShowroomDuration;
    this.tvItemVideoShowroomPlaySum = tvItemVideoShowroomPlaySum;
    this.tvItemVideoShowroomTitle = tvItemVideoShowroomTitle;
    this.tvItemVideoShowroomType = tvItemVideoShowroomType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoShowroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params, and addView does the attaching afterwards;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemVideoShowroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_showroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoShowroomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling to the
    // throw with id still set.
    missingId: {
      id = R.id.iv_item_video_showroom_pic;
      RoundImageView ivItemVideoShowroomPic = rootView.findViewById(id);
      if (ivItemVideoShowroomPic == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_item_video_showroom_duration;
      TextView tvItemVideoShowroomDuration = rootView.findViewById(id);
      if (tvItemVideoShowroomDuration == null) {
        break missingId;
      }

      id = R.id.tv_item_video_showroom_play_sum;
      TextView tvItemVideoShowroomPlaySum = rootView.findViewById(id);
      if (tvItemVideoShowroomPlaySum == null) {
        break missingId;
      }

      id = R.id.tv_item_video_showroom_title;
      TextView tvItemVideoShowroomTitle = rootView.findViewById(id);
      if (tvItemVideoShowroomTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_video_showroom_type;
      TextView tvItemVideoShowroomType = rootView.findViewById(id);
      if (tvItemVideoShowroomType == null) {
        break missingId;
      }

      return new ItemVideoShowroomBinding((LinearLayout) rootView, ivItemVideoShowroomPic, ivVip,
          tvItemVideoShowroomDuration, tvItemVideoShowroomPlaySum, tvItemVideoShowroomTitle,
          tvItemVideoShowroomType);
    }
    // For example, if only tv_item_video_showroom_type is missing, the five earlier lookups pass
    // and id names that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
