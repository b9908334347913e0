/*
 * Binds six view fields of SelectSearchActivity to views found by id and clears them in unbind.
 * The one-argument constructor searches the window decor view. unbind may run only once before it
 * throws IllegalStateException.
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

public class SelectSearchActivity_ViewBinding implements Unbinder {
  private SelectSearchActivity target;

  @UiThread
  public SelectSearchActivity_ViewBinding(SelectSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSearchActivity_ViewBinding(SelectSearchActivity target, View source) {
    this.target = target;

    target.tv_title_select = Utils.findRequiredViewAsType(source, R.id.tv_title_select, "field 'tv_title_select'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Three fields use ids whose names differ from the field names: the list, the view stub and
    // the text field are found by the _directlyunder ids while the fields say _subordinate. The
    // quoted field name is what the error reports when a lookup fails.
    target.rv_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.rv_activity_directlyunder, "field 'rv_activity_subordinate'", RecyclerView.class);
    target.vs_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.vs_activity_directlyunder, "field 'vs_activity_subordinate'", ViewStub.class);
    target.acet_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.acet_activity_directlyunder, "field 'acet_activity_subordinate'", AutoClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tv_title_select = null;
    target.tv_ok = null;
    target.iv_back = null;
    target.rv_activity_subordinate = null;
    target.vs_activity_subordinate = null;
    target.acet_activity_subordinate = null;
  }
}
