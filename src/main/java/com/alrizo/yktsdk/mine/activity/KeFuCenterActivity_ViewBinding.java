/*
 * Binds three views of the customer-service activity by id: a RefreshLayout, a RecyclerView and a
 * LinearLayout. This binding adds no click handling. unbind nulls those fields and refuses a
 * second call.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.alrizo.yktsdk.R;

public class KeFuCenterActivity_ViewBinding implements Unbinder {
  private KeFuCenterActivity target;

  @UiThread
  public KeFuCenterActivity_ViewBinding(KeFuCenterActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeFuCenterActivity_ViewBinding(KeFuCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the layout lacks the id or the view has a
    // different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_call = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'll_call'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeFuCenterActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
    target.ll_call = null;
  }
}
