/*
 * Wraps the history-video row, a LinearLayout root with one ImageView, one RoundImageView and four
 * TextViews, in typed final fields. The view tree reaches bind either from an inflate overload or
 * from a caller that already has it. bind checks each child in turn and calls the private
 * constructor only when none is null.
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

public final class ItemHistoryVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, matching the cast that bind applies before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the id R.id.iv_vip with the history-course and home-small rows, so each of those
   * layouts must contain an ImageView under that id.
   */
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RoundImageView rivItemHistoryVideoPic;

  @NonNull
  public final TextView tvItemHistoryVideoChapter;

  @NonNull
  public final TextView tvItemHistoryVideoCollectSum;

  @NonNull
  public final TextView tvItemHistoryVideoTag;

  @NonNull
  public final TextView tvItemHistoryVideoTime;

  private ItemHistoryVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull RoundImageView rivItemHistoryVideoPic,
      @NonNull TextView tvItemHistoryVideoChapter,
      @NonNull TextView tvItemHistoryVideoCollectSum, @NonNull TextView tvItemHistoryVideoTag,
      @NonNull TextView tvItemHistoryVideoTime) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.rivItemHistoryVideoPic = rivItemHistoryVideoPic;
    this.tvItemHistoryVideoChapter = tvItemHistoryVideoChapter;
    this.tvItemHistoryVideoCollectSum = tvItemHistoryVideoCollectSum;
    this.tvItemHistoryVideoTag = tvItemHistoryVideoTag;
    this.tvItemHistoryVideoTime = tvItemHistoryVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached row; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here, so the method returns the row root even when
    // the row is later attached.
    View root = inflater.inflate(R.layout.item_history_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null one ends the search; later views are not
    // checked.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.riv_item_history_video_pic;
      RoundImageView rivItemHistoryVideoPic = rootView.findViewById(id);
      if (rivItemHistoryVideoPic == null) {
        break missingId;
      }

      id = R.id.tv_item_history_video_chapter;
      TextView tvItemHistoryVideoChapter = rootView.findViewById(id);
      if (tvItemHistoryVideoChapter == null) {
        break missingId;
      }

      id = R.id.tv_item_history_video_collect_sum;
      TextView tvItemHistoryVideoCollectSum = rootView.findViewById(id);
      if (tvItemHistoryVideoCollectSum == null) {
        break missingId;
      }

      id = R.id.tv_item_history_video_tag;
      TextView tvItemHistoryVideoTag = rootView.findViewById(id);
      if (tvItemHistoryVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_item_history_video_time;
      TextView tvItemHistoryVideoTime = rootView.findViewById(id);
      if (tvItemHistoryVideoTime == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only when every lookup succeeded.
      return new ItemHistoryVideoBinding((LinearLayout) rootView, ivVip, rivItemHistoryVideoPic,
          tvItemHistoryVideoChapter, tvItemHistoryVideoCollectSum, tvItemHistoryVideoTag,
          tvItemHistoryVideoTime);
    }
    // For example, if the chapter view is found but the collect-sum view is not, id holds
    // R.id.tv_item_history_video_collect_sum and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
