/*
 * Binds R.layout.activity_solicit_artical, whose LinearLayout root holds a TabLayout, a
 * TitleDefaultView and a ViewPager, to three typed fields. inflate builds the layout and delegates
 * to bind. bind looks the views up in a fixed order and constructs the instance only when all
 * three exist; otherwise it throws, naming the first missing id.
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

public final class ActivitySolicitArticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabActivitySolicit;

  @NonNull
  public final TitleDefaultView tdvActivitySolicitArticalTitle;

  @NonNull
  public final ViewPager vpSolicitArtical;

  /**
   * Private and reached only from bind, after every argument has been checked for null.
   */
  private ActivitySolicitArticalBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySolicitArticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolicitArticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
    // rather than parent. The explicit addView does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_solicit_artical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolicitArticalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it at the absent view. For example, a
    // missing vp_solicit_artical reaches the throw with id equal to R.id.vp_solicit_artical after
    // the first two lookups passed.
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

      // Raises ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySolicitArticalBinding((LinearLayout) rootView, tabActivitySolicit,
          tdvActivitySolicitArticalTitle, vpSolicitArtical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
