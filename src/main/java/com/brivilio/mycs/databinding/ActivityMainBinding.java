/*
 * Binds the activity_main layout. inflate creates the tree, and bind looks up the bottom
 * navigation view and the ViewPager by ID. bind throws a NullPointerException naming the first one
 * that is missing; otherwise it stores both views along with the LinearLayout root.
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
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationViewEx bnveActivityMainBottom;

  @NonNull
  public final ViewPager vpActivityMainBody;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationViewEx bnveActivityMainBottom,
      @NonNull ViewPager vpActivityMainBody) {
    this.rootView = rootView;
    this.bnveActivityMainBottom = bnveActivityMainBottom;
    this.vpActivityMainBody = vpActivityMainBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the ID that returned null. If
    // both views are absent, the bottom navigation ID is the one reported.
    missingId: {
      id = R.id.bnve_activity_main_bottom;
      BottomNavigationViewEx bnveActivityMainBottom = rootView.findViewById(id);
      if (bnveActivityMainBottom == null) {
        break missingId;
      }

      id = R.id.vp_activity_main_body;
      ViewPager vpActivityMainBody = rootView.findViewById(id);
      if (vpActivityMainBody == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bnveActivityMainBottom,
          vpActivityMainBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
