/*
 * Binds R.layout.activity_solicit_doula to a TabLayout, a TitleDefaultView and a ViewPager under a
 * LinearLayout root. It looks them up by tab_activity_solicit, tdv_activity_solicit_artical_title
 * and vp_solicit_artical, the same ids the article screen's binding uses. This layout must
 * therefore declare views with those exact ids. inflate delegates to bind, which throws on the
 * first id it cannot find.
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

public final class ActivitySolicitDoulaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabActivitySolicit;

  @NonNull
  public final TitleDefaultView tdvActivitySolicitArticalTitle;

  @NonNull
  public final ViewPager vpSolicitArtical;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivitySolicitDoulaBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabActivitySolicit,
      @NonNull TitleDefaultView tdvActivitySolicitArticalTitle,
      @NonNull ViewPager vpSolicitArtical) {
    this.rootView = rootView;
    this.tabActivitySolicit = tabActivitySolicit;
    this.tdvActivitySolicitArticalTitle = tdvActivitySolicitArticalTitle;
    this.vpSolicitArtical = vpSolicitArtical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolicitDoulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolicitDoulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives the layout's own root. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_solicit_doula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolicitDoulaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is assigned before each findViewById, a break leaves it at the view that was
    // absent. If tab_activity_solicit is missing, the other two lookups never run.
    missingId: {
      id = R.id.tab_activity_solicit;
      TabLayout tabActivitySolicit = rootView.findViewById(id);
      if (tabActivitySolicit == null) {
        break missingId;
      }

      id = R.id.tdv_activity_solicit_artical_title;
      TitleDefaultView tdvActivitySolicitArticalTitle = rootView.findViewById(id);
      if (tdvActivitySolicitArticalTitle == null) {
        break missingId;
      }

      id = R.id.vp_solicit_artical;
      ViewPager vpSolicitArtical = rootView.findViewById(id);
      if (vpSolicitArtical == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySolicitDoulaBinding((LinearLayout) rootView, tabActivitySolicit,
          tdvActivitySolicitArticalTitle, vpSolicitArtical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
