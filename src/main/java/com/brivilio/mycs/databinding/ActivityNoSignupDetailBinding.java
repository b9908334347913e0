/*
 * Gives typed, final access to the child views of one inflated screen layout so callers avoid
 * repeated ID lookups. Either inflate overload inflates the layout resource and hands its root to
 * bind. bind looks up each child by ID and throws at the first one that is absent; otherwise it
 * passes every reference to the private constructor. Because only bind can create an instance, an
 * existing binding holds a non-null reference in every field, and getRoot returns the same view
 * that bind received.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNoSignupDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout; it is private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llSignup;

  /**
   * This is a CoordinatorLayout found below the root under the ID root_layout, and it is a
   * different view from rootView, the RelativeLayout returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TabLayout tabActivityPlan;

  @NonNull
  public final TextView tvCertDeadline;

  @NonNull
  public final TextView tvCertExecutive;

  @NonNull
  public final TextView tvCertName;

  @NonNull
  public final TextView tvCertUnit;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvSignup;

  @NonNull
  public final TextView tvTestLimit;

  @NonNull
  public final TextView tvTrainNumber;

  @NonNull
  public final ViewPager vpTrains;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every reference for null; the constructor stores its arguments without checking them.
   */
  private ActivityNoSignupDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnNext, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull LinearLayout llSignup,
      @NonNull CoordinatorLayout rootLayout, @NonNull TabLayout tabActivityPlan,
      @NonNull TextView tvCertDeadline, @NonNull TextView tvCertExecutive,
      @NonNull TextView tvCertName, @NonNull TextView tvCertUnit, @NonNull TextView tvFee,
      @NonNull TextView tvSignup, @NonNull TextView tvTestLimit, @NonNull TextView tvTrainNumber,
      @NonNull ViewPager vpTrains) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llSignup = llSignup;
    this.rootLayout = rootLayout;
    this.tabActivityPlan = tabActivityPlan;
    this.tvCertDeadline = tvCertDeadline;
    this.tvCertExecutive = tvCertExecutive;
    this.tvCertName = tvCertName;
    this.tvCertUnit = tvCertUnit;
    this.tvFee = tvFee;
    this.tvSignup = tvSignup;
    this.tvTestLimit = tvTestLimit;
    this.tvTrainNumber = tvTrainNumber;
    this.vpTrains = vpTrains;
  }

  /**
   * Returns the view that was passed to bind, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityNoSignupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoSignupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it. With attachToRoot
    // true, inflate would return the parent rather than this layout's root, so false keeps root
    // pointing at the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_no_signup_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoSignupDetailBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first in this
    // order is reported; views already found are discarded.
    missingId: {
      id = R.id.appbar_layout;
      // findViewById searches rootView and all its descendants, so each ID may sit at any depth.
      // The generic result is cast on assignment, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_signup;
      LinearLayout llSignup = rootView.findViewById(id);
      if (llSignup == null) {
        break missingId;
      }

      id = R.id.root_layout;
      CoordinatorLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tab_activity_plan;
      TabLayout tabActivityPlan = rootView.findViewById(id);
      if (tabActivityPlan == null) {
        break missingId;
      }

      id = R.id.tv_cert_deadline;
      TextView tvCertDeadline = rootView.findViewById(id);
      if (tvCertDeadline == null) {
        break missingId;
      }

      id = R.id.tv_cert_executive;
      TextView tvCertExecutive = rootView.findViewById(id);
      if (tvCertExecutive == null) {
        break missingId;
      }

      id = R.id.tv_cert_name;
      TextView tvCertName = rootView.findViewById(id);
      if (tvCertName == null) {
        break missingId;
      }

      id = R.id.tv_cert_unit;
      TextView tvCertUnit = rootView.findViewById(id);
      if (tvCertUnit == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = rootView.findViewById(id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.tv_test_limit;
      TextView tvTestLimit = rootView.findViewById(id);
      if (tvTestLimit == null) {
        break missingId;
      }

      id = R.id.tv_train_number;
      TextView tvTrainNumber = rootView.findViewById(id);
      if (tvTrainNumber == null) {
        break missingId;
      }

      id = R.id.vp_trains;
      ViewPager vpTrains = rootView.findViewById(id);
      if (vpTrains == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a RelativeLayout; any other root class
      // throws ClassCastException here, after every child lookup has succeeded.
      return new ActivityNoSignupDetailBinding((RelativeLayout) rootView, appbarLayout, btnNext,
          ivBack, ivBg, llSignup, rootLayout, tabActivityPlan, tvCertDeadline, tvCertExecutive,
          tvCertName, tvCertUnit, tvFee, tvSignup, tvTestLimit, tvTrainNumber, vpTrains);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName
    // returns the full package:type/entry form, so if appbar_layout is found but btn_next is not,
    // the message ends in ":id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
