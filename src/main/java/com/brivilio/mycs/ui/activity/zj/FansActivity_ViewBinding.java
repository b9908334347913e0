/*
 * Connects FansActivity to its layout through the ButterKnife library. It finds the pager, the tab
 * strip and the back button by id, stores the first two in the activity's fields and routes
 * back-button clicks to onClickBack, and unbind undoes all of this.
 */
package com.brivilio.mycs.ui.activity.zj;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  private View backView;

  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all three views.
    target.vp_fans_collect = Utils.findRequiredViewAsType(source, R.id.vp_fans_collect, "field 'vp_fans_collect'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_persion_homepager, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_title_default_left, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FansActivity target = this.target;
    // Because target is cleared first, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_fans_collect = null;
    target.tabLayout = null;

    // Removing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
