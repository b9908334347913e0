/*
 * Binds the activity_credentials_train layout, rooted at a LinearLayout, to typed fields: a back
 * ImageView, a RecyclerView, a SmartRefreshLayout, a RelativeLayout, two TextViews and a ViewStub.
 * inflate builds the tree and hands it to bind. bind resolves seven ids in order and returns the
 * binding only when every one is found; otherwise it throws a NullPointerException with the first
 * missing id's resource name.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class ActivityCredentialsTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTestimonialTrain;

  @NonNull
  public final SmartRefreshLayout srlTestimonialTrain;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvTestimonial;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the stub as found at bind time. A ViewStub replaces itself in the hierarchy when
   * inflated, so after that this field no longer refers to a view in the layout. Binding a tree
   * whose stub was already inflated fails this lookup.
   */
  @NonNull
  public final ViewStub vsActivityPlanNoRecord;

  private ActivityCredentialsTrainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvTestimonialTrain,
      @NonNull SmartRefreshLayout srlTestimonialTrain, @NonNull RelativeLayout tdvTitle,
      @NonNull TextView tvTestimonial, @NonNull TextView tvTitle,
      @NonNull ViewStub vsActivityPlanNoRecord) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvTestimonialTrain = rvTestimonialTrain;
    this.srlTestimonialTrain = srlTestimonialTrain;
    this.tdvTitle = tdvTitle;
    this.tvTestimonial = tvTestimonial;
    this.tvTitle = tvTitle;
    this.vsActivityPlanNoRecord = vsActivityPlanNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCredentialsTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCredentialsTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root here. attachToParent is applied by the addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_credentials_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCredentialsTrainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null result breaks to the throw with id still naming that lookup. For a tree lacking
    // srl_testimonial_train, iv_back and rv_testimonial_train pass and the message names
    // srl_testimonial_train.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_testimonial_train;
      RecyclerView rvTestimonialTrain = rootView.findViewById(id);
      if (rvTestimonialTrain == null) {
        break missingId;
      }

      id = R.id.srl_testimonial_train;
      SmartRefreshLayout srlTestimonialTrain = rootView.findViewById(id);
      if (srlTestimonialTrain == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_testimonial;
      TextView tvTestimonial = rootView.findViewById(id);
      if (tvTestimonial == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vs_activity_plan_no_record;
      ViewStub vsActivityPlanNoRecord = rootView.findViewById(id);
      if (vsActivityPlanNoRecord == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCredentialsTrainBinding((LinearLayout) rootView, ivBack, rvTestimonialTrain,
          srlTestimonialTrain, tdvTitle, tvTestimonial, tvTitle, vsActivityPlanNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
