/*
 * Binds the act_sop_content layout, rooted in a LinearLayout, to an ImageView, a TextView, a
 * RecyclerView and a ViewStub. inflate produces the view tree and hands it to bind. bind resolves
 * the four IDs in that order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActSopContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView reselect;

  @NonNull
  public final RecyclerView rvSop;

  /**
   * Keeps pointing at the stub even after the stub is inflated, because the field is final and is
   * set only once.
   */
  @NonNull
  public final ViewStub vsSop;

  private ActSopContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView reselect, @NonNull RecyclerView rvSop, @NonNull ViewStub vsSop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.reselect = reselect;
    this.rvSop = rvSop;
    this.vsSop = vsSop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.act_sop_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSopContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // e.g. with rv_sop absent, id is R.id.rv_sop at the break, and vs_sop is never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.reselect;
      TextView reselect = rootView.findViewById(id);
      if (reselect == null) {
        break missingId;
      }

      id = R.id.rv_sop;
      RecyclerView rvSop = rootView.findViewById(id);
      if (rvSop == null) {
        break missingId;
      }

      id = R.id.vs_sop;
      ViewStub vsSop = rootView.findViewById(id);
      if (vsSop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActSopContentBinding((LinearLayout) rootView, ivBack, reselect, rvSop, vsSop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
