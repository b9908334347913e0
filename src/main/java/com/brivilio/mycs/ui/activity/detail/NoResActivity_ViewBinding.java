/*
 * Looks up three views of a NoResActivity by resource id and stores them in its fields, then sets
 * those fields back to null on unbind. The binding keeps its target only from construction until
 * the first unbind, and a second unbind throws.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class NoResActivity_ViewBinding implements Unbinder {
  private NoResActivity target;

  @UiThread
  public NoResActivity_ViewBinding(NoResActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoResActivity_ViewBinding(NoResActivity target, View source) {
    this.target = target;

    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_no_res_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_activity_no_res_recommend, "field 'llRecommend'", LinearLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_activity_no_res_recommend, "field 'rvRecommend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoResActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.llRecommend = null;
    target.rvRecommend = null;
  }
}
