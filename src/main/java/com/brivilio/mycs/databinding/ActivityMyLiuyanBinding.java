/*
 * Wraps the activity_my_liuyan layout: a root LinearLayout holding a ConstraintLayout, an
 * ImageView, a RecyclerView, a SmartRefreshLayout, a TitleDefaultView and a TextView, all exposed
 * as final fields. inflate creates the tree and passes the root to bind. bind finds all six ids in
 * order and throws naming the first absent one.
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
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyLiuyanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consConference;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RecyclerView rvLiuyan;

  @NonNull
  public final SmartRefreshLayout srlLiuyan;

  @NonNull
  public final TitleDefaultView tdvTtitle;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  /**
   * Called only from bind once all six views are known to be non-null. ivSolicatarticalesNodata
   * and tvSolicatarticalesNodata follow the same order in the call.
   */
  private ActivityMyLiuyanBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consConference, @NonNull ImageView ivSolicatarticalesNodata,
      @NonNull RecyclerView rvLiuyan, @NonNull SmartRefreshLayout srlLiuyan,
      @NonNull TitleDefaultView tdvTtitle, @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.consConference = consConference;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rvLiuyan = rvLiuyan;
    this.srlLiuyan = srlLiuyan;
    this.tdvTtitle = tdvTtitle;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiuyanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiuyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root that bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_liuyan, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLiuyanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cons_conference;
      ConstraintLayout consConference = rootView.findViewById(id);
      if (consConference == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rv_liuyan;
      RecyclerView rvLiuyan = rootView.findViewById(id);
      if (rvLiuyan == null) {
        break missingId;
      }

      id = R.id.srl_liuyan;
      // The typed lookup throws ClassCastException if srl_liuyan names a view that is not a
      // SmartRefreshLayout.
      SmartRefreshLayout srlLiuyan = rootView.findViewById(id);
      if (srlLiuyan == null) {
        break missingId;
      }

      id = R.id.tdv_ttitle;
      // The same applies here: tdv_ttitle must be a TitleDefaultView.
      TitleDefaultView tdvTtitle = rootView.findViewById(id);
      if (tdvTtitle == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMyLiuyanBinding((LinearLayout) rootView, consConference,
          ivSolicatarticalesNodata, rvLiuyan, srlLiuyan, tdvTtitle, tvSolicatarticalesNodata);
    }
    // If only rv_liuyan is absent, id is R.id.rv_liuyan here, because the two ids before it were
    // found and the lookup stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
