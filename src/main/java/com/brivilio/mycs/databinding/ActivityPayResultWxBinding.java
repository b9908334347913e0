/*
 * Wraps a second pay-result layout, R.layout.activity_pay_result_wx, in typed view references.
 * inflate loads it, attaches it only when asked, and passes the root to bind. bind checks five
 * children by ID and also exposes the root itself as llMain, so llMain and getRoot return the same
 * object.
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

public final class ActivityPayResultWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityPayResultTag;

  /**
   * Not looked up by ID: bind fills it with the cast root, so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TitleDefaultView tdvActivityPayResultTitle;

  @NonNull
  public final TextView tvActivityPayResultSure;

  @NonNull
  public final TextView tvActivityPayResultTag;

  @NonNull
  public final TextView tvActivityPayResultTips;

  private ActivityPayResultWxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityPayResultTag, @NonNull LinearLayout llMain,
      @NonNull TitleDefaultView tdvActivityPayResultTitle, @NonNull TextView tvActivityPayResultSure,
      @NonNull TextView tvActivityPayResultTag, @NonNull TextView tvActivityPayResultTips) {
    this.rootView = rootView;
    this.ivActivityPayResultTag = ivActivityPayResultTag;
    this.llMain = llMain;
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
  public static ActivityPayResultWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not the parent, is returned and then bound.
    View root = inflater.inflate(R.layout.activity_pay_result_wx, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultWxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the first view
    // that came back null.
    missingId: {
      id = R.id.iv_activity_pay_result_tag;
      ImageView ivActivityPayResultTag = rootView.findViewById(id);
      if (ivActivityPayResultTag == null) {
        break missingId;
      }

      // This cast runs after only the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any later missing view would be reported.
      LinearLayout llMain = (LinearLayout) rootView;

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

      // rootView is cast again here and passed twice, once as the root and once as llMain.
      return new ActivityPayResultWxBinding((LinearLayout) rootView, ivActivityPayResultTag,
          llMain, tdvActivityPayResultTitle, tvActivityPayResultSure, tvActivityPayResultTag,
          tvActivityPayResultTips);
    }
    // Runs only after a break. If iv_activity_pay_result_tag is absent, the block exits at once
    // and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
