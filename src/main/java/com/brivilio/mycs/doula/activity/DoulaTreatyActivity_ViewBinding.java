/*
 * Binds DoulaTreatyActivity's title view and body TextView from the layout and nulls them on
 * unbind. The one-argument constructor searches the activity's decor view. A missing id or a wrong
 * view type makes findRequiredViewAsType fail at bind time.
 */
package com.brivilio.mycs.doula.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class DoulaTreatyActivity_ViewBinding implements Unbinder {
  private DoulaTreatyActivity target;

  @UiThread
  public DoulaTreatyActivity_ViewBinding(DoulaTreatyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoulaTreatyActivity_ViewBinding(DoulaTreatyActivity target, View source) {
    this.target = target;

    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_doula_treaty_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_doula_treaty_body, "field 'tvBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoulaTreatyActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the views.
    target.tdvTitle = null;
    target.tvBody = null;
  }
}
