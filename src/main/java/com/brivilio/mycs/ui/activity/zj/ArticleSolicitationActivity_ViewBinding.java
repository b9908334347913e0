/*
 * Binds the three view fields of ArticleSolicitationActivity by id and clears them on unbind. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType resolves each
 * id, casts the view to the field's type, and uses the quoted field name in its error message.
 */
package com.brivilio.mycs.ui.activity.zj;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

public class ArticleSolicitationActivity_ViewBinding implements Unbinder {
  private ArticleSolicitationActivity target;

  @UiThread
  public ArticleSolicitationActivity_ViewBinding(ArticleSolicitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleSolicitationActivity_ViewBinding(ArticleSolicitationActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tdv_activity_solicit_artical_title, "field 'titleView'", TitleDefaultView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_solicit_artical, "field 'vp'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_activity_solicit, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleSolicitationActivity target = this.target;
    // unbind may run only once, because target is nulled first and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.vp = null;
    target.tabs = null;
  }
}
