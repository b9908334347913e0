/*
 * Gathers the back image, title container, title and credentials texts, and the refresh-wrapped
 * list of the activity_testimonial layout into one object. inflate creates the view tree and hands
 * it to bind. bind checks six ids in order and throws for the first absent one, and it also serves
 * callers who inflated the layout some other way.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTestimonialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCredentials;

  @NonNull
  public final SmartRefreshLayout srlCredentials;

  /**
   * Typed as RelativeLayout, so the view with id tdv_title must be one, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvCredentials;

  @NonNull
  public final TextView tvTitle;

  private ActivityTestimonialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvCredentials, @NonNull SmartRefreshLayout srlCredentials,
      @NonNull RelativeLayout tdvTitle, @NonNull TextView tvCredentials,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvCredentials = rvCredentials;
    this.srlCredentials = srlCredentials;
    this.tdvTitle = tdvTitle;
    this.tvCredentials = tvCredentials;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_testimonial, parent, false);
    // Attaching here rather than through the inflater lets the method still return the inflated
    // root; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestimonialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // Lookups run in the order iv_back, rv_credentials, srl_credentials, tdv_title,
    // tv_credentials, tv_title, so the error always names the earliest missing id in that order.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_credentials;
      RecyclerView rvCredentials = rootView.findViewById(id);
      if (rvCredentials == null) {
        break missingId;
      }

      id = R.id.srl_credentials;
      SmartRefreshLayout srlCredentials = rootView.findViewById(id);
      if (srlCredentials == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_credentials;
      TextView tvCredentials = rootView.findViewById(id);
      if (tvCredentials == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTestimonialBinding((LinearLayout) rootView, ivBack, rvCredentials,
          srlCredentials, tdvTitle, tvCredentials, tvTitle);
    }
    // For example, if only tv_title is missing, five lookups succeed, id is left at tv_title, and
    // the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
