/*
 * Binds SelectHosActivity's annotated view fields to their layout views by id, and clears them on
 * unbind. The constructor fills seven fields from a root view, and unbind nulls the same seven.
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

public class SelectHosActivity_ViewBinding implements Unbinder {
  private SelectHosActivity target;

  @UiThread
  public SelectHosActivity_ViewBinding(SelectHosActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHosActivity_ViewBinding(SelectHosActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_select = Utils.findRequiredViewAsType(source, R.id.tv_title_select, "field 'tv_title_select'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The field name and the layout id differ, and the quoted text names the field in any lookup
    // error.
    target.rv_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.rv_activity_directlyunder, "field 'rv_activity_subordinate'", RecyclerView.class);
    // The ViewStub is looked up the same way as the other views, so it must not have been inflated
    // away before binding.
    target.vs_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.vs_activity_directlyunder, "field 'vs_activity_subordinate'", ViewStub.class);
    target.acet_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.acet_activity_directlyunder, "field 'acet_activity_subordinate'", AutoClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHosActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled.
    this.target = null;

    target.tv_title = null;
    target.tv_title_select = null;
    target.tv_ok = null;
    target.iv_back = null;
    target.rv_activity_subordinate = null;
    target.vs_activity_subordinate = null;
    target.acet_activity_subordinate = null;
  }
}
