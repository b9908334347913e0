/*
 * Holds references to the ten views of the activity_xueshu_conference layout: a LinearLayout root
 * with a ConstraintLayout, a RecyclerView, a SmartRefreshLayout, two ImageViews and four
 * TextViews. Callers can inflate through one of the inflate overloads or hand an already inflated
 * root to bind. Either way, bind checks each child in turn and builds the binding only if all nine
 * are present. Unlike the FrameLayout-rooted bindings, the root is not exposed as a public field,
 * only through getRoot.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityXueshuConferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consConference;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RecyclerView rvConference;

  /**
   * This field is typed against the SmartRefreshLayout library class, so the view under
   * srl_conference must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srlConference;

  @NonNull
  public final TextView tvDq;

  @NonNull
  public final TextView tvMyconference;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  @NonNull
  public final TextView tvZk;

  private ActivityXueshuConferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consConference, @NonNull ImageView ivBack,
      @NonNull ImageView ivSolicatarticalesNodata, @NonNull RecyclerView rvConference,
      @NonNull SmartRefreshLayout srlConference, @NonNull TextView tvDq,
      @NonNull TextView tvMyconference, @NonNull TextView tvSolicatarticalesNodata,
      @NonNull TextView tvZk) {
    this.rootView = rootView;
    this.consConference = consConference;
    this.ivBack = ivBack;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rvConference = rvConference;
    this.srlConference = srlConference;
    this.tvDq = tvDq;
    this.tvMyconference = tvMyconference;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
    this.tvZk = tvZk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the same view the inflate overloads
    // produced.
    return rootView;
  }

  @NonNull
  public static ActivityXueshuConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXueshuConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout's root and not the parent;
    // attaching, if asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_xueshu_conference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXueshuConferenceBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share one exit: any null result breaks out of this labeled block with id
    // still set to that lookup's ID. The order of the steps below therefore decides which ID is
    // reported when several are missing, for example cons_conference ahead of tv_zk.
    missingId: {
      id = R.id.cons_conference;
      ConstraintLayout consConference = (ConstraintLayout) rootView.findViewById(id);
      if (consConference == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = (ImageView) rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rv_conference;
      RecyclerView rvConference = (RecyclerView) rootView.findViewById(id);
      if (rvConference == null) {
        break missingId;
      }

      id = R.id.srl_conference;
      SmartRefreshLayout srlConference = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlConference == null) {
        break missingId;
      }

      id = R.id.tv_dq;
      TextView tvDq = (TextView) rootView.findViewById(id);
      if (tvDq == null) {
        break missingId;
      }

      id = R.id.tv_myconference;
      TextView tvMyconference = (TextView) rootView.findViewById(id);
      if (tvMyconference == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = (TextView) rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.tv_zk;
      TextView tvZk = (TextView) rootView.findViewById(id);
      if (tvZk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeded, so a wrong root
      // type surfaces as ClassCastException and not as the missing-ID error.
      return new ActivityXueshuConferenceBinding((LinearLayout) rootView, consConference, ivBack,
          ivSolicatarticalesNodata, rvConference, srlConference, tvDq, tvMyconference,
          tvSolicatarticalesNodata, tvZk);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
