/*
 * Binds the three views that VisitSignInActivity uses to its fields through ButterKnife, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view.
 */
package com.brivilio.mycs.ui.activity.visit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

public class VisitSignInActivity_ViewBinding implements Unbinder {
  private VisitSignInActivity target;

  @UiThread
  public VisitSignInActivity_ViewBinding(VisitSignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitSignInActivity_ViewBinding(VisitSignInActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tdv_activity_visit_title, "field 'titleView'", TitleDefaultView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_visit, "field 'vp'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_activity_visit, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitSignInActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.vp = null;
    target.tabs = null;
  }
}
