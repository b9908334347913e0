/*
 * Binds LiveActivity's refresh layout, RecyclerView, empty-state ConstraintLayout and title bar
 * from a root view, using the activity's decor view by default, and nulls them again in unbind.
 * Every lookup is required, so a missing id or a wrong view class throws an IllegalStateException
 * that names the field.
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

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    target.srl_live = Utils.findRequiredViewAsType(source, R.id.srl_live, "field 'srl_live'", SmartRefreshLayout.class);
    target.rv_live = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rv_live'", RecyclerView.class);
    target.cons_live = Utils.findRequiredViewAsType(source, R.id.cons_live, "field 'cons_live'", ConstraintLayout.class);
    target.tdv_ttitle = Utils.findRequiredViewAsType(source, R.id.tdv_ttitle, "field 'tdv_ttitle'", TitleDefaultView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view tree be released with the activity.
    target.srl_live = null;
    target.rv_live = null;
    target.cons_live = null;
    target.tdv_ttitle = null;
  }
}
