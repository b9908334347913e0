/*
 * Looks up the edit text, save button and clear icon of UpdateMajorActivity and assigns them into
 * its fields; unbind() nulls them again. No listeners are set here; the activity attaches its own
 * in init().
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

public class UpdateMajorActivity_ViewBinding implements Unbinder {
  private UpdateMajorActivity target;

  @UiThread
  public UpdateMajorActivity_ViewBinding(UpdateMajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateMajorActivity_ViewBinding(UpdateMajorActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.bt_save = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'bt_save'", Button.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateMajorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.bt_save = null;
    target.iv_clear = null;
  }
}
