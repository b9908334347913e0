/*
 * Binds the activity_signup_detail layout, whose root is a RelativeLayout with an AppBarLayout, a
 * TabLayout, a ViewPager, a CoordinatorLayout and several plain widgets below it. inflate creates
 * the tree and passes its root to bind. bind finds each of the eight children by id, in field
 * order, and constructs the binding only when all are present. getRoot returns the RelativeLayout
 * root, while rootLayout is a separate CoordinatorLayout found by id. A missing child makes bind
 * throw a NullPointerException naming the first absent id.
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

public final class ActivitySignupDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSignup;

  /**
   * Distinct from rootView: this is the view with id root_layout found inside the tree, not the
   * view returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TabLayout tabActivityPlan;

  @NonNull
  public final TextView tvSignup;

  @NonNull
  public final ViewPager vpTrains;

  private ActivitySignupDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnNext, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSignup, @NonNull CoordinatorLayout rootLayout,
      @NonNull TabLayout tabActivityPlan, @NonNull TextView tvSignup, @NonNull ViewPager vpTrains) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.llSignup = llSignup;
    this.rootLayout = rootLayout;
    this.tabActivityPlan = tabActivityPlan;
    this.tvSignup = tvSignup;
    this.vpTrains = vpTrains;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachment off, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it. Attachment is left to
    // addView because inflating with attach true would return the parent rather than the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_signup_detail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks with id left at that view. For a layout lacking both
    // tab_activity_plan and vp_trains, id stays at tab_activity_plan and only that name appears in
    // the message.
    missingId: {
      id = R.id.appbar_layout;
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

      id = R.id.tv_signup;
      TextView tvSignup = rootView.findViewById(id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.vp_trains;
      ViewPager vpTrains = rootView.findViewById(id);
      if (vpTrains == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySignupDetailBinding((RelativeLayout) rootView, appbarLayout, btnNext,
          ivBack, llSignup, rootLayout, tabActivityPlan, tvSignup, vpTrains);
    }
    // getResourceName returns the full package:type/entry name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
