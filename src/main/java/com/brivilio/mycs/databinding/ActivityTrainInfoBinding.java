/*
 * Binds the activity_train_info layout, rooted in a RelativeLayout, to sixteen required children:
 * a CheckBox, a TitleDefaultView, three LinearLayouts, three RelativeLayouts and eight TextViews.
 * The inflate overloads create the tree and always finish in bind, which resolves the children one
 * by one in field order and then builds the binding through the private constructor. Because
 * lookups stop at the first null, a layout missing several of these IDs reports only the earliest
 * one, and no binding exists until all sixteen are found.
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

public final class ActivityTrainInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot exposes it, and bind's cast fixes this type
   * for the layout's root element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbx;

  /**
   * These fields are typed to match their layout elements. A different element type under the same
   * ID fails the assignment from findViewById in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llDirectlyunder;

  @NonNull
  public final LinearLayout llFaceReg;

  @NonNull
  public final RelativeLayout rlFmDirectlyunder;

  @NonNull
  public final RelativeLayout rlFmPersonnel;

  @NonNull
  public final RelativeLayout rlTaskSubordinate;

  @NonNull
  public final LinearLayout subordinateunit;

  @NonNull
  public final TitleDefaultView tdvTitle;

  @NonNull
  public final TextView tvFaceRecog;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTaskCon;

  @NonNull
  public final TextView tvTaskDesp;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPer;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskobj;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews in the call from
   * bind would still compile but bind the wrong views to fields.
   */
  private ActivityTrainInfoBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbx,
      @NonNull LinearLayout llDirectlyunder, @NonNull LinearLayout llFaceReg,
      @NonNull RelativeLayout rlFmDirectlyunder, @NonNull RelativeLayout rlFmPersonnel,
      @NonNull RelativeLayout rlTaskSubordinate, @NonNull LinearLayout subordinateunit,
      @NonNull TitleDefaultView tdvTitle, @NonNull TextView tvFaceRecog, @NonNull TextView tvPost,
      @NonNull TextView tvTaskCon, @NonNull TextView tvTaskDesp, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskPer, @NonNull TextView tvTaskTime, @NonNull TextView tvTaskobj) {
    this.rootView = rootView;
    this.cbx = cbx;
    this.llDirectlyunder = llDirectlyunder;
    this.llFaceReg = llFaceReg;
    this.rlFmDirectlyunder = rlFmDirectlyunder;
    this.rlFmPersonnel = rlFmPersonnel;
    this.rlTaskSubordinate = rlTaskSubordinate;
    this.subordinateunit = subordinateunit;
    this.tdvTitle = tdvTitle;
    this.tvFaceRecog = tvFaceRecog;
    this.tvPost = tvPost;
    this.tvTaskCon = tvTaskCon;
    this.tvTaskDesp = tvTaskDesp;
    this.tvTaskName = tvTaskName;
    this.tvTaskPer = tvTaskPer;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskobj = tvTaskobj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters. The root is added below
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_train_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block replaces nested ifs: each null result breaks out with id still set to the
    // failing ID, skipping the constructor call.
    missingId: {
      id = R.id.cbx;
      CheckBox cbx = rootView.findViewById(id);
      if (cbx == null) {
        break missingId;
      }

      id = R.id.ll_directlyunder;
      LinearLayout llDirectlyunder = rootView.findViewById(id);
      if (llDirectlyunder == null) {
        break missingId;
      }

      id = R.id.ll_face_reg;
      LinearLayout llFaceReg = rootView.findViewById(id);
      if (llFaceReg == null) {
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

      id = R.id.subordinateunit;
      LinearLayout subordinateunit = rootView.findViewById(id);
      if (subordinateunit == null) {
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

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_task_con;
      TextView tvTaskCon = rootView.findViewById(id);
      if (tvTaskCon == null) {
        break missingId;
      }

      id = R.id.tv_task_desp;
      TextView tvTaskDesp = rootView.findViewById(id);
      if (tvTaskDesp == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_per;
      TextView tvTaskPer = rootView.findViewById(id);
      if (tvTaskPer == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = rootView.findViewById(id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_taskobj;
      TextView tvTaskobj = rootView.findViewById(id);
      if (tvTaskobj == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown even after all lookups succeeded.
      return new ActivityTrainInfoBinding((RelativeLayout) rootView, cbx, llDirectlyunder,
          llFaceReg, rlFmDirectlyunder, rlFmPersonnel, rlTaskSubordinate, subordinateunit, tdvTitle,
          tvFaceRecog, tvPost, tvTaskCon, tvTaskDesp, tvTaskName, tvTaskPer, tvTaskTime, tvTaskobj);
    }
    // getResourceName resolves the numeric ID to a name of the form package:id/entry, so the
    // exception shows which view was missing. For example, a layout without tv_taskobj fails only
    // after the fifteen earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
