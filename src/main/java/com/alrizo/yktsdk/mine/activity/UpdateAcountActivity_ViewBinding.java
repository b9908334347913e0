/*
 * Looks up the edit text, save button and clear icon that UpdateAcountActivity declares as fields
 * and assigns them into the activity; unbind() later nulls those fields again. No click listeners
 * are registered here, so any click handling has to be attached by the activity itself.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class UpdateAcountActivity_ViewBinding implements Unbinder {
  private UpdateAcountActivity target;

  @UiThread
  public UpdateAcountActivity_ViewBinding(UpdateAcountActivity target) {
    // Searching from the window's decor view covers the whole layout, so this form needs the
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAcountActivity_ViewBinding(UpdateAcountActivity target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.bt_save = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'bt_save'", Button.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAcountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() call throw above instead of running twice.
    this.target = null;

    target.et_content = null;
    target.bt_save = null;
    target.iv_clear = null;
  }
}
