/*
 * Binds an admin options layout: a LinearLayout root with a ProgressBar and two TextViews. The
 * root itself serves as llCb, so rootView and llCb refer to one object and no lookup is made for
 * it. inflate hands the inflated root to bind. bind searches pb_progressbar, tv_num and tv_title
 * in that order and throws a NullPointerException naming the first ID not found.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class LayoutOptionsAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final ProgressBar pbProgressbar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private LayoutOptionsAdminBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCb,
      @NonNull ProgressBar pbProgressbar, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCb = llCb;
    this.pbProgressbar = pbProgressbar;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionsAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionsAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_options_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionsAdminBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // llCb is the root cast directly, so it can never be missing, and id is not set before it. A
      // root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout llCb = (LinearLayout) rootView;

      id = R.id.pb_progressbar;
      ProgressBar pbProgressbar = rootView.findViewById(id);
      if (pbProgressbar == null) {
        break missingId;
      }

      // If pb_progressbar is present but tv_num is absent, id is R.id.tv_num at the break, so
      // tv_num is named.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOptionsAdminBinding(llCb, llCb, pbProgressbar, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
