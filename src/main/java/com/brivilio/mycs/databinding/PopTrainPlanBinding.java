/*
 * Inflates or binds the pop_train_plan layout and exposes five TextViews under a LinearLayout
 * root. bind finds them by id one after another and builds the binding only if all five exist;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class PopTrainPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvPopReset;

  @NonNull
  public final TextView tvPopSure;

  @NonNull
  public final TextView tvSuperior;

  @NonNull
  public final TextView tvUnit;

  /**
   * All five view parameters are TextView, so the order here must match the argument order in
   * bind. A mismatch compiles but stores views in the wrong fields.
   */
  private PopTrainPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlatform,
      @NonNull TextView tvPopReset, @NonNull TextView tvPopSure, @NonNull TextView tvSuperior,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvPlatform = tvPlatform;
    this.tvPopReset = tvPopReset;
    this.tvPopSure = tvPopSure;
    this.tvSuperior = tvSuperior;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTrainPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTrainPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the inflater never attaches here. The explicit
    // addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_train_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTrainPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with tv_platform and tv_pop_reset found but tv_pop_sure absent, the break leaves id
    // at tv_pop_sure's id. tv_superior and tv_unit are then never looked up, and the exception
    // message names tv_pop_sure.
    missingId: {
      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_pop_reset;
      TextView tvPopReset = rootView.findViewById(id);
      if (tvPopReset == null) {
        break missingId;
      }

      id = R.id.tv_pop_sure;
      TextView tvPopSure = rootView.findViewById(id);
      if (tvPopSure == null) {
        break missingId;
      }

      id = R.id.tv_superior;
      TextView tvSuperior = rootView.findViewById(id);
      if (tvSuperior == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopTrainPlanBinding((LinearLayout) rootView, tvPlatform, tvPopReset, tvPopSure,
          tvSuperior, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
