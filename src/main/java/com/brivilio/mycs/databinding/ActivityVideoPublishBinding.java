/*
 * Gives typed access to the views of the activity_video_publish layout: the text input, a group of
 * image views, the author, category, link and task rows, the video list and many text views. The
 * inflate overloads create the tree and pass its root to bind. bind looks up every child by ID in
 * a fixed order and, only when all of them exist, hands them to the private constructor. The
 * result keeps nothing but final references into that one tree; its root is a LinearLayout, and no
 * included layouts are nested.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityVideoPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one editable field in this binding; every other text field is a plain TextView.
   */
  @NonNull
  public final EditText etVideoText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFmPersonal;

  @NonNull
  public final ImageView ivFmPersonalInfoPosition;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivLink1;

  @NonNull
  public final ImageView ivLinks;

  @NonNull
  public final ImageView ivLinks1;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final RelativeLayout rlAuthors;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlLinks;

  @NonNull
  public final RelativeLayout rlTask;

  /**
   * Typed as a RecyclerView, unlike the other rl fields, which are RelativeLayouts, so list
   * adapters attach here.
   */
  @NonNull
  public final RecyclerView rlVideo;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDoctorProfessional;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoCate;

  /**
   * Private, so bind is the only route in, and it calls this only when every lookup has returned a
   * view.
   */
  private ActivityVideoPublishBinding(@NonNull LinearLayout rootView, @NonNull EditText etVideoText,
      @NonNull ImageView ivClose, @NonNull ImageView ivFmPersonal,
      @NonNull ImageView ivFmPersonalInfoPosition, @NonNull ImageView ivLink,
      @NonNull ImageView ivLink1, @NonNull ImageView ivLinks, @NonNull ImageView ivLinks1,
      @NonNull ImageView ivPic, @NonNull ImageView ivPic1, @NonNull RelativeLayout rlAuthors,
      @NonNull RelativeLayout rlCategory, @NonNull RelativeLayout rlLinks,
      @NonNull RelativeLayout rlTask, @NonNull RecyclerView rlVideo, @NonNull TextView tvAuthor,
      @NonNull TextView tvCon, @NonNull TextView tvContent,
      @NonNull TextView tvDoctorProfessional, @NonNull TextView tvPublish, @NonNull TextView tvSum,
      @NonNull TextView tvTask, @NonNull TextView tvTaskName, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoCate) {
    this.rootView = rootView;
    this.etVideoText = etVideoText;
    this.ivClose = ivClose;
    this.ivFmPersonal = ivFmPersonal;
    this.ivFmPersonalInfoPosition = ivFmPersonalInfoPosition;
    this.ivLink = ivLink;
    this.ivLink1 = ivLink1;
    this.ivLinks = ivLinks;
    this.ivLinks1 = ivLinks1;
    this.ivPic = ivPic;
    this.ivPic1 = ivPic1;
    this.rlAuthors = rlAuthors;
    this.rlCategory = rlCategory;
    this.rlLinks = rlLinks;
    this.rlTask = rlTask;
    this.rlVideo = rlVideo;
    this.tvAuthor = tvAuthor;
    this.tvCon = tvCon;
    this.tvContent = tvContent;
    this.tvDoctorProfessional = tvDoctorProfessional;
    this.tvPublish = tvPublish;
    this.tvSum = tvSum;
    this.tvTask = tvTask;
    this.tvTaskName = tvTaskName;
    this.tvTitle = tvTitle;
    this.tvVideoCate = tvVideoCate;
  }

  /**
   * Returns the root as a LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attaching.
   */
  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve the root's layout parameters during inflation. Attaching is
   * done by hand afterwards, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_video_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a binding failure here leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPublishBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing ID survives the break and can be named in the
    // exception.
    int id;
    // Lookups run in a fixed order and the first null ends the block. For example, if iv_close is
    // missing, the lookups after it are skipped and iv_close is the ID reported.
    missingId: {
      id = R.id.et_video_text;
      // Each lookup searches rootView and its whole subtree. A view of the wrong type for its ID
      // fails the cast with ClassCastException instead of breaking out.
      EditText etVideoText = (EditText) rootView.findViewById(id);
      if (etVideoText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fm_personal;
      ImageView ivFmPersonal = (ImageView) rootView.findViewById(id);
      if (ivFmPersonal == null) {
        break missingId;
      }

      id = R.id.iv_fm_personal_info_position;
      ImageView ivFmPersonalInfoPosition = (ImageView) rootView.findViewById(id);
      if (ivFmPersonalInfoPosition == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = (ImageView) rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_link1;
      ImageView ivLink1 = (ImageView) rootView.findViewById(id);
      if (ivLink1 == null) {
        break missingId;
      }

      id = R.id.iv_links;
      ImageView ivLinks = (ImageView) rootView.findViewById(id);
      if (ivLinks == null) {
        break missingId;
      }

      id = R.id.iv_links1;
      ImageView ivLinks1 = (ImageView) rootView.findViewById(id);
      if (ivLinks1 == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      ImageView ivPic1 = (ImageView) rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.rl_authors;
      RelativeLayout rlAuthors = (RelativeLayout) rootView.findViewById(id);
      if (rlAuthors == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = (RelativeLayout) rootView.findViewById(id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rl_links;
      RelativeLayout rlLinks = (RelativeLayout) rootView.findViewById(id);
      if (rlLinks == null) {
        break missingId;
      }

      id = R.id.rl_task;
      RelativeLayout rlTask = (RelativeLayout) rootView.findViewById(id);
      if (rlTask == null) {
        break missingId;
      }

      id = R.id.rl_video;
      // This ID must point at a RecyclerView in the layout, despite the naming of the neighbouring
      // rl_ rows.
      RecyclerView rlVideo = (RecyclerView) rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = (TextView) rootView.findViewById(id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_doctor_professional;
      TextView tvDoctorProfessional = (TextView) rootView.findViewById(id);
      if (tvDoctorProfessional == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = (TextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = (TextView) rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = (TextView) rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = (TextView) rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_cate;
      TextView tvVideoCate = (TextView) rootView.findViewById(id);
      if (tvVideoCate == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityVideoPublishBinding((LinearLayout) rootView, etVideoText, ivClose,
          ivFmPersonal, ivFmPersonalInfoPosition, ivLink, ivLink1, ivLinks, ivLinks1, ivPic, ivPic1,
          rlAuthors, rlCategory, rlLinks, rlTask, rlVideo, tvAuthor, tvCon, tvContent,
          tvDoctorProfessional, tvPublish, tvSum, tvTask, tvTaskName, tvTitle, tvVideoCate);
    }
    // Turns the numeric ID left by the break into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
