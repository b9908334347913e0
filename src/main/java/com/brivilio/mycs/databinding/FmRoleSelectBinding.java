/*
 * Inflates or adopts the fm_role_select layout and binds a GridView and a TextView by id into
 * final fields. Both inflate overloads pass the inflated root to bind, which checks the two ids in
 * order and alone builds the instance.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class FmRoleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvFmRodeSelectChoose;

  @NonNull
  public final TextView tvFmRoleSelectForward;

  private FmRoleSelectBinding(@NonNull LinearLayout rootView, @NonNull GridView gvFmRodeSelectChoose,
      @NonNull TextView tvFmRoleSelectForward) {
    this.rootView = rootView;
    this.gvFmRodeSelectChoose = gvFmRodeSelectChoose;
    this.tvFmRoleSelectForward = tvFmRoleSelectForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fm_role_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmRoleSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.gv_fm_rode_select_choose;
      GridView gvFmRodeSelectChoose = rootView.findViewById(id);
      if (gvFmRodeSelectChoose == null) {
        break missingId;
      }

      id = R.id.tv_fm_role_select_forward;
      TextView tvFmRoleSelectForward = rootView.findViewById(id);
      if (tvFmRoleSelectForward == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and fails with ClassCastException
      // otherwise.
      return new FmRoleSelectBinding((LinearLayout) rootView, gvFmRodeSelectChoose,
          tvFmRoleSelectForward);
    }
    // id keeps the id that failed. A missing GridView reports id/gv_fm_rode_select_choose before
    // the TextView is even looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
