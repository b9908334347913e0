/*
 * Binds the two views of the activity_growth_rule layout to typed fields under a LinearLayout
 * root. inflate builds the tree and hands it to bind, which looks up both IDs in order. It returns
 * a binding only when both are found and otherwise throws a NullPointerException naming the first
 * missing one.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityGrowthRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleDefaultView tdvActivityTreatyTitle;

  @NonNull
  public final TextView tvActivityTreatyBody;

  /**
   * Reachable only from bind, so both arguments have passed their null checks.
   */
  private ActivityGrowthRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TitleDefaultView tdvActivityTreatyTitle, @NonNull TextView tvActivityTreatyBody) {
    this.rootView = rootView;
    this.tdvActivityTreatyTitle = tdvActivityTreatyTitle;
    this.tvActivityTreatyBody = tvActivityTreatyBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the inflater attaching. A true attachToParent
    // then adds the root through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_growth_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthRuleBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, a failure names either tdv_activity_treaty_title, if the first is
    // absent, or tv_activity_treaty_body, if only the second is.
    missingId: {
      id = R.id.tdv_activity_treaty_title;
      TitleDefaultView tdvActivityTreatyTitle = rootView.findViewById(id);
      if (tdvActivityTreatyTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_treaty_body;
      TextView tvActivityTreatyBody = rootView.findViewById(id);
      if (tvActivityTreatyBody == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other class throws ClassCastException
      // here.
      return new ActivityGrowthRuleBinding((LinearLayout) rootView, tdvActivityTreatyTitle,
          tvActivityTreatyBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
