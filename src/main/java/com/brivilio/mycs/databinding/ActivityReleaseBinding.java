/*
 * Gives typed, non-null access to the six views of the activity_release layout under a
 * RelativeLayout root. inflate creates the layout, optionally attaches it, and hands it to bind,
 * which looks up each ID in turn and either builds the instance or throws naming the first missing
 * ID.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityReleaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbx;

  @NonNull
  public final RelativeLayout rlFmPersonnel;

  @NonNull
  public final TitleDefaultView tdvTitle;

  @NonNull
  public final TextView tvFaceRecog;

  @NonNull
  public final TextView tvFmVisitInfoPost;

  @NonNull
  public final TextView tvStaff;

  /**
   * Private, so the only instances are those bind builds after every lookup succeeds.
   */
  private ActivityReleaseBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbx,
      @NonNull RelativeLayout rlFmPersonnel, @NonNull TitleDefaultView tdvTitle,
      @NonNull TextView tvFaceRecog, @NonNull TextView tvFmVisitInfoPost, @NonNull TextView tvStaff) {
    this.rootView = rootView;
    this.cbx = cbx;
    this.rlFmPersonnel = rlFmPersonnel;
    this.tdvTitle = tdvTitle;
    this.tvFaceRecog = tvFaceRecog;
    this.tvFmVisitInfoPost = tvFmVisitInfoPost;
    this.tvStaff = tvStaff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; attachment happens next, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before checking, so a break leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.cbx;
      CheckBox cbx = rootView.findViewById(id);
      if (cbx == null) {
        break missingId;
      }

      id = R.id.rl_fm_personnel;
      RelativeLayout rlFmPersonnel = rootView.findViewById(id);
      if (rlFmPersonnel == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      // findViewById returns a generic type, so if the view with this ID is not a
      // TitleDefaultView, the assignment throws ClassCastException rather than reaching the null
      // check.
      TitleDefaultView tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_faceRecog;
      TextView tvFaceRecog = rootView.findViewById(id);
      if (tvFaceRecog == null) {
        break missingId;
      }

      id = R.id.tv_fm_visit_info_post;
      TextView tvFmVisitInfoPost = rootView.findViewById(id);
      if (tvFmVisitInfoPost == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = rootView.findViewById(id);
      if (tvStaff == null) {
        break missingId;
      }

      return new ActivityReleaseBinding((RelativeLayout) rootView, cbx, rlFmPersonnel, tdvTitle,
          tvFaceRecog, tvFmVisitInfoPost, tvStaff);
    }
    // Only reached through a break, with id holding the failed ID; getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
