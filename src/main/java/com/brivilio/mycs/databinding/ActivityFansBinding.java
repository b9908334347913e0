/*
 * Holds typed references to the close icon, left title container, fans list and left title text of
 * the activity_fans layout, rooted in a LinearLayout. Both inflate overloads end in bind. bind
 * resolves each child by id beneath the root and builds an instance through the private
 * constructor only if none is missing. The fields are final and set once there, so a binding
 * always refers to the view tree that was passed to bind.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleDefaultClose;

  @NonNull
  public final LinearLayout llTitleDefaultLeft;

  @NonNull
  public final RecyclerView rlFans;

  @NonNull
  public final TextView tvTitleDefaultLeft;

  private ActivityFansBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleDefaultClose, @NonNull LinearLayout llTitleDefaultLeft,
      @NonNull RecyclerView rlFans, @NonNull TextView tvTitleDefaultLeft) {
    this.rootView = rootView;
    this.ivTitleDefaultClose = ivTitleDefaultClose;
    this.llTitleDefaultLeft = llTitleDefaultLeft;
    this.rlFans = rlFans;
    this.tvTitleDefaultLeft = tvTitleDefaultLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so after a break it names the view that
      // was not found.
      id = R.id.iv_title_default_close;
      ImageView ivTitleDefaultClose = rootView.findViewById(id);
      if (ivTitleDefaultClose == null) {
        break missingId;
      }

      id = R.id.ll_title_default_left;
      LinearLayout llTitleDefaultLeft = rootView.findViewById(id);
      if (llTitleDefaultLeft == null) {
        break missingId;
      }

      id = R.id.rl_fans;
      // findViewById searches the root and all its descendants; a view of another class under this
      // id fails the implicit cast to RecyclerView with ClassCastException instead of yielding
      // null.
      RecyclerView rlFans = rootView.findViewById(id);
      if (rlFans == null) {
        break missingId;
      }

      id = R.id.tv_title_default_left;
      TextView tvTitleDefaultLeft = rootView.findViewById(id);
      if (tvTitleDefaultLeft == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityFansBinding((LinearLayout) rootView, ivTitleDefaultClose,
          llTitleDefaultLeft, rlFans, tvTitleDefaultLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
