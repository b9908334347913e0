/*
 * Binds the activity_guide layout's Button, LinearLayout and ViewPager to typed fields under a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind resolves the three IDs
 * in order and builds an instance only if all are found. A missing view ends the search at once
 * and is reported by its resource name.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btActivityGuideAccess;

  @NonNull
  public final LinearLayout llActivityGuideIndicator;

  @NonNull
  public final ViewPager vpActivityGuideBody;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btActivityGuideAccess, @NonNull LinearLayout llActivityGuideIndicator,
      @NonNull ViewPager vpActivityGuideBody) {
    this.rootView = rootView;
    this.btActivityGuideAccess = btActivityGuideAccess;
    this.llActivityGuideIndicator = llActivityGuideIndicator;
    this.vpActivityGuideBody = vpActivityGuideBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may only use parent for layout parameters; attaching happens through the
    // addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so the ID reported after a break is the exact one
    // that failed.
    missingId: {
      id = R.id.bt_activity_guide_access;
      Button btActivityGuideAccess = rootView.findViewById(id);
      if (btActivityGuideAccess == null) {
        break missingId;
      }

      id = R.id.ll_activity_guide_indicator;
      LinearLayout llActivityGuideIndicator = rootView.findViewById(id);
      if (llActivityGuideIndicator == null) {
        break missingId;
      }

      id = R.id.vp_activity_guide_body;
      // The generic lookup casts to ViewPager, so a view of another class with this ID throws
      // ClassCastException.
      ViewPager vpActivityGuideBody = rootView.findViewById(id);
      if (vpActivityGuideBody == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, btActivityGuideAccess,
          llActivityGuideIndicator, vpActivityGuideBody);
    }
    // Example: with bt_activity_guide_access present and ll_activity_guide_indicator absent, the
    // search stops at the second step and the message names ll_activity_guide_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
