/*
 * Binds the activity_visit_sign_in layout: inflate builds it and passes the root to bind, which
 * finds a TabLayout, a TitleDefaultView and a ViewPager by id, in that order, and throws a
 * NullPointerException naming the first id it cannot find. The binding keeps only these final
 * references and the root, which must be a LinearLayout for the cast in bind to succeed.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityVisitSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabActivityVisit;

  @NonNull
  public final TitleDefaultView tdvActivityVisitTitle;

  @NonNull
  public final ViewPager vpVisit;

  private ActivityVisitSignInBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabActivityVisit, @NonNull TitleDefaultView tdvActivityVisitTitle,
      @NonNull ViewPager vpVisit) {
    this.rootView = rootView;
    this.tabActivityVisit = tabActivityVisit;
    this.tdvActivityVisitTitle = tdvActivityVisitTitle;
    this.vpVisit = vpVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly after
   * inflation.
   */
  @NonNull
  public static ActivityVisitSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visit_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitSignInBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.tab_activity_visit;
      TabLayout tabActivityVisit = rootView.findViewById(id);
      if (tabActivityVisit == null) {
        break missingId;
      }

      id = R.id.tdv_activity_visit_title;
      TitleDefaultView tdvActivityVisitTitle = rootView.findViewById(id);
      if (tdvActivityVisitTitle == null) {
        break missingId;
      }

      id = R.id.vp_visit;
      ViewPager vpVisit = rootView.findViewById(id);
      if (vpVisit == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a wrong root type with
      // every id present throws ClassCastException.
      return new ActivityVisitSignInBinding((LinearLayout) rootView, tabActivityVisit,
          tdvActivityVisitTitle, vpVisit);
    }
    // The name comes from the id left by the failed step, e.g. the vp_visit entry when only the
    // pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
