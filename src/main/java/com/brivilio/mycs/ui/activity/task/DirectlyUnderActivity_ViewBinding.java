/*
 * Fills DirectlyUnderActivity's ButterKnife-annotated view fields by looking up their ids in a
 * view tree, and clears them on unbind. Each lookup requires a view with that id and of that type;
 * otherwise it throws an error that names the field.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;

public class DirectlyUnderActivity_ViewBinding implements Unbinder {
  private DirectlyUnderActivity target;

  @UiThread
  public DirectlyUnderActivity_ViewBinding(DirectlyUnderActivity target) {
    // Uses the window's decor view, so all ids are searched in the activity's whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectlyUnderActivity_ViewBinding(DirectlyUnderActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_select = Utils.findRequiredViewAsType(source, R.id.tv_title_select, "field 'tv_title_select'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.rv_activity_directlyunder, "field 'rv_activity_subordinate'", RecyclerView.class);
    target.cb_check_all = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cb_check_all'", CheckBox.class);
    target.vs_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.vs_activity_directlyunder, "field 'vs_activity_subordinate'", ViewStub.class);
    target.acet_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.acet_activity_directlyunder, "field 'acet_activity_subordinate'", AutoClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectlyUnderActivity target = this.target;
    // The target is nulled first, so a second unbind call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views after unbinding.
    target.tv_title = null;
    target.tv_title_select = null;
    target.tv_ok = null;
    target.iv_back = null;
    target.rv_activity_subordinate = null;
    target.cb_check_all = null;
    target.vs_activity_subordinate = null;
    target.acet_activity_subordinate = null;
  }
}
