/*
 * Binds the act_post_train layout: the views are inflated or taken as given, each required child
 * is found by ID, and the results are held in final fields next to the root. Both inflate
 * overloads end in bind, so they share its lookup and its error path. The root must be a
 * RelativeLayout, because bind casts it to that type before the constructor runs.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public final class ActPostTrainBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it typed as RelativeLayout, narrowing the plain View
   * that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabActivityStaff;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final ViewPager vpSelect;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private ActPostTrainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tabActivityStaff, @NonNull RelativeLayout tdvTitle,
      @NonNull ViewPager vpSelect) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabActivityStaff = tabActivityStaff;
    this.tdvTitle = tdvTitle;
    this.vpSelect = vpSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPostTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPostTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind, not the parent; the
    // parent only shapes the root's layout params, and attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_post_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPostTrainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view, e.g. a
    // layout without vp_select reaches the throw with id == R.id.vp_select.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_activity_staff;
      TabLayout tabActivityStaff = rootView.findViewById(id);
      if (tabActivityStaff == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.vp_select;
      ViewPager vpSelect = rootView.findViewById(id);
      if (vpSelect == null) {
        break missingId;
      }

      return new ActPostTrainBinding((RelativeLayout) rootView, ivBack, tabActivityStaff, tdvTitle,
          vpSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
