/*
 * Holds references to the views of the item_excellence_course layout under a LinearLayout root: a
 * RoundImageView picture, an ImageView and four TextViews. Callers get an instance through
 * inflate, which builds the tree and optionally attaches it, or through bind on a tree they
 * already have. Both paths resolve all six children before returning. The fields are final and
 * non-null by construction, so code that reads them after a successful bind needs no null checks.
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

public final class ItemExcellenceCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivItemExcellenceCoursePic;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvItemExcellenceCourseChapter;

  @NonNull
  public final TextView tvItemExcellenceCoursePlaySum;

  @NonNull
  public final TextView tvItemExcellenceCourseTitle;

  @NonNull
  public final TextView tvItemExcellenceCourseType;

  /**
   * The constructor only assigns fields; all checking happens in bind before it is called.
   */
  private ItemExcellenceCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemExcellenceCoursePic, @NonNull ImageView ivVip,
      @NonNull TextView tvItemExcellenceCourseChapter,
      @NonNull TextView tvItemExcellenceCoursePlaySum,
      @NonNull TextView tvItemExcellenceCourseTitle, @NonNull TextView tvItemExcellenceCourseType) {
    this.rootView = rootView;
    this.ivItemExcellenceCoursePic = ivItemExcellenceCoursePic;
    this.ivVip = ivVip;
    this.tvItemExcellenceCourseChapter = tvItemExcellenceCourseChapter;
    this.tvItemExcellenceCoursePlaySum = tvItemExcellenceCoursePlaySum;
    this.tvItemExcellenceCourseTitle = tvItemExcellenceCourseTitle;
    this.tvItemExcellenceCourseType = tvItemExcellenceCourseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcellenceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcellenceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_excellence_course, parent, false);
    if (attachToParent) {
      // addView runs after inflation finishes, so passing true for attachToParent with a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcellenceCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break out of this block skips the constructor call and falls through to the throw below.
    // The only normal ways out of the block are the return or a break.
    missingId: {
      id = R.id.iv_item_excellence_course_pic;
      RoundImageView ivItemExcellenceCoursePic = rootView.findViewById(R.id.iv_item_excellence_course_pic);
      if (ivItemExcellenceCoursePic == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(R.id.iv_vip);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_item_excellence_course_chapter;
      TextView tvItemExcellenceCourseChapter = rootView.findViewById(R.id.tv_item_excellence_course_chapter);
      if (tvItemExcellenceCourseChapter == null) {
        break missingId;
      }

      id = R.id.tv_item_excellence_course_play_sum;
      TextView tvItemExcellenceCoursePlaySum = rootView.findViewById(R.id.tv_item_excellence_course_play_sum);
      if (tvItemExcellenceCoursePlaySum == null) {
        break missingId;
      }

      id = R.id.tv_item_excellence_course_title;
      TextView tvItemExcellenceCourseTitle = rootView.findViewById(R.id.tv_item_excellence_course_title);
      if (tvItemExcellenceCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_excellence_course_type;
      TextView tvItemExcellenceCourseType = rootView.findViewById(R.id.tv_item_excellence_course_type);
      if (tvItemExcellenceCourseType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when every child was found.
      return new ItemExcellenceCourseBinding((LinearLayout) rootView, ivItemExcellenceCoursePic,
          ivVip, tvItemExcellenceCourseChapter, tvItemExcellenceCoursePlaySum,
          tvItemExcellenceCourseTitle, tvItemExcellenceCourseType);
    }
    // For example, if iv_vip is absent, id was set to R.id.iv_vip just before its lookup, so the
    // message names iv_vip and not the picture view found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
