/*
 * Inflates or adopts the fm_role_choose layout and binds its RecyclerView and two TextViews by id
 * into final fields. Both inflate overloads lead to bind, which checks the three ids in order and
 * alone builds the instance; getRoot hands back the LinearLayout root those views live in.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class FmRoleChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFmRoleChooseRole;

  @NonNull
  public final TextView tvFmRoleChooseForward;

  @NonNull
  public final TextView tvFmRoleChooseRole;

  private FmRoleChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFmRoleChooseRole, @NonNull TextView tvFmRoleChooseForward,
      @NonNull TextView tvFmRoleChooseRole) {
    this.rootView = rootView;
    this.rvFmRoleChooseRole = rvFmRoleChooseRole;
    this.tvFmRoleChooseForward = tvFmRoleChooseForward;
    this.tvFmRoleChooseRole = tvFmRoleChooseRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmRoleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmRoleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root. The addView below attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_role_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmRoleChooseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.rv_fm_role_choose_role;
      RecyclerView rvFmRoleChooseRole = rootView.findViewById(id);
      if (rvFmRoleChooseRole == null) {
        break missingId;
      }

      id = R.id.tv_fm_role_choose_forward;
      TextView tvFmRoleChooseForward = rootView.findViewById(id);
      if (tvFmRoleChooseForward == null) {
        break missingId;
      }

      id = R.id.tv_fm_role_choose_role;
      TextView tvFmRoleChooseRole = rootView.findViewById(id);
      if (tvFmRoleChooseRole == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FmRoleChooseBinding((LinearLayout) rootView, rvFmRoleChooseRole,
          tvFmRoleChooseForward, tvFmRoleChooseRole);
    }
    // Since id is set before each lookup, the message names the first missing view. If only
    // tv_fm_role_choose_role is absent, both earlier checks pass and the message ends in
    // id/tv_fm_role_choose_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
