/*
 * Binds MyLiuyanActivity's title bar, list, refresh layout and empty-state layout to its fields,
 * and clears them again. The one-argument constructor searches from the window's decor view, and
 * the other searches any given root.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLiuyanActivity_ViewBinding implements Unbinder {
  private MyLiuyanActivity target;

  @UiThread
  public MyLiuyanActivity_ViewBinding(MyLiuyanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiuyanActivity_ViewBinding(MyLiuyanActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent under source, so a layout
    // missing any of the four fails during binding.
    target.tdv_ttitle = Utils.findRequiredViewAsType(source, R.id.tdv_ttitle, "field 'tdv_ttitle'", TitleDefaultView.class);
    target.rv_liuyan = Utils.findRequiredViewAsType(source, R.id.rv_liuyan, "field 'rv_liuyan'", RecyclerView.class);
    target.cons_conference = Utils.findRequiredViewAsType(source, R.id.cons_conference, "field 'cons_conference'", ConstraintLayout.class);
    target.srl_liuyan = Utils.findRequiredViewAsType(source, R.id.srl_liuyan, "field 'srl_liuyan'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiuyanActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of repeating the
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdv_ttitle = null;
    target.rv_liuyan = null;
    target.cons_conference = null;
    target.srl_liuyan = null;
  }
}
