/*
 * Wraps the pay-result layout in typed view references. inflate loads
 * R.layout.activity_pay_result_ali, attaches it only when asked, and hands the root to bind. bind
 * looks up five required children by ID and throws if any is absent, so a built binding never
 * holds a null field, and its references stay fixed.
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
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityPayResultAliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityPayResultTag;

  @NonNull
  public final TitleDefaultView tdvActivityPayResultTitle;

  @NonNull
  public final TextView tvActivityPayResultSure;

  @NonNull
  public final TextView tvActivityPayResultTag;

  @NonNull
  public final TextView tvActivityPayResultTips;

  private ActivityPayResultAliBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityPayResultTag, @NonNull TitleDefaultView tdvActivityPayResultTitle,
      @NonNull TextView tvActivityPayResultSure, @NonNull TextView tvActivityPayResultTag,
      @NonNull TextView tvActivityPayResultTips) {
    this.rootView = rootView;
    this.ivActivityPayResultTag = ivActivityPayResultTag;
    this.tdvActivityPayResultTitle = tdvActivityPayResultTitle;
    this.tvActivityPayResultSure = tvActivityPayResultSure;
    this.tvActivityPayResultTag = tvActivityPayResultTag;
    this.tvActivityPayResultTips = tvActivityPayResultTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultAliBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout params, so the caller must place getRoot
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not the parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_pay_result_ali, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultAliBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that came back null.
    // Lookups run in a fixed order, and only the first absent view is reported.
    missingId: {
      id = R.id.iv_activity_pay_result_tag;
      ImageView ivActivityPayResultTag = rootView.findViewById(id);
      if (ivActivityPayResultTag == null) {
        break missingId;
      }

      id = R.id.tdv_activity_pay_result_title;
      TitleDefaultView tdvActivityPayResultTitle = rootView.findViewById(id);
      if (tdvActivityPayResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_pay_result_sure;
      TextView tvActivityPayResultSure = rootView.findViewById(id);
      if (tvActivityPayResultSure == null) {
        break missingId;
      }

      id = R.id.tv_activity_pay_result_tag;
      TextView tvActivityPayResultTag = rootView.findViewById(id);
      if (tvActivityPayResultTag == null) {
        break missingId;
      }

      id = R.id.tv_activity_pay_result_tips;
      TextView tvActivityPayResultTips = rootView.findViewById(id);
      if (tvActivityPayResultTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child was
      // found.
      return new ActivityPayResultAliBinding((LinearLayout) rootView, ivActivityPayResultTag,
          tdvActivityPayResultTitle, tvActivityPayResultSure, tvActivityPayResultTag,
          tvActivityPayResultTips);
    }
    // Reached only by a break. If only tv_activity_pay_result_tips is absent, four lookups pass,
    // id holds its ID, and the message ends with a resource name of the form
    // package:id/tv_activity_pay_result_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
