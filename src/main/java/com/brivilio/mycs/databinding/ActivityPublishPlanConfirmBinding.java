/*
 * Binds the activity_publish_plan_confirm layout, exposing its nine required child views as typed
 * final fields. Either inflate method inflates the layout and passes the root to bind. bind checks
 * each id in turn and throws naming the first missing one; otherwise it constructs the binding
 * around the root cast to LinearLayout.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityPublishPlanConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbx;

  /**
   * Typed as TextView, so the layout may hold any TextView subclass under et_train_name.
   */
  @NonNull
  public final TextView etTrainName;

  @NonNull
  public final TextView etTrainObject;

  @NonNull
  public final TextView etTrainPlanCycle;

  @NonNull
  public final TextView etTrainPlanName;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final TitleDefaultView tdvPublishTitle;

  @NonNull
  public final TextView tvFaceRecog;

  @NonNull
  public final TextView tvPublish;

  /**
   * Only reachable from bind, after all nine lookups have returned non-null views.
   */
  private ActivityPublishPlanConfirmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbx,
      @NonNull TextView etTrainName, @NonNull TextView etTrainObject,
      @NonNull TextView etTrainPlanCycle, @NonNull TextView etTrainPlanName,
      @NonNull LinearLayout llFace, @NonNull TitleDefaultView tdvPublishTitle,
      @NonNull TextView tvFaceRecog, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.cbx = cbx;
    this.etTrainName = etTrainName;
    this.etTrainObject = etTrainObject;
    this.etTrainPlanCycle = etTrainPlanCycle;
    this.etTrainPlanName = etTrainPlanName;
    this.llFace = llFace;
    this.tdvPublishTitle = tdvPublishTitle;
    this.tvFaceRecog = tvFaceRecog;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, delegating to the three-argument form.
   */
  @NonNull
  public static ActivityPublishPlanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishPlanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and adding the root to
    // it happens below when requested.
    View root = inflater.inflate(R.layout.activity_publish_plan_confirm, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishPlanConfirmBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the error can name it after a break.
    int id;
    missingId: {
      id = R.id.cbx;
      CheckBox cbx = rootView.findViewById(id);
      if (cbx == null) {
        break missingId;
      }

      id = R.id.et_train_name;
      TextView etTrainName = rootView.findViewById(id);
      if (etTrainName == null) {
        break missingId;
      }

      id = R.id.et_train_object;
      TextView etTrainObject = rootView.findViewById(id);
      if (etTrainObject == null) {
        break missingId;
      }

      id = R.id.et_train_plan_cycle;
      TextView etTrainPlanCycle = rootView.findViewById(id);
      if (etTrainPlanCycle == null) {
        break missingId;
      }

      id = R.id.et_train_plan_name;
      TextView etTrainPlanName = rootView.findViewById(id);
      if (etTrainPlanName == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout llFace = rootView.findViewById(id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.tdv_publish_title;
      TitleDefaultView tdvPublishTitle = rootView.findViewById(id);
      if (tdvPublishTitle == null) {
        break missingId;
      }

      id = R.id.tv_faceRecog;
      TextView tvFaceRecog = rootView.findViewById(id);
      if (tvFaceRecog == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityPublishPlanConfirmBinding((LinearLayout) rootView, cbx, etTrainName,
          etTrainObject, etTrainPlanCycle, etTrainPlanName, llFace, tdvPublishTitle, tvFaceRecog,
          tvPublish);
    }
    // For example, if ll_face is missing, the first five lookups succeed, id is R.id.ll_face when
    // the block breaks, and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
