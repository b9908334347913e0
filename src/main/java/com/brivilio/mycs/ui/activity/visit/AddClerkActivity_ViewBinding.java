/*
 * Connects AddClerkActivity's view fields to the views of its layout and later clears them. The
 * one-argument constructor looks the views up in the activity's window decor view, while the
 * two-argument one takes any root view. Each lookup by id is required and cast to the field's
 * type. unbind may run once: it drops the target and nulls every field, and a second call throws.
 */
package com.brivilio.mycs.ui.activity.visit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class AddClerkActivity_ViewBinding implements Unbinder {
  private AddClerkActivity target;

  @UiThread
  public AddClerkActivity_ViewBinding(AddClerkActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClerkActivity_ViewBinding(AddClerkActivity target, View source) {
    this.target = target;

    target.tdv_clerk_title = Utils.findRequiredViewAsType(source, R.id.tdv_clerk_title, "field 'tdv_clerk_title'", TitleDefaultView.class);
    target.et_clerk_name = Utils.findRequiredViewAsType(source, R.id.et_clerk_name, "field 'et_clerk_name'", EditText.class);
    target.et_clerk_position = Utils.findRequiredViewAsType(source, R.id.et_clerk_position, "field 'et_clerk_position'", EditText.class);
    target.tv_drugstore_name = Utils.findRequiredViewAsType(source, R.id.tv_drugstore_name, "field 'tv_drugstore_name'", TextView.class);
    target.tv_drugstore_choose = Utils.findRequiredViewAsType(source, R.id.tv_drugstore_choose, "field 'tv_drugstore_choose'", TextView.class);
    target.rl_clerk_drugstore = Utils.findRequiredViewAsType(source, R.id.rl_clerk_drugstore, "field 'rl_clerk_drugstore'", RelativeLayout.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddClerkActivity target = this.target;
    // Clearing target right after this check is what lets the check stop a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdv_clerk_title = null;
    target.et_clerk_name = null;
    target.et_clerk_position = null;
    target.tv_drugstore_name = null;
    target.tv_drugstore_choose = null;
    target.rl_clerk_drugstore = null;
    target.btn_submit = null;
  }
}
