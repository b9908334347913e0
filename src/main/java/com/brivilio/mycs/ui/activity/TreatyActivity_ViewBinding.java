/*
 * Binds TreatyActivity's title bar and body text view from its layout, and releases them on
 * unbind. Lookups start from the window's decor view unless another root is given, and each
 * required id must exist with the stated type.
 */
package com.brivilio.mycs.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class TreatyActivity_ViewBinding implements Unbinder {
  private TreatyActivity target;

  @UiThread
  public TreatyActivity_ViewBinding(TreatyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreatyActivity_ViewBinding(TreatyActivity target, View source) {
    this.target = target;

    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_treaty_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_activity_treaty_body, "field 'tvBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreatyActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.tvBody = null;
  }
}
