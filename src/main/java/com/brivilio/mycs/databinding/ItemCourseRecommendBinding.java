/*
 * Gives typed access to the item_course_recommend layout: a LinearLayout root, a RoundImageView
 * and three TextView children. Either inflate overload hands the new view to bind, which resolves
 * the four children by id in declaration order and only then calls the private constructor, so no
 * field of a returned instance is null.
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
import com.brivilio.mycs.widget.RoundImageView;

public final class ItemCourseRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView, so bind fails with ClassCastException if the view carrying this id is
   * of another type.
   */
  @NonNull
  public final RoundImageView ivItemCourseRecommendPic;

  @NonNull
  public final TextView tvItemCourseRecommendChapter;

  @NonNull
  public final TextView tvItemCourseRecommendPlaySum;

  @NonNull
  public final TextView tvItemCourseRecommendTitle;

  private ItemCourseRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemCourseRecommendPic,
      @NonNull TextView tvItemCourseRecommendChapter,
      @NonNull TextView tvItemCourseRecommendPlaySum,
      @NonNull TextView tvItemCourseRecommendTitle) {
    this.rootView = rootView;
    this.ivItemCourseRecommendPic = ivItemCourseRecommendPic;
    this.tvItemCourseRecommendChapter = tvItemCourseRecommendChapter;
    this.tvItemCourseRecommendPlaySum = tvItemCourseRecommendPlaySum;
    this.tvItemCourseRecommendTitle = tvItemCourseRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the new root and not the parent; when
    // attachToParent is true the root is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup; a break leaves it on the first missing view, e.g. with the
    // picture and chapter views found but no tv_item_course_recommend_play_sum, the title lookup
    // never runs and the message names the play-sum id.
    missingId: {
      id = R.id.iv_item_course_recommend_pic;
      RoundImageView ivItemCourseRecommendPic = (RoundImageView) rootView.findViewById(id);
      if (ivItemCourseRecommendPic == null) {
        break missingId;
      }

      id = R.id.tv_item_course_recommend_chapter;
      TextView tvItemCourseRecommendChapter = (TextView) rootView.findViewById(id);
      if (tvItemCourseRecommendChapter == null) {
        break missingId;
      }

      id = R.id.tv_item_course_recommend_play_sum;
      TextView tvItemCourseRecommendPlaySum = (TextView) rootView.findViewById(id);
      if (tvItemCourseRecommendPlaySum == null) {
        break missingId;
      }

      id = R.id.tv_item_course_recommend_title;
      TextView tvItemCourseRecommendTitle = (TextView) rootView.findViewById(id);
      if (tvItemCourseRecommendTitle == null) {
        break missingId;
      }

      return new ItemCourseRecommendBinding((LinearLayout) rootView, ivItemCourseRecommendPic,
          tvItemCourseRecommendChapter, tvItemCourseRecommendPlaySum, tvItemCourseRecommendTitle);
    }
    // Only reached after a break; the message carries the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
