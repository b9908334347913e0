/*
 * Gives typed references to the children of R.layout.activity_personal_info. Both inflate
 * overloads build the tree from that layout and pass it to bind, which also works on a tree
 * inflated elsewhere. bind finds each required child by id under the root and hands them to the
 * private constructor, which only stores them. The root must be a LinearLayout, and the first
 * absent child stops binding with an exception.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; every public view field was found inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleDefaultClose;

  @NonNull
  public final LinearLayout llActivityPersonalInfoLeft;

  @NonNull
  public final TabLayout tabActivityPersonalInfoTitle;

  @NonNull
  public final ViewPager vpActivityPersonalInfoBody;

  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleDefaultClose, @NonNull LinearLayout llActivityPersonalInfoLeft,
      @NonNull TabLayout tabActivityPersonalInfoTitle, @NonNull ViewPager vpActivityPersonalInfoBody) {
    this.rootView = rootView;
    this.ivTitleDefaultClose = ivTitleDefaultClose;
    this.llActivityPersonalInfoLeft = llActivityPersonalInfoLeft;
    this.tabActivityPersonalInfoTitle = tabActivityPersonalInfoTitle;
    this.vpActivityPersonalInfoBody = vpActivityPersonalInfoBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root, which bind needs;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_title_default_close;
      ImageView ivTitleDefaultClose = rootView.findViewById(id);
      if (ivTitleDefaultClose == null) {
        break missingId;
      }

      id = R.id.ll_activity_personal_info_left;
      LinearLayout llActivityPersonalInfoLeft = rootView.findViewById(id);
      if (llActivityPersonalInfoLeft == null) {
        break missingId;
      }

      id = R.id.tab_activity_personal_info_title;
      TabLayout tabActivityPersonalInfoTitle = rootView.findViewById(id);
      if (tabActivityPersonalInfoTitle == null) {
        break missingId;
      }

      id = R.id.vp_activity_personal_info_body;
      ViewPager vpActivityPersonalInfoBody = rootView.findViewById(id);
      if (vpActivityPersonalInfoBody == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, ivTitleDefaultClose,
          llActivityPersonalInfoLeft, tabActivityPersonalInfoTitle, vpActivityPersonalInfoBody);
    }
    // For example, if the close icon exists but the left LinearLayout does not, id still holds
    // R.id.ll_activity_personal_info_left, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
