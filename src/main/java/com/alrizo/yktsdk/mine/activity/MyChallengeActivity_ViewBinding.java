/*
 * Finds the tab layout and the view pager by id in the root view and assigns them to
 * MyChallengeActivity; unbind clears both fields and throws if called a second time.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.alrizo.yktsdk.R;

public class MyChallengeActivity_ViewBinding implements Unbinder {
  private MyChallengeActivity target;

  @UiThread
  public MyChallengeActivity_ViewBinding(MyChallengeActivity target) {
    // Searches from the window's decor view, so the whole layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChallengeActivity_ViewBinding(MyChallengeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the expected type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChallengeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
