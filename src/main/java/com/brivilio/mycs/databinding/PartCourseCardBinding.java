/*
 * Gives typed access to the views of the part_course_card layout. inflate builds the tree from
 * that layout, adds it to a parent only when asked, and passes the root to bind. bind finds
 * nineteen child views by id in a fixed order, none of them taken from the root itself. It builds
 * the binding only when all of them are present, and otherwise throws naming the first id not
 * found. The root must be a LinearLayout for the final cast to succeed.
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
import com.brivilio.mycs.widget.CircleImageView;

/**
 * Fields come in matching sets: the collect, like, play and share names each have a LinearLayout,
 * an ImageView and a TextView. civPartCourseCardPic, ivPartCourseCardMore and the chapter,
 * department, doctor, tag and type text views stand alone.
 */
public final class PartCourseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the view with id civ_part_course_card_pic must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView civPartCourseCardPic;

  @NonNull
  public final ImageView ivPartCourseCardCollect;

  @NonNull
  public final ImageView ivPartCourseCardLike;

  @NonNull
  public final ImageView ivPartCourseCardMore;

  @NonNull
  public final ImageView ivPartCourseCardPlay;

  @NonNull
  public final ImageView ivPartCourseCardShare;

  @NonNull
  public final LinearLayout llPartCourseCardCollect;

  @NonNull
  public final LinearLayout llPartCourseCardLike;

  @NonNull
  public final LinearLayout llPartCourseCardPlay;

  @NonNull
  public final LinearLayout llPartCourseCardShare;

  @NonNull
  public final TextView tvPartCourseCardChapter;

  @NonNull
  public final TextView tvPartCourseCardCollect;

  @NonNull
  public final TextView tvPartCourseCardDepartment;

  @NonNull
  public final TextView tvPartCourseCardDoctor;

  @NonNull
  public final TextView tvPartCourseCardLike;

  @NonNull
  public final TextView tvPartCourseCardPlay;

  @NonNull
  public final TextView tvPartCourseCardShare;

  @NonNull
  public final TextView tvPartCourseCardTag;

  @NonNull
  public final TextView tvPartCourseCardType;

  /**
   * Private, so instances come only from bind once all nineteen lookups have returned non-null
   * views; the constructor itself does no checking.
   */
  private PartCourseCardBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPartCourseCardPic, @NonNull ImageView ivPartCourseCardCollect,
      @NonNull ImageView ivPartCourseCardLike, @NonNull ImageView ivPartCourseCardMore,
      @NonNull ImageView ivPartCourseCardPlay, @NonNull ImageView ivPartCourseCardShare,
      @NonNull LinearLayout llPartCourseCardCollect, @NonNull LinearLayout llPartCourseCardLike,
      @NonNull LinearLayout llPartCourseCardPlay, @NonNull LinearLayout llPartCourseCardShare,
      @NonNull TextView tvPartCourseCardChapter, @NonNull TextView tvPartCourseCardCollect,
      @NonNull TextView tvPartCourseCardDepartment, @NonNull TextView tvPartCourseCardDoctor,
      @NonNull TextView tvPartCourseCardLike, @NonNull TextView tvPartCourseCardPlay,
      @NonNull TextView tvPartCourseCardShare, @NonNull TextView tvPartCourseCardTag,
      @NonNull TextView tvPartCourseCardType) {
    this.rootView = rootView;
    this.civPartCourseCardPic = civPartCourseCardPic;
    this.ivPartCourseCardCollect = ivPartCourseCardCollect;
    this.ivPartCourseCardLike = ivPartCourseCardLike;
    this.ivPartCourseCardMore = ivPartCourseCardMore;
    this.ivPartCourseCardPlay = ivPartCourseCardPlay;
    this.ivPartCourseCardShare = ivPartCourseCardShare;
    this.llPartCourseCardCollect = llPartCourseCardCollect;
    this.llPartCourseCardLike = llPartCourseCardLike;
    this.llPartCourseCardPlay = llPartCourseCardPlay;
    this.llPartCourseCardShare = llPartCourseCardShare;
    this.tvPartCourseCardChapter = tvPartCourseCardChapter;
    this.tvPartCourseCardCollect = tvPartCourseCardCollect;
    this.tvPartCourseCardDepartment = tvPartCourseCardDepartment;
    this.tvPartCourseCardDoctor = tvPartCourseCardDoctor;
    this.tvPartCourseCardLike = tvPartCourseCardLike;
    this.tvPartCourseCardPlay = tvPartCourseCardPlay;
    this.tvPartCourseCardShare = tvPartCourseCardShare;
    this.tvPartCourseCardTag = tvPartCourseCardTag;
    this.tvPartCourseCardType = tvPartCourseCardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the root of the inflated tree when the
    // binding was created through inflate.
    return rootView;
  }

  @NonNull
  public static PartCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from it without adding the root; adding happens on the next line only when requested.
    View root = inflater.inflate(R.layout.part_course_card, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it; the root is
    // added before bind runs, so a lookup failure in bind leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartCourseCardBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be reported.
    int id;
    // Each null result breaks out of this labelled block to the shared error path, with id still
    // set to the id that was not found.
    missingId: {
      // The order is the pic, then the five ImageViews, the four LinearLayouts and the nine
      // TextViews; when several are missing, only the first in this order is reported.
      id = R.id.civ_part_course_card_pic;
      CircleImageView civPartCourseCardPic = rootView.findViewById(id);
      if (civPartCourseCardPic == null) {
        break missingId;
      }

      id = R.id.iv_part_course_card_collect;
      ImageView ivPartCourseCardCollect = rootView.findViewById(id);
      if (ivPartCourseCardCollect == null) {
        break missingId;
      }

      id = R.id.iv_part_course_card_like;
      ImageView ivPartCourseCardLike = rootView.findViewById(id);
      if (ivPartCourseCardLike == null) {
        break missingId;
      }

      id = R.id.iv_part_course_card_more;
      ImageView ivPartCourseCardMore = rootView.findViewById(id);
      if (ivPartCourseCardMore == null) {
        break missingId;
      }

      id = R.id.iv_part_course_card_play;
      ImageView ivPartCourseCardPlay = rootView.findViewById(id);
      if (ivPartCourseCardPlay == null) {
        break missingId;
      }

      id = R.id.iv_part_course_card_share;
      ImageView ivPartCourseCardShare = rootView.findViewById(id);
      if (ivPartCourseCardShare == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so a container found here need not be
      // a direct child of the root.
      id = R.id.ll_part_course_card_collect;
      LinearLayout llPartCourseCardCollect = rootView.findViewById(id);
      if (llPartCourseCardCollect == null) {
        break missingId;
      }

      id = R.id.ll_part_course_card_like;
      LinearLayout llPartCourseCardLike = rootView.findViewById(id);
      if (llPartCourseCardLike == null) {
        break missingId;
      }

      id = R.id.ll_part_course_card_play;
      LinearLayout llPartCourseCardPlay = rootView.findViewById(id);
      if (llPartCourseCardPlay == null) {
        break missingId;
      }

      id = R.id.ll_part_course_card_share;
      LinearLayout llPartCourseCardShare = rootView.findViewById(id);
      if (llPartCourseCardShare == null) {
        break missingId;
      }

      id = R.id.tv_part_course_card_chapter;
      TextView tvPartCourseCardChapter = rootView.findViewById(id);
      if (tvPartCourseCardChapter == null) {
        break missingId;
      }

      id = R.id.tv_part_course_card_collect;
      TextView tvPartCourseCardCollect = rootView.findViewById(id);
      if (tvPartCourseCardCollect == null) {
        break missingId;
      }

      id = R.id.tv_part_course_card_department;
      TextView tvPartCourseCardDepartment = rootView.findViewById(id);
      if (tvPartCourseCardDepartment == null) {
        break missingId;
      }

      id = R.id.tv_part_course_card_doctor;
      TextView tvPartCourseCardDoctor = rootView.findViewById(id);
      if (tvPartCourseCardDoctor == null) {
        break missingId;
      }

      id = R.id.tv_part_course_card_like;
      TextView tvPartCourseCardLike = rootView.findViewById(id);
      if (tvPartCourseCardLike == null) {
        break missingId;
      }

      id = R.id.tv_part_course_card_play;
      TextView tvPartCourseCardPlay = rootView.findViewById(id);
      if (tvPartCourseCardPlay == null) {
        break missingId;
      }

      id = R.id.tv_part_course_card_share;
      TextView tvPartCourseCardShare = rootView.findViewById(id);
      if (tvPartCourseCardShare == null) {
        break missingId;
      }

      id = R.id.tv_part_course_card_tag;
      TextView tvPartCourseCardTag = rootView.findViewById(id);
      if (tvPartCourseCardTag == null) {
        break missingId;
      }

      id = R.id.tv_part_course_card_type;
      TextView tvPartCourseCardType = rootView.findViewById(id);
      if (tvPartCourseCardType == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new PartCourseCardBinding((LinearLayout) rootView, civPartCourseCardPic,
          ivPartCourseCardCollect, ivPartCourseCardLike, ivPartCourseCardMore, ivPartCourseCardPlay,
          ivPartCourseCardShare, llPartCourseCardCollect, llPartCourseCardLike,
          llPartCourseCardPlay, llPartCourseCardShare, tvPartCourseCardChapter,
          tvPartCourseCardCollect, tvPartCourseCardDepartment, tvPartCourseCardDoctor,
          tvPartCourseCardLike, tvPartCourseCardPlay, tvPartCourseCardShare, tvPartCourseCardTag,
          tvPartCourseCardType);
    }
    // Example: if every ImageView is present but ll_part_course_card_collect is absent, id equals
    // R.id.ll_part_course_card_collect here and the message ends with its package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
