/*
 * Supplies typed references to the views of the item_collect_course layout: two ImageViews, a
 * RoundImageView and four TextViews under a LinearLayout root. The one-argument inflate calls the
 * three-argument one with no parent, which inflates the layout and passes the root to bind. bind
 * looks up each child id in field order and throws a NullPointerException naming the first id that
 * has no view. Otherwise it returns an instance whose fields all refer to found views. A caller
 * can also call bind on a view it already holds, which skips inflation.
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

public final class ItemCollectCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCollectCourseDel;

  @NonNull
  public final ImageView ivVip;

  /**
   * Declared as RoundImageView, so the view with this id must be of that type for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final RoundImageView rivItemCollectCoursePic;

  @NonNull
  public final TextView tvItemCollectCourseChapter;

  @NonNull
  public final TextView tvItemCollectCourseChapterSum;

  @NonNull
  public final TextView tvItemCollectCoursePlaySum;

  @NonNull
  public final TextView tvItemCollectCourseTag;

  private ItemCollectCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemCollectCourseDel, @NonNull ImageView ivVip,
      @NonNull RoundImageView rivItemCollectCoursePic,
      @NonNull TextView tvItemCollectCourseChapter,
      @NonNull TextView tvItemCollectCourseChapterSum, @NonNull TextView tvItemCollectCoursePlaySum,
      @NonNull TextView tvItemCollectCourseTag) {
    this.rootView = rootView;
    this.ivItemCollectCourseDel = ivItemCollectCourseDel;
    this.ivVip = ivVip;
    this.rivItemCollectCoursePic = rivItemCollectCoursePic;
    this.tvItemCollectCourseChapter = tvItemCollectCourseChapter;
    this.tvItemCollectCourseChapterSum = tvItemCollectCourseChapterSum;
    this.tvItemCollectCoursePlaySum = tvItemCollectCoursePlaySum;
    this.tvItemCollectCourseTag = tvItemCollectCourseTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when a parent is given it only derives layout
    // parameters from it, and the returned value stays the inflated root.
    View root = inflater.inflate(R.layout.item_collect_course, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCourseBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // For example, a layout lacking only tv_item_collect_course_tag passes six lookups and leaves
    // the block on the seventh, with id set to that tag id.
    missingId: {
      id = R.id.iv_item_collect_course_del;
      ImageView ivItemCollectCourseDel = rootView.findViewById(id);
      if (ivItemCollectCourseDel == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.riv_item_collect_course_pic;
      RoundImageView rivItemCollectCoursePic = rootView.findViewById(id);
      if (rivItemCollectCoursePic == null) {
        break missingId;
      }

      id = R.id.tv_item_collect_course_chapter;
      TextView tvItemCollectCourseChapter = rootView.findViewById(id);
      if (tvItemCollectCourseChapter == null) {
        break missingId;
      }

      id = R.id.tv_item_collect_course_chapter_sum;
      TextView tvItemCollectCourseChapterSum = rootView.findViewById(id);
      if (tvItemCollectCourseChapterSum == null) {
        break missingId;
      }

      id = R.id.tv_item_collect_course_play_sum;
      TextView tvItemCollectCoursePlaySum = rootView.findViewById(id);
      if (tvItemCollectCoursePlaySum == null) {
        break missingId;
      }

      id = R.id.tv_item_collect_course_tag;
      TextView tvItemCollectCourseTag = rootView.findViewById(id);
      if (tvItemCollectCourseTag == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has succeeded.
      return new ItemCollectCourseBinding((LinearLayout) rootView, ivItemCollectCourseDel, ivVip,
          rivItemCollectCoursePic, tvItemCollectCourseChapter, tvItemCollectCourseChapterSum,
          tvItemCollectCoursePlaySum, tvItemCollectCourseTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
