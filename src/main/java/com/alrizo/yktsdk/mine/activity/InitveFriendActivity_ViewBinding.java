/*
 * Binds InitveFriendActivity's invite button field from a root view and sets no click listener,
 * because the activity attaches its own in init. unbind sets the field to null once; a second call
 * throws.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class InitveFriendActivity_ViewBinding implements Unbinder {
  private InitveFriendActivity target;

  @UiThread
  public InitveFriendActivity_ViewBinding(InitveFriendActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitveFriendActivity_ViewBinding(InitveFriendActivity target, View source) {
    this.target = target;

    target.bt_invite = Utils.findRequiredViewAsType(source, R.id.bt_invite, "field 'bt_invite'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitveFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_invite = null;
  }
}
