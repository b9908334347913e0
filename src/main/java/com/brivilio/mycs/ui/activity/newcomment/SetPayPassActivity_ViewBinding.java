/*
 * Binds SetPayPassActivity's title, two password fields and next button to views found by id under
 * a root view, and nulls them in unbind. The one-argument constructor uses the activity's window
 * decor view as the root. findRequiredViewAsType requires each id to resolve to a view of the
 * given type.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class SetPayPassActivity_ViewBinding implements Unbinder {
  private SetPayPassActivity target;

  @UiThread
  public SetPayPassActivity_ViewBinding(SetPayPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPassActivity_ViewBinding(SetPayPassActivity target, View source) {
    this.target = target;

    target.tdv_activity_real_title = Utils.findRequiredViewAsType(source, R.id.tdv_activity_real_title, "field 'tdv_activity_real_title'", TitleDefaultView.class);
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    target.et_pass2 = Utils.findRequiredViewAsType(source, R.id.et_pass2, "field 'et_pass2'", EditText.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPassActivity target = this.target;
    // unbind works once per binding; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdv_activity_real_title = null;
    target.et_pass = null;
    target.et_pass2 = null;
    target.tv_next = null;
  }
}
