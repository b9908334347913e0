/*
 * Binds OutsideLinkActivity's tvShow field to the view with id tv_show, and clears it on unbind.
 * The lookup fails if the view is missing or is not a TextView.
 */
package com.brivilio.mycs.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class OutsideLinkActivity_ViewBinding implements Unbinder {
  private OutsideLinkActivity target;

  @UiThread
  public OutsideLinkActivity_ViewBinding(OutsideLinkActivity target) {
    // Searches the activity window's decor view for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutsideLinkActivity_ViewBinding(OutsideLinkActivity target, View source) {
    this.target = target;

    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutsideLinkActivity target = this.target;
    // unbind works once; a second call throws because the target reference has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShow = null;
  }
}
