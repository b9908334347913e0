/*
 * Binds the activity_agent_web layout to typed fields; its LinearLayout root also serves as the
 * body container. bind looks up three child views by id and throws for the first missing one. It
 * takes the body directly from the root rather than searching for it. The inflate overloads only
 * build the tree and pass it to bind.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityAgentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  /**
   * The same object as rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout llActivityWebBody;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TitleDefaultView tdvActivityWebTitle;

  private ActivityAgentWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCenter,
      @NonNull LinearLayout llActivityWebBody, @NonNull RelativeLayout rlUpdate,
      @NonNull TitleDefaultView tdvActivityWebTitle) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.llActivityWebBody = llActivityWebBody;
    this.rlUpdate = rlUpdate;
    this.tdvActivityWebTitle = tdvActivityWebTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent, which
    // matters here because that root becomes llActivityWebBody.
    View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      // No lookup or null check is needed: the body is the root, so it exists whenever bind is
      // called. The cast fails only if the root is not a LinearLayout, which the return statement
      // requires anyway.
      LinearLayout llActivityWebBody = (LinearLayout) rootView;

      id = R.id.rl_update;
      RelativeLayout rlUpdate = rootView.findViewById(id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tdv_activity_web_title;
      TitleDefaultView tdvActivityWebTitle = rootView.findViewById(id);
      if (tdvActivityWebTitle == null) {
        break missingId;
      }

      return new ActivityAgentWebBinding((LinearLayout) rootView, ivCenter, llActivityWebBody,
          rlUpdate, tdvActivityWebTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
