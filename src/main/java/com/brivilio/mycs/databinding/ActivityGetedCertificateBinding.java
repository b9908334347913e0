/*
 * Binds the activity_geted_certificate layout, including a RecyclerView and a ViewStub, to typed
 * fields under a LinearLayout root. inflate creates the tree and hands it to bind; bind resolves
 * five IDs in order and builds an instance only when all are present. A missing view ends in a
 * NullPointerException naming its resource.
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

public final class ActivityGetedCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvGeted;

  /**
   * Typed as RelativeLayout, so the view with ID tdv_title in this layout must be a RelativeLayout
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the stub object itself. ViewStub removes itself from its parent when inflated, so
   * binding this root again after that inflation fails at this ID.
   */
  @NonNull
  public final ViewStub vsActivityPlanNoRecord;

  private ActivityGetedCertificateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvGeted, @NonNull RelativeLayout tdvTitle, @NonNull TextView tvTitle,
      @NonNull ViewStub vsActivityPlanNoRecord) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvGeted = rvGeted;
    this.tdvTitle = tdvTitle;
    this.tvTitle = tvTitle;
    this.vsActivityPlanNoRecord = vsActivityPlanNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetedCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetedCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the inflater never attaches, and the optional
    // addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_geted_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetedCertificateBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each search, so after a break it identifies the first view
    // not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_geted;
      RecyclerView rvGeted = rootView.findViewById(id);
      if (rvGeted == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookup finds the stub only while it has not yet been inflated.
      id = R.id.vs_activity_plan_no_record;
      ViewStub vsActivityPlanNoRecord = rootView.findViewById(id);
      if (vsActivityPlanNoRecord == null) {
        break missingId;
      }

      return new ActivityGetedCertificateBinding((LinearLayout) rootView, ivBack, rvGeted, tdvTitle,
          tvTitle, vsActivityPlanNoRecord);
    }
    // Builds the message from the failing ID's resource name; for example, a missing rv_geted
    // stops the search after iv_back, and rv_geted is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
