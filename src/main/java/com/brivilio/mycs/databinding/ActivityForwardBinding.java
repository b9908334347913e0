/*
 * Binds the fourteen views of the activity_forward layout to typed public fields under a
 * RelativeLayout root. inflate builds the layout and passes its root to bind, or a caller with an
 * inflated tree calls bind directly. bind checks every ID in a fixed sequence and reports the
 * first that is absent, so a binding exists only with all fields filled. Nothing is shared between
 * instances; each call to bind makes fresh lookups on the tree it is given.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityForwardBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the root must have that class or binding fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbx;

  @NonNull
  public final LinearLayout llDirectlyunder;

  @NonNull
  public final LinearLayout llSubordinateunit;

  @NonNull
  public final RelativeLayout rlFmDirectlyunder;

  @NonNull
  public final RelativeLayout rlFmPersonnel;

  @NonNull
  public final RelativeLayout rlTaskSubordinate;

  @NonNull
  public final TitleDefaultView tdvTitle;

  @NonNull
  public final TextView tvFaceRecog;

  @NonNull
  public final TextView tvFmVisitInfoPost;

  @NonNull
  public final TextView tvHos;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvSubordinate;

  @NonNull
  public final View viewHos;

  @NonNull
  public final View viewSubordinate;

  /**
   * Private constructor: instances come only from bind, after every reference has been checked for
   * null.
   */
  private ActivityForwardBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbx,
      @NonNull LinearLayout llDirectlyunder, @NonNull LinearLayout llSubordinateunit,
      @NonNull RelativeLayout rlFmDirectlyunder, @NonNull RelativeLayout rlFmPersonnel,
      @NonNull RelativeLayout rlTaskSubordinate, @NonNull TitleDefaultView tdvTitle,
      @NonNull TextView tvFaceRecog, @NonNull TextView tvFmVisitInfoPost, @NonNull TextView tvHos,
      @NonNull TextView tvStaff, @NonNull TextView tvSubordinate, @NonNull View viewHos,
      @NonNull View viewSubordinate) {
    this.rootView = rootView;
    this.cbx = cbx;
    this.llDirectlyunder = llDirectlyunder;
    this.llSubordinateunit = llSubordinateunit;
    this.rlFmDirectlyunder = rlFmDirectlyunder;
    this.rlFmPersonnel = rlFmPersonnel;
    this.rlTaskSubordinate = rlTaskSubordinate;
    this.tdvTitle = tdvTitle;
    this.tvFaceRecog = tvFaceRecog;
    this.tvFmVisitInfoPost = tvFmVisitInfoPost;
    this.tvHos = tvHos;
    this.tvStaff = tvStaff;
    this.tvSubordinate = tvSubordinate;
    this.viewHos = viewHos;
    this.viewSubordinate = viewSubordinate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters, since the inflater is told not to
    // attach. The addView below then attaches when asked, and it throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID in id, then breaks out of this block on null, so the return below
    // runs only when all fourteen lookups succeed.
    missingId: {
      id = R.id.cbx;
      // The generic findViewById inserts a cast to CheckBox, so a view of another class under this
      // ID throws ClassCastException rather than being treated as missing.
      CheckBox cbx = rootView.findViewById(id);
      if (cbx == null) {
        break missingId;
      }

      id = R.id.ll_directlyunder;
      LinearLayout llDirectlyunder = rootView.findViewById(id);
      if (llDirectlyunder == null) {
        break missingId;
      }

      id = R.id.ll_subordinateunit;
      LinearLayout llSubordinateunit = rootView.findViewById(id);
      if (llSubordinateunit == null) {
        break missingId;
      }

      id = R.id.rl_fm_directlyunder;
      RelativeLayout rlFmDirectlyunder = rootView.findViewById(id);
      if (rlFmDirectlyunder == null) {
        break missingId;
      }

      id = R.id.rl_fm_personnel;
      RelativeLayout rlFmPersonnel = rootView.findViewById(id);
      if (rlFmPersonnel == null) {
        break missingId;
      }

      id = R.id.rl_task_subordinate;
      RelativeLayout rlTaskSubordinate = rootView.findViewById(id);
      if (rlTaskSubordinate == null) {
        break missingId;
      }

      id = R.id.tdv_title;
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

      id = R.id.tv_hos;
      TextView tvHos = rootView.findViewById(id);
      if (tvHos == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = rootView.findViewById(id);
      if (tvStaff == null) {
        break missingId;
      }

      id = R.id.tv_subordinate;
      TextView tvSubordinate = rootView.findViewById(id);
      if (tvSubordinate == null) {
        break missingId;
      }

      // Declared as plain View, so any view class with this ID passes; only its absence stops the
      // binding.
      id = R.id.view_hos;
      View viewHos = rootView.findViewById(id);
      if (viewHos == null) {
        break missingId;
      }

      // Last lookup; if it fails, id still holds R.id.view_subordinate, and that ID is the one
      // reported.
      id = R.id.view_subordinate;
      View viewSubordinate = rootView.findViewById(id);
      if (viewSubordinate == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the non-null fields.
      return new ActivityForwardBinding((RelativeLayout) rootView, cbx, llDirectlyunder,
          llSubordinateunit, rlFmDirectlyunder, rlFmPersonnel, rlTaskSubordinate, tdvTitle,
          tvFaceRecog, tvFmVisitInfoPost, tvHos, tvStaff, tvSubordinate, viewHos, viewSubordinate);
    }
    // Turns the failing ID into its full resource name for the message. For example, if only
    // tv_staff is absent, the ten lookups before it succeed, id is left at R.id.tv_staff, and the
    // exception names tv_staff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
