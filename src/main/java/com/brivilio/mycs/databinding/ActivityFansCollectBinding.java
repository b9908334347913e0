/*
 * Binds the activity_fans_collect layout: a LinearLayout root holding a close icon, a left title
 * container and text, a TabLayout and a ViewPager. inflate creates the tree from the layout
 * resource and passes it to bind, and bind can also be called on a root inflated elsewhere. bind
 * checks each of the five ids in turn and constructs the binding only when all resolve, so every
 * public field is non-null in any instance that exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFansCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleDefaultClose;

  @NonNull
  public final LinearLayout llTitleDefaultLeft;

  @NonNull
  public final TabLayout tabActivityPersionHomepager;

  @NonNull
  public final TextView tvTitleDefaultLeft;

  @NonNull
  public final ViewPager vpFansCollect;

  private ActivityFansCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleDefaultClose, @NonNull LinearLayout llTitleDefaultLeft,
      @NonNull TabLayout tabActivityPersionHomepager, @NonNull TextView tvTitleDefaultLeft,
      @NonNull ViewPager vpFansCollect) {
    this.rootView = rootView;
    this.ivTitleDefaultClose = ivTitleDefaultClose;
    this.llTitleDefaultLeft = llTitleDefaultLeft;
    this.tabActivityPersionHomepager = tabActivityPersionHomepager;
    this.tvTitleDefaultLeft = tvTitleDefaultLeft;
    this.vpFansCollect = vpFansCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout
    // parameters against that parent without adding it; the addView step is what attaches.
    View root = inflater.inflate(R.layout.activity_fans_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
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

      id = R.id.tab_activity_persion_homepager;
      // The result is cast to TabLayout at this assignment, so a different view type registered
      // under this id throws ClassCastException rather than breaking out.
      TabLayout tabActivityPersionHomepager = rootView.findViewById(id);
      if (tabActivityPersionHomepager == null) {
        break missingId;
      }

      id = R.id.tv_title_default_left;
      TextView tvTitleDefaultLeft = rootView.findViewById(id);
      if (tvTitleDefaultLeft == null) {
        break missingId;
      }

      id = R.id.vp_fans_collect;
      ViewPager vpFansCollect = rootView.findViewById(id);
      if (vpFansCollect == null) {
        break missingId;
      }

      return new ActivityFansCollectBinding((LinearLayout) rootView, ivTitleDefaultClose,
          llTitleDefaultLeft, tabActivityPersionHomepager, tvTitleDefaultLeft, vpFansCollect);
    }
    // Example: if tab_activity_persion_homepager is absent, id was last set to it before the
    // break, so the message names that resource and the ViewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
