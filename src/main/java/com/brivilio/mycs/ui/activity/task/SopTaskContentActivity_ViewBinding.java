/*
 * Binds and unbinds the views of SopTaskContentActivity. The constructor finds each required view
 * by id in a source view, by default the window's decor view, and stores it in the matching
 * activity field; unbind clears those fields.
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

public class SopTaskContentActivity_ViewBinding implements Unbinder {
  private SopTaskContentActivity target;

  @UiThread
  public SopTaskContentActivity_ViewBinding(SopTaskContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SopTaskContentActivity_ViewBinding(SopTaskContentActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is missing or of another type, so
    // the layout must contain all four ids.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.reselect = Utils.findRequiredViewAsType(source, R.id.reselect, "field 'reselect'", TextView.class);
    target.rv_sop = Utils.findRequiredViewAsType(source, R.id.rv_sop, "field 'rv_sop'", RecyclerView.class);
    target.vs_sop = Utils.findRequiredViewAsType(source, R.id.vs_sop, "field 'vs_sop'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SopTaskContentActivity target = this.target;
    // Bindings can be cleared only once; target is nulled before the fields are cleared, so a
    // second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.reselect = null;
    target.rv_sop = null;
    target.vs_sop = null;
  }
}
