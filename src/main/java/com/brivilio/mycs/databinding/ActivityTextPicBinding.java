/*
 * Exposes the 21 child views of the activity_text_pic layout as public final fields on one object:
 * a text input, six image views, four relative containers, a RecyclerView and nine text views.
 * Both inflate overloads build the layout and delegate to bind, which is also the entry point for
 * an already-inflated root. bind performs the 21 lookups one after another, stops at the first id
 * it cannot find and reports it by name. A caller therefore gets either a binding with every field
 * set or an exception, while the root is kept privately and returned by getRoot.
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

public final class ActivityTextPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFmPersonal;

  @NonNull
  public final ImageView ivFmPersonalInfoPosition;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivLinks;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlAuthors;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlLinks;

  /**
   * Declared as RecyclerView, so the view carrying rl_pic must be a RecyclerView; a RelativeLayout
   * there would make bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerView rlPic;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDoctorProfessional;

  @NonNull
  public final TextView tvFmCategory;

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

  /**
   * Parameters follow the same order as the lookups in bind. Since many share a type (six
   * ImageViews, nine TextViews), swapping two arguments still compiles but binds the wrong views.
   */
  private ActivityTextPicBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivClose, @NonNull ImageView ivFmPersonal,
      @NonNull ImageView ivFmPersonalInfoPosition, @NonNull ImageView ivLink,
      @NonNull ImageView ivLinks, @NonNull ImageView ivPic, @NonNull RelativeLayout rlAuthors,
      @NonNull RelativeLayout rlCategory, @NonNull RelativeLayout rlLinks,
      @NonNull RecyclerView rlPic, @NonNull RelativeLayout rlTask, @NonNull TextView tvAuthor,
      @NonNull TextView tvContent, @NonNull TextView tvDoctorProfessional,
      @NonNull TextView tvFmCategory, @NonNull TextView tvPublish, @NonNull TextView tvSum,
      @NonNull TextView tvTask, @NonNull TextView tvTaskName, @NonNull TextView tvTitle) {
    // Fields are assigned straight from the arguments with no checks. The non-null guarantee comes
    // from bind, the only caller of this private constructor.
    this.rootView = rootView;
    this.etText = etText;
    this.ivClose = ivClose;
    this.ivFmPersonal = ivFmPersonal;
    this.ivFmPersonalInfoPosition = ivFmPersonalInfoPosition;
    this.ivLink = ivLink;
    this.ivLinks = ivLinks;
    this.ivPic = ivPic;
    this.rlAuthors = rlAuthors;
    this.rlCategory = rlCategory;
    this.rlLinks = rlLinks;
    this.rlPic = rlPic;
    this.rlTask = rlTask;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvDoctorProfessional = tvDoctorProfessional;
    this.tvFmCategory = tvFmCategory;
    this.tvPublish = tvPublish;
    this.tvSum = tvSum;
    this.tvTask = tvTask;
    this.tvTaskName = tvTaskName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to decide where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root requires attachToRoot false, since with true the inflater would
    // return parent instead. attachToParent then decides whether addView runs, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_text_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextPicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // Every lookup after a failure is skipped, so when several views are missing only the first in
    // this order is reported. Fixing it may reveal the next one on the following run.
    missingId: {
      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fm_personal;
      ImageView ivFmPersonal = rootView.findViewById(id);
      if (ivFmPersonal == null) {
        break missingId;
      }

      id = R.id.iv_fm_personal_info_position;
      ImageView ivFmPersonalInfoPosition = rootView.findViewById(id);
      if (ivFmPersonalInfoPosition == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_links;
      ImageView ivLinks = rootView.findViewById(id);
      if (ivLinks == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_authors;
      RelativeLayout rlAuthors = rootView.findViewById(id);
      if (rlAuthors == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = rootView.findViewById(id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rl_links;
      RelativeLayout rlLinks = rootView.findViewById(id);
      if (rlLinks == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RecyclerView rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.rl_task;
      RelativeLayout rlTask = rootView.findViewById(id);
      if (rlTask == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_doctor_professional;
      TextView tvDoctorProfessional = rootView.findViewById(id);
      if (tvDoctorProfessional == null) {
        break missingId;
      }

      id = R.id.tv_fm_category;
      TextView tvFmCategory = rootView.findViewById(id);
      if (tvFmCategory == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // tv_title is the last lookup; reaching the return below means all 21 views were found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new ActivityTextPicBinding((LinearLayout) rootView, etText, ivClose, ivFmPersonal,
          ivFmPersonalInfoPosition, ivLink, ivLinks, ivPic, rlAuthors, rlCategory, rlLinks, rlPic,
          rlTask, tvAuthor, tvContent, tvDoctorProfessional, tvFmCategory, tvPublish, tvSum,
          tvTask, tvTaskName, tvTitle);
    }
    // For example, with everything present except tv_doctor_professional, the first 14 lookups
    // succeed and the 15th breaks out with id set to that view's id. getResourceName then yields a
    // name ending in id/tv_doctor_professional for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
