/*
 * Wraps the badge_number layout, a LinearLayout root holding one text view, tv_badge_number.
 * inflate creates the tree, and bind checks for that view before it builds the binding, so callers
 * can use the field without a null check.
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

public final class BadgeNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBadgeNumber;

  private BadgeNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBadgeNumber) {
    this.rootView = rootView;
    this.tvBadgeNumber = tvBadgeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and may be null; with true it
    // must be non-null.
    View root = inflater.inflate(R.layout.badge_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_badge_number;
      TextView tvBadgeNumber = (TextView) rootView.findViewById(id);
      if (tvBadgeNumber == null) {
        break missingId;
      }

      // With a single required child, the labeled block has only two exits: this return, or the
      // exception below naming tv_badge_number.
      return new BadgeNumberBinding((LinearLayout) rootView, tvBadgeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
