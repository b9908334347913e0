/*
 * Binds the history-course row layout, a LinearLayout root holding an ImageView, a RoundImageView
 * and four TextViews, to typed final fields. inflate creates the tree from
 * R.layout.item_history_course and forwards it to bind. bind looks up the six children in field
 * order and builds the binding only when all are found; otherwise it throws, naming the first id
 * it missed.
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

public final class ItemHistoryCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the View return type of ViewBinding to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the shared id R.id.iv_vip, which the history-video and home-small bindings also
   * look up.
   */
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RoundImageView rivItemHistoryCoursePic;

  @NonNull
  public final TextView tvItemHistoryCourseChapter;

  @NonNull
  public final TextView tvItemHistoryCourseChapterSum;

  @NonNull
  public final TextView tvItemHistoryCoursePlaySum;

  @NonNull
  public final TextView tvItemHistoryCourseTag;

  private ItemHistoryCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull RoundImageView rivItemHistoryCoursePic,
      @NonNull TextView tvItemHistoryCourseChapter,
      @NonNull TextView tvItemHistoryCourseChapterSum,
      @NonNull TextView tvItemHistoryCoursePlaySum, @NonNull TextView tvItemHistoryCourseTag) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.rivItemHistoryCoursePic = rivItemHistoryCoursePic;
    this.tvItemHistoryCourseChapter = tvItemHistoryCourseChapter;
    this.tvItemHistoryCourseChapterSum = tvItemHistoryCourseChapterSum;
    this.tvItemHistoryCoursePlaySum = tvItemHistoryCoursePlaySum;
    this.tvItemHistoryCourseTag = tvItemHistoryCourseTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params are built against parent even when not attaching; with true as the last
    // argument, the call would return parent rather than the row.
    View root = inflater.inflate(R.layout.item_history_course, parent, false);
    // Only a non-null parent may be paired with a true flag, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block without reaching the return, so control drops to the throw while
    // id still names the failed lookup.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.riv_item_history_course_pic;
      // findViewById is generic, so this assignment checks for RoundImageView; a view of another
      // type under this id fails here with ClassCastException.
      RoundImageView rivItemHistoryCoursePic = rootView.findViewById(id);
      if (rivItemHistoryCoursePic == null) {
        break missingId;
      }

      id = R.id.tv_item_history_course_chapter;
      TextView tvItemHistoryCourseChapter = rootView.findViewById(id);
      if (tvItemHistoryCourseChapter == null) {
        break missingId;
      }

      id = R.id.tv_item_history_course_chapter_sum;
      TextView tvItemHistoryCourseChapterSum = rootView.findViewById(id);
      if (tvItemHistoryCourseChapterSum == null) {
        break missingId;
      }

      id = R.id.tv_item_history_course_play_sum;
      TextView tvItemHistoryCoursePlaySum = rootView.findViewById(id);
      if (tvItemHistoryCoursePlaySum == null) {
        break missingId;
      }

      id = R.id.tv_item_history_course_tag;
      TextView tvItemHistoryCourseTag = rootView.findViewById(id);
      if (tvItemHistoryCourseTag == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemHistoryCourseBinding((LinearLayout) rootView, ivVip, rivItemHistoryCoursePic,
          tvItemHistoryCourseChapter, tvItemHistoryCourseChapterSum, tvItemHistoryCoursePlaySum,
          tvItemHistoryCourseTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
