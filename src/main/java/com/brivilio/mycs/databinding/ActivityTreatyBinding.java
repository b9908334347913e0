/*
 * Binds the activity_treaty layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up the title view and the body text by id and builds the binding only
 * when both are found. The root is exposed through getRoot and the two child views through final
 * public fields, so callers read the views from the binding instead of searching the tree again.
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

public final class ActivityTreatyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleDefaultView tdvActivityTreatyTitle;

  @NonNull
  public final TextView tvActivityTreatyBody;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ActivityTreatyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to LayoutInflater as false so that it returns the inflated root rather
    // than the parent. parent is still given so the root gets its layout params, and the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_treaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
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

      return new ActivityTreatyBinding((LinearLayout) rootView, tdvActivityTreatyTitle,
          tvActivityTreatyBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
