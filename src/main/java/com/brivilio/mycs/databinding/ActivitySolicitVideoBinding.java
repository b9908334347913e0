/*
 * Binds R.layout.activity_solicit_video to a TabLayout, a TitleDefaultView and a ViewPager under a
 * LinearLayout root. It uses the ids tab_activity_solicit, tdv_activity_solicit_artical_title and
 * vp_solicit_artical, the same ones the article and doula bindings look up. The video layout must
 * declare views under those names. inflate delegates to bind, which throws at the first id not
 * found.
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

public final class ActivitySolicitVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabActivitySolicit;

  @NonNull
  public final TitleDefaultView tdvActivitySolicitArticalTitle;

  @NonNull
  public final ViewPager vpSolicitArtical;

  /**
   * Private and called only from bind, once all three views are known to be non-null.
   */
  private ActivitySolicitVideoBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySolicitVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolicitVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout's own root for bind. addView then
    // attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_solicit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolicitVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the id of the lookup in progress, so a break reports that view. For example,
    // a missing tdv_activity_solicit_artical_title stops the search before vp_solicit_artical is
    // tried.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivitySolicitVideoBinding((LinearLayout) rootView, tabActivitySolicit,
          tdvActivitySolicitArticalTitle, vpSolicitArtical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
