/*
 * Holds typed references to the five required views of the act_task_select_unit_staff layout: a
 * RelativeLayout, a TextView, an ImageView, a TabLayout and a NoSlideViewPager under a
 * RelativeLayout root. inflate creates the layout and passes it to bind. bind looks the ids up in
 * order, throws naming the first missing one, and otherwise constructs the binding with the root
 * cast to RelativeLayout.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.fragment.NoSlideViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActTaskSelectUnitStaffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView; findViewById casts the found view to that type, so a view of an
   * unrelated class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView acetActivityTaskCenterKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabActivityStaff;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final NoSlideViewPager vpSelect;

  private ActTaskSelectUnitStaffBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acetActivityTaskCenterKeyword, @NonNull ImageView ivBack,
      @NonNull TabLayout tabActivityStaff, @NonNull RelativeLayout tdvTitle,
      @NonNull NoSlideViewPager vpSelect) {
    this.rootView = rootView;
    this.acetActivityTaskCenterKeyword = acetActivityTaskCenterKeyword;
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
  public static ActTaskSelectUnitStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTaskSelectUnitStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView below throw NullPointerException;
    // false leaves attaching to the caller.
    View root = inflater.inflate(R.layout.act_task_select_unit_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTaskSelectUnitStaffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first null breaks out with id still set to that view's
    // id; a missing tab_activity_staff, for instance, leaves tdv_title and vp_select unsearched.
    missingId: {
      id = R.id.acet_activity_task_center_keyword;
      TextView acetActivityTaskCenterKeyword = rootView.findViewById(id);
      if (acetActivityTaskCenterKeyword == null) {
        break missingId;
      }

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
      NoSlideViewPager vpSelect = rootView.findViewById(id);
      if (vpSelect == null) {
        break missingId;
      }

      return new ActTaskSelectUnitStaffBinding((RelativeLayout) rootView,
          acetActivityTaskCenterKeyword, ivBack, tabActivityStaff, tdvTitle, vpSelect);
    }
    // Reached only by a break, so id is always the id of a view for which findViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
