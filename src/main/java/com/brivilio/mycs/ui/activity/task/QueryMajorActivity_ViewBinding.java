/*
 * Wires QueryMajorActivity's six view fields to their layout ids and clears them again in unbind.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;

public class QueryMajorActivity_ViewBinding implements Unbinder {
  private QueryMajorActivity target;

  @UiThread
  public QueryMajorActivity_ViewBinding(QueryMajorActivity target) {
    // Without an explicit root view, lookups run against the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryMajorActivity_ViewBinding(QueryMajorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change fails here rather than later.
    target.tv_title_select = Utils.findRequiredViewAsType(source, R.id.tv_title_select, "field 'tv_title_select'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The field name and the layout id differ; the quoted text names the field for error messages.
    target.rv_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.rv_activity_directlyunder, "field 'rv_activity_subordinate'", RecyclerView.class);
    target.vs_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.vs_activity_directlyunder, "field 'vs_activity_subordinate'", ViewStub.class);
    target.acet_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.acet_activity_directlyunder, "field 'acet_activity_subordinate'", AutoClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryMajorActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_select = null;
    target.tv_ok = null;
    target.iv_back = null;
    target.rv_activity_subordinate = null;
    target.vs_activity_subordinate = null;
    target.acet_activity_subordinate = null;
  }
}
