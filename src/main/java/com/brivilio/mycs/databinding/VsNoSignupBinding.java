/*
 * Wraps the vs_no_signup layout, exposing its RelativeLayout root and the single TextView
 * tvTakepart. inflate creates the layout and passes the root to bind. bind throws a
 * NullPointerException naming tv_takepart if that child cannot be found under the root, and
 * otherwise returns the holder.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class VsNoSignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTakepart;

  private VsNoSignupBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTakepart) {
    this.rootView = rootView;
    this.tvTakepart = tvTakepart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VsNoSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsNoSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and attaching happens afterwards on request. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vs_no_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsNoSignupBinding bind(@NonNull View rootView) {
    // The required child is looked up; its id is reported if it is missing.
    int id;
    missingId: {
      id = R.id.tv_takepart;
      TextView tvTakepart = rootView.findViewById(id);
      if (tvTakepart == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing child is reported ahead of a
      // wrong root type.
      return new VsNoSignupBinding((RelativeLayout) rootView, tvTakepart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
