/*
 * Holds typed references to the root LinearLayout of the activity_publish_train layout and to its
 * descendant views, each found once by id. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up every required id in a fixed order and either returns a fully populated
 * instance or throws, naming the first id it could not find. The private constructor only stores
 * what bind found, so every public field is non-null and is never reassigned once an instance
 * exists.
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

/**
 * Implementing ViewBinding lets code that knows only the interface call getRoot to reach the
 * inflated tree.
 */
public final class ActivityPublishTrainBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root view to that class before calling the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbx;

  @NonNull
  public final EditText etFmFill;

  @NonNull
  public final EditText etFmInput;

  @NonNull
  public final ImageView ivEndDate;

  @NonNull
  public final ImageView ivFmPersonalInfoPosition;

  @NonNull
  public final ImageView ivStartDate;

  /**
   * Containers looked up by id inside the tree. Toggling their visibility hides or shows their
   * children as a group.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llForward;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final EditText passRate;

  @NonNull
  public final RelativeLayout rlAccurracy;

  @NonNull
  public final RelativeLayout rlFmPersonnel;

  @NonNull
  public final RelativeLayout rlFmPublishStyle;

  @NonNull
  public final RelativeLayout rlFmTaskContent;

  @NonNull
  public final RelativeLayout rlFmTaskExplain;

  @NonNull
  public final RelativeLayout rlFmTaskHos;

  @NonNull
  public final RelativeLayout rlFmTaskLimittime;

  @NonNull
  public final RelativeLayout rlFmUnit;

  @NonNull
  public final RelativeLayout rlForwardLevel;

  @NonNull
  public final RelativeLayout rlTaskSubordinate;

  /**
   * findViewById is generic, so the lookup casts to this field's type on assignment. A view with
   * this id of any other class fails with ClassCastException inside bind.
   */
  @NonNull
  public final TitleDefaultView tdvPublishTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvFaceRecog;

  @NonNull
  public final TextView tvFmVisitInfoPost;

  @NonNull
  public final TextView tvForwardUnit;

  @NonNull
  public final TextView tvHos;

  @NonNull
  public final TextView tvLayer;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvPubSelected;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvTaskCon;

  @NonNull
  public final TextView tvUnit;

  /**
   * Declared only as View, so callers reach only base View methods here unless they cast.
   */
  @NonNull
  public final View viewAccuracy;

  @NonNull
  public final View viewHos;

  @NonNull
  public final View viewSubordinate;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so swapping two
   * TextView arguments in the call below would still compile but wire the wrong views.
   */
  private ActivityPublishTrainBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbx,
      @NonNull EditText etFmFill, @NonNull EditText etFmInput, @NonNull ImageView ivEndDate,
      @NonNull ImageView ivFmPersonalInfoPosition, @NonNull ImageView ivStartDate,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llForward, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llPublish, @NonNull EditText passRate, @NonNull RelativeLayout rlAccurracy,
      @NonNull RelativeLayout rlFmPersonnel, @NonNull RelativeLayout rlFmPublishStyle,
      @NonNull RelativeLayout rlFmTaskContent, @NonNull RelativeLayout rlFmTaskExplain,
      @NonNull RelativeLayout rlFmTaskHos, @NonNull RelativeLayout rlFmTaskLimittime,
      @NonNull RelativeLayout rlFmUnit, @NonNull RelativeLayout rlForwardLevel,
      @NonNull RelativeLayout rlTaskSubordinate, @NonNull TitleDefaultView tdvPublishTitle,
      @NonNull TextView tvEnd, @NonNull TextView tvEndtime, @NonNull TextView tvFaceRecog,
      @NonNull TextView tvFmVisitInfoPost, @NonNull TextView tvForwardUnit, @NonNull TextView tvHos,
      @NonNull TextView tvLayer, @NonNull TextView tvLeftName, @NonNull TextView tvMember,
      @NonNull TextView tvPubSelected, @NonNull TextView tvPublish, @NonNull TextView tvStaff,
      @NonNull TextView tvStart, @NonNull TextView tvStarttime, @NonNull TextView tvTaskCon,
      @NonNull TextView tvUnit, @NonNull View viewAccuracy, @NonNull View viewHos,
      @NonNull View viewSubordinate) {
    this.rootView = rootView;
    this.cbx = cbx;
    this.etFmFill = etFmFill;
    this.etFmInput = etFmInput;
    this.ivEndDate = ivEndDate;
    this.ivFmPersonalInfoPosition = ivFmPersonalInfoPosition;
    this.ivStartDate = ivStartDate;
    this.llAll = llAll;
    this.llForward = llForward;
    this.llNormal = llNormal;
    this.llPublish = llPublish;
    this.passRate = passRate;
    this.rlAccurracy = rlAccurracy;
    this.rlFmPersonnel = rlFmPersonnel;
    this.rlFmPublishStyle = rlFmPublishStyle;
    this.rlFmTaskContent = rlFmTaskContent;
    this.rlFmTaskExplain = rlFmTaskExplain;
    this.rlFmTaskHos = rlFmTaskHos;
    this.rlFmTaskLimittime = rlFmTaskLimittime;
    this.rlFmUnit = rlFmUnit;
    this.rlForwardLevel = rlForwardLevel;
    this.rlTaskSubordinate = rlTaskSubordinate;
    this.tdvPublishTitle = tdvPublishTitle;
    this.tvEnd = tvEnd;
    this.tvEndtime = tvEndtime;
    this.tvFaceRecog = tvFaceRecog;
    this.tvFmVisitInfoPost = tvFmVisitInfoPost;
    this.tvForwardUnit = tvForwardUnit;
    this.tvHos = tvHos;
    this.tvLayer = tvLayer;
    this.tvLeftName = tvLeftName;
    this.tvMember = tvMember;
    this.tvPubSelected = tvPubSelected;
    this.tvPublish = tvPublish;
    this.tvStaff = tvStaff;
    this.tvStart = tvStart;
    this.tvStarttime = tvStarttime;
    this.tvTaskCon = tvTaskCon;
    this.tvUnit = tvUnit;
    this.viewAccuracy = viewAccuracy;
    this.viewHos = viewHos;
    this.viewSubordinate = viewSubordinate;
  }

  /**
   * Returns the same root instance on every call. The binding never replaces it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the layout_*
   * attributes on the layout's root element are dropped.
   */
  @NonNull
  public static ActivityPublishTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build correct LayoutParams, with attachment always off.
    // Attaching is done by hand below, so the view passed to bind is the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.activity_publish_train, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added. If a lookup fails, the exception leaves the view already
    // attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view. It must be a LinearLayout containing every id below, or
   * this method throws.
   */
  @NonNull
  public static ActivityPublishTrainBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // The labeled block lets any failed lookup jump past the success return straight to the error
    // path. Code after the block runs only when some view is absent.
    missingId: {
      // findViewById searches rootView itself and then its descendants. Lookups run in field
      // order, so when several ids are absent, the first one in this sequence decides the message.
      id = R.id.cbx;
      CheckBox cbx = rootView.findViewById(id);
      if (cbx == null) {
        break missingId;
      }

      id = R.id.et_fm_fill;
      EditText etFmFill = rootView.findViewById(id);
      if (etFmFill == null) {
        break missingId;
      }

      id = R.id.et_fm_input;
      EditText etFmInput = rootView.findViewById(id);
      if (etFmInput == null) {
        break missingId;
      }

      id = R.id.iv_end_date;
      ImageView ivEndDate = rootView.findViewById(id);
      if (ivEndDate == null) {
        break missingId;
      }

      id = R.id.iv_fm_personal_info_position;
      ImageView ivFmPersonalInfoPosition = rootView.findViewById(id);
      if (ivFmPersonalInfoPosition == null) {
        break missingId;
      }

      id = R.id.iv_start_date;
      ImageView ivStartDate = rootView.findViewById(id);
      if (ivStartDate == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_forward;
      LinearLayout llForward = rootView.findViewById(id);
      if (llForward == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = rootView.findViewById(id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.pass_rate;
      EditText passRate = rootView.findViewById(id);
      if (passRate == null) {
        break missingId;
      }

      id = R.id.rl_accurracy;
      RelativeLayout rlAccurracy = rootView.findViewById(id);
      if (rlAccurracy == null) {
        break missingId;
      }

      id = R.id.rl_fm_personnel;
      RelativeLayout rlFmPersonnel = rootView.findViewById(id);
      if (rlFmPersonnel == null) {
        break missingId;
      }

      id = R.id.rl_fm_publish_style;
      RelativeLayout rlFmPublishStyle = rootView.findViewById(id);
      if (rlFmPublishStyle == null) {
        break missingId;
      }

      id = R.id.rl_fm_task_content;
      RelativeLayout rlFmTaskContent = rootView.findViewById(id);
      if (rlFmTaskContent == null) {
        break missingId;
      }

      id = R.id.rl_fm_task_explain;
      RelativeLayout rlFmTaskExplain = rootView.findViewById(id);
      if (rlFmTaskExplain == null) {
        break missingId;
      }

      id = R.id.rl_fm_task_hos;
      RelativeLayout rlFmTaskHos = rootView.findViewById(id);
      if (rlFmTaskHos == null) {
        break missingId;
      }

      id = R.id.rl_fm_task_limittime;
      RelativeLayout rlFmTaskLimittime = rootView.findViewById(id);
      if (rlFmTaskLimittime == null) {
        break missingId;
      }

      id = R.id.rl_fm_unit;
      RelativeLayout rlFmUnit = rootView.findViewById(id);
      if (rlFmUnit == null) {
        break missingId;
      }

      id = R.id.rl_forward_level;
      RelativeLayout rlForwardLevel = rootView.findViewById(id);
      if (rlForwardLevel == null) {
        break missingId;
      }

      id = R.id.rl_task_subordinate;
      RelativeLayout rlTaskSubordinate = rootView.findViewById(id);
      if (rlTaskSubordinate == null) {
        break missingId;
      }

      id = R.id.tdv_publish_title;
      // A custom widget class. Its lookup fails by cast, not by null, if the view with this id has
      // a different class.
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

      id = R.id.tv_fm_visit_info_post;
      TextView tvFmVisitInfoPost = rootView.findViewById(id);
      if (tvFmVisitInfoPost == null) {
        break missingId;
      }

      id = R.id.tv_forward_unit;
      TextView tvForwardUnit = rootView.findViewById(id);
      if (tvForwardUnit == null) {
        break missingId;
      }

      id = R.id.tv_hos;
      TextView tvHos = rootView.findViewById(id);
      if (tvHos == null) {
        break missingId;
      }

      id = R.id.tv_layer;
      TextView tvLayer = rootView.findViewById(id);
      if (tvLayer == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_pub_selected;
      TextView tvPubSelected = rootView.findViewById(id);
      if (tvPubSelected == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = rootView.findViewById(id);
      if (tvStaff == null) {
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

      id = R.id.tv_task_con;
      TextView tvTaskCon = rootView.findViewById(id);
      if (tvTaskCon == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_accuracy;
      // Being a plain View, this lookup accepts a view of any class that carries this id.
      View viewAccuracy = rootView.findViewById(id);
      if (viewAccuracy == null) {
        break missingId;
      }

      id = R.id.view_hos;
      View viewHos = rootView.findViewById(id);
      if (viewHos == null) {
        break missingId;
      }

      id = R.id.view_subordinate;
      View viewSubordinate = rootView.findViewById(id);
      if (viewSubordinate == null) {
        break missingId;
      }

      // All locals are non-null here. The cast throws ClassCastException if the root is not a
      // LinearLayout, even when every child was found.
      return new ActivityPublishTrainBinding((LinearLayout) rootView, cbx, etFmFill, etFmInput,
          ivEndDate, ivFmPersonalInfoPosition, ivStartDate, llAll, llForward, llNormal, llPublish,
          passRate, rlAccurracy, rlFmPersonnel, rlFmPublishStyle, rlFmTaskContent, rlFmTaskExplain,
          rlFmTaskHos, rlFmTaskLimittime, rlFmUnit, rlForwardLevel, rlTaskSubordinate,
          tdvPublishTitle, tvEnd, tvEndtime, tvFaceRecog, tvFmVisitInfoPost, tvForwardUnit, tvHos,
          tvLayer, tvLeftName, tvMember, tvPubSelected, tvPublish, tvStaff, tvStart, tvStarttime,
          tvTaskCon, tvUnit, viewAccuracy, viewHos, viewSubordinate);
    }
    // Worked case: if only tv_hos is absent, every lookup through tv_forward_unit succeeds, id
    // becomes R.id.tv_hos, and the break lands here. getResourceName then returns the full name in
    // package:id/tv_hos form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly filled binding. The
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
