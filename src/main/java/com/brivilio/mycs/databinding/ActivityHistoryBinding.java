/*
 * Gives typed access to the activity_history layout: a TabLayout, a TitleDefaultView and a
 * ViewPager under a LinearLayout root. Both inflate methods build the view tree and hand its root
 * to bind, which can also be called on a tree inflated elsewhere. bind finds each child by id and
 * throws if one is absent. The constructor is private and only bind calls it, so any instance
 * holds non-null references to all three views.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabActivityHistoryTitle;

  @NonNull
  public final TitleDefaultView tdvActivityHistoryTitle;

  @NonNull
  public final ViewPager vpActivityHistoryBody;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabActivityHistoryTitle, @NonNull TitleDefaultView tdvActivityHistoryTitle,
      @NonNull ViewPager vpActivityHistoryBody) {
    this.rootView = rootView;
    this.tabActivityHistoryTitle = tabActivityHistoryTitle;
    this.tdvActivityHistoryTitle = tdvActivityHistoryTitle;
    this.vpActivityHistoryBody = vpActivityHistoryBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's layout params without attaching it;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.tab_activity_history_title;
      TabLayout tabActivityHistoryTitle = rootView.findViewById(id);
      if (tabActivityHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tdv_activity_history_title;
      TitleDefaultView tdvActivityHistoryTitle = rootView.findViewById(id);
      if (tdvActivityHistoryTitle == null) {
        break missingId;
      }

      id = R.id.vp_activity_history_body;
      ViewPager vpActivityHistoryBody = rootView.findViewById(id);
      if (vpActivityHistoryBody == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityHistoryBinding((LinearLayout) rootView, tabActivityHistoryTitle,
          tdvActivityHistoryTitle, vpActivityHistoryBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
