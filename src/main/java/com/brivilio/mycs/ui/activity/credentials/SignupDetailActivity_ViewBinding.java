/*
 * Looks up the five views SignupDetailActivity uses (the pager, tab bar, signup bar, next button
 * and back image) and assigns them to its fields; unbind() sets them back to null.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public class SignupDetailActivity_ViewBinding implements Unbinder {
  private SignupDetailActivity target;

  @UiThread
  public SignupDetailActivity_ViewBinding(SignupDetailActivity target) {
    // The decor view of the activity's window is the search root, so the content layout must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupDetailActivity_ViewBinding(SignupDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view's class differs from the given one, naming the field
    // from the quoted text.
    target.vp_trains = Utils.findRequiredViewAsType(source, R.id.vp_trains, "field 'vp_trains'", ViewPager.class);
    target.tab_activity_plan = Utils.findRequiredViewAsType(source, R.id.tab_activity_plan, "field 'tab_activity_plan'", TabLayout.class);
    target.ll_signup = Utils.findRequiredViewAsType(source, R.id.ll_signup, "field 'll_signup'", LinearLayout.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupDetailActivity target = this.target;
    // target is cleared on the first unbind(), so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_trains = null;
    target.tab_activity_plan = null;
    target.ll_signup = null;
    target.btn_next = null;
    target.iv_back = null;
  }
}
