/*
 * Finds every child view that the activity_doula_new_detail layout must contain and keeps each one
 * as a final field, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind. bind searches the RelativeLayout root for seventeen IDs in a fixed order and fails on the
 * first one absent. Two of those IDs, tv_reply and view_reply, are not stored as plain views; each
 * is wrapped in its own binding (ItemDetailCommentBinding and ItemReplyCommentBinding), so this
 * object also owns two nested bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.RoundBorderImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for a layout file.
 */
public final class ActivityDoulaNewDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final RoundBorderImageView imgPersonalOne;

  @NonNull
  public final RoundBorderImageView imgPersonalThree;

  @NonNull
  public final RoundBorderImageView imgPersonalTwo;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final NestedScrollView nsvActivityCourseDetailScroll;

  @NonNull
  public final RecyclerView rvCommentlist;

  @NonNull
  public final SmartRefreshLayout srlCommentCourse;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvPersonalTitle;

  @NonNull
  public final TextView tvRead;

  /**
   * Nested binding built over the view with ID tv_reply, which is looked up as a plain View rather
   * than a TextView; its children are reached through this object's own fields.
   */
  @NonNull
  public final ItemDetailCommentBinding tvReply;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  /**
   * Nested binding built during bind from the view_reply view, so it exists whenever this object
   * does.
   */
  @NonNull
  public final ItemReplyCommentBinding viewReply;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself checks nothing.
   */
  private ActivityDoulaNewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull RoundBorderImageView imgPersonalOne,
      @NonNull RoundBorderImageView imgPersonalThree, @NonNull RoundBorderImageView imgPersonalTwo,
      @NonNull ImageView ivGroup, @NonNull ImageView ivRead,
      @NonNull ImageView ivSolicatarticalesNodata, @NonNull NestedScrollView nsvActivityCourseDetailScroll,
      @NonNull RecyclerView rvCommentlist, @NonNull SmartRefreshLayout srlCommentCourse,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvGroup,
      @NonNull TextView tvPersonalTitle, @NonNull TextView tvRead,
      @NonNull ItemDetailCommentBinding tvReply, @NonNull TextView tvSolicatarticalesNodata,
      @NonNull ItemReplyCommentBinding viewReply) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.imgPersonalOne = imgPersonalOne;
    this.imgPersonalThree = imgPersonalThree;
    this.imgPersonalTwo = imgPersonalTwo;
    this.ivGroup = ivGroup;
    this.ivRead = ivRead;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.nsvActivityCourseDetailScroll = nsvActivityCourseDetailScroll;
    this.rvCommentlist = rvCommentlist;
    this.srlCommentCourse = srlCommentCourse;
    this.tvCommentTitle = tvCommentTitle;
    this.tvGroup = tvGroup;
    this.tvPersonalTitle = tvPersonalTitle;
    this.tvRead = tvRead;
    this.tvReply = tvReply;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
    this.viewReply = viewReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoulaNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoulaNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_doula_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoulaNewDetailBinding bind(@NonNull View rootView) {
    // Holds the resource ID currently being looked up, so that after a failed lookup the code past
    // the labeled block knows which ID to report.
    int id;
    // A break from this block skips the return and goes to the throw below; the block cannot
    // finish normally because it ends in a return.
    missingId: {
      id = R.id.cl_no_data;
      // findViewById searches rootView and its descendants; the checks run in this fixed order,
      // and only the first missing ID is reported even when several are absent.
      ConstraintLayout clNoData = rootView.findViewById(R.id.cl_no_data);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.img_personal_one;
      RoundBorderImageView imgPersonalOne = rootView.findViewById(R.id.img_personal_one);
      if (imgPersonalOne == null) {
        break missingId;
      }

      id = R.id.img_personal_three;
      RoundBorderImageView imgPersonalThree = rootView.findViewById(R.id.img_personal_three);
      if (imgPersonalThree == null) {
        break missingId;
      }

      id = R.id.img_personal_two;
      RoundBorderImageView imgPersonalTwo = rootView.findViewById(R.id.img_personal_two);
      if (imgPersonalTwo == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = rootView.findViewById(R.id.iv_group);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(R.id.iv_read);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(R.id.iv_solicatarticales_nodata);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.nsv_activity_course_detail_scroll;
      NestedScrollView nsvActivityCourseDetailScroll = rootView.findViewById(R.id.nsv_activity_course_detail_scroll);
      if (nsvActivityCourseDetailScroll == null) {
        break missingId;
      }

      id = R.id.rv_commentlist;
      RecyclerView rvCommentlist = rootView.findViewById(R.id.rv_commentlist);
      if (rvCommentlist == null) {
        break missingId;
      }

      id = R.id.srl_comment_course;
      SmartRefreshLayout srlCommentCourse = rootView.findViewById(R.id.srl_comment_course);
      if (srlCommentCourse == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(R.id.tv_comment_title);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(R.id.tv_group);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_personal_title;
      TextView tvPersonalTitle = rootView.findViewById(R.id.tv_personal_title);
      if (tvPersonalTitle == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(R.id.tv_read);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      // Kept as a plain View because it is handed to ItemDetailCommentBinding.bind rather than
      // stored directly.
      View tvReply = rootView.findViewById(R.id.tv_reply);
      if (tvReply == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws leaves this method at once, before the remaining IDs are checked.
      ItemDetailCommentBinding binding_tvReply = ItemDetailCommentBinding.bind(tvReply);

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = rootView.findViewById(R.id.tv_solicatarticales_nodata);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.view_reply;
      View viewReply = rootView.findViewById(R.id.view_reply);
      if (viewReply == null) {
        break missingId;
      }
      // Built last, after every plain view has been found, so a missing view_reply is reported
      // only when all earlier IDs exist.
      ItemReplyCommentBinding binding_viewReply = ItemReplyCommentBinding.bind(viewReply);

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise,
      // after all lookups have already succeeded.
      return new ActivityDoulaNewDetailBinding((RelativeLayout) rootView, clNoData, imgPersonalOne,
          imgPersonalThree, imgPersonalTwo, ivGroup, ivRead, ivSolicatarticalesNodata,
          nsvActivityCourseDetailScroll, rvCommentlist, srlCommentCourse, tvCommentTitle, tvGroup,
          tvPersonalTitle, tvRead, binding_tvReply, tvSolicatarticalesNodata, binding_viewReply);
    }
    // Example: if tv_read is absent, id equals R.id.tv_read here, and the message ends with its
    // full resource name in package:type/entry form, such as com.brivilio.mycs:id/tv_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
