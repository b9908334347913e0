/*
 * Wraps the activity_publish_plan layout so callers reach its twenty-one required child views
 * through typed final fields instead of repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods, which pass the new root to bind, or passes an already
 * inflated root straight to bind. bind looks up each id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Only when every lookup succeeds does
 * it build the binding, whose fields then never change.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityPublishPlanBinding implements ViewBinding {
  /**
   * Root of the bound layout; kept private and exposed only through getRoot, whose LinearLayout
   * type matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbx;

  @NonNull
  public final EditText etTrainName;

  @NonNull
  public final EditText etTrainPlan;

  @NonNull
  public final ImageView ivEndDate;

  @NonNull
  public final ImageView ivStartDate;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llSubordinate;

  @NonNull
  public final RelativeLayout rlPlanUnit;

  @NonNull
  public final RelativeLayout rlTrainCycle;

  @NonNull
  public final TitleDefaultView tdvPublishTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvFaceRecog;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOwnUnit;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvTrainCycle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Declared as plain View, so whatever view class the layout places under view_subordinate is
   * accepted.
   */
  @NonNull
  public final View viewSubordinate;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPublishPlanBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbx,
      @NonNull EditText etTrainName, @NonNull EditText etTrainPlan, @NonNull ImageView ivEndDate,
      @NonNull ImageView ivStartDate, @NonNull LinearLayout llSelectDate,
      @NonNull LinearLayout llSubordinate, @NonNull RelativeLayout rlPlanUnit,
      @NonNull RelativeLayout rlTrainCycle, @NonNull TitleDefaultView tdvPublishTitle,
      @NonNull TextView tvEnd, @NonNull TextView tvEndtime, @NonNull TextView tvFaceRecog,
      @NonNull TextView tvLevel, @NonNull TextView tvOwnUnit, @NonNull TextView tvPost,
      @NonNull TextView tvStart, @NonNull TextView tvStarttime, @NonNull TextView tvTrainCycle,
      @NonNull TextView tvUnit, @NonNull View viewSubordinate) {
    this.rootView = rootView;
    this.cbx = cbx;
    this.etTrainName = etTrainName;
    this.etTrainPlan = etTrainPlan;
    this.ivEndDate = ivEndDate;
    this.ivStartDate = ivStartDate;
    this.llSelectDate = llSelectDate;
    this.llSubordinate = llSubordinate;
    this.rlPlanUnit = rlPlanUnit;
    this.rlTrainCycle = rlTrainCycle;
    this.tdvPublishTitle = tdvPublishTitle;
    this.tvEnd = tvEnd;
    this.tvEndtime = tvEndtime;
    this.tvFaceRecog = tvFaceRecog;
    this.tvLevel = tvLevel;
    this.tvOwnUnit = tvOwnUnit;
    this.tvPost = tvPost;
    this.tvStart = tvStart;
    this.tvStarttime = tvStarttime;
    this.tvTrainCycle = tvTrainCycle;
    this.tvUnit = tvUnit;
    this.viewSubordinate = viewSubordinate;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPublishPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_publish_plan, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, and its lookups search only the inflated
    // tree under root.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishPlanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the block cannot
    // fall through to that throw because it ends in a return.
    missingId: {
      id = R.id.cbx;
      CheckBox cbx = rootView.findViewById(id);
      if (cbx == null) {
        break missingId;
      }

      id = R.id.et_train_name;
      EditText etTrainName = rootView.findViewById(id);
      if (etTrainName == null) {
        break missingId;
      }

      id = R.id.et_train_plan;
      EditText etTrainPlan = rootView.findViewById(id);
      if (etTrainPlan == null) {
        break missingId;
      }

      id = R.id.iv_end_date;
      ImageView ivEndDate = rootView.findViewById(id);
      if (ivEndDate == null) {
        break missingId;
      }

      id = R.id.iv_start_date;
      ImageView ivStartDate = rootView.findViewById(id);
      if (ivStartDate == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = rootView.findViewById(id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.ll_subordinate;
      LinearLayout llSubordinate = rootView.findViewById(id);
      if (llSubordinate == null) {
        break missingId;
      }

      id = R.id.rl_plan_unit;
      RelativeLayout rlPlanUnit = rootView.findViewById(id);
      if (rlPlanUnit == null) {
        break missingId;
      }

      id = R.id.rl_train_cycle;
      RelativeLayout rlTrainCycle = rootView.findViewById(id);
      if (rlTrainCycle == null) {
        break missingId;
      }

      id = R.id.tdv_publish_title;
      TitleDefaultView tdvPublishTitle = rootView.findViewById(id);
      if (tdvPublishTitle == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_faceRecog;
      TextView tvFaceRecog = rootView.findViewById(id);
      if (tvFaceRecog == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_own_unit;
      TextView tvOwnUnit = rootView.findViewById(id);
      if (tvOwnUnit == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = rootView.findViewById(id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_train_cycle;
      TextView tvTrainCycle = rootView.findViewById(id);
      if (tvTrainCycle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_subordinate;
      View viewSubordinate = rootView.findViewById(id);
      if (viewSubordinate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPublishPlanBinding((LinearLayout) rootView, cbx, etTrainName, etTrainPlan,
          ivEndDate, ivStartDate, llSelectDate, llSubordinate, rlPlanUnit, rlTrainCycle,
          tdvPublishTitle, tvEnd, tvEndtime, tvFaceRecog, tvLevel, tvOwnUnit, tvPost, tvStart,
          tvStarttime, tvTrainCycle, tvUnit, viewSubordinate);
    }
    // Example: if every view through tv_faceRecog is found but tv_level is not, id still equals
    // R.id.tv_level here, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
