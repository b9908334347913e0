/*
 * Looks up the seven views of the personnel form by id under a root view and stores each one in
 * the matching field of an AddPersonnelActivity, then clears those fields again in unbind. Binding
 * happens once, in a constructor. After that, unbind may run only once, because it releases the
 * activity and throws on a second call.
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

public class AddPersonnelActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AddPersonnelActivity target;

  @UiThread
  public AddPersonnelActivity_ViewBinding(AddPersonnelActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonnelActivity_ViewBinding(AddPersonnelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type, with the
    // quoted text naming the field in the message. A throw aborts the constructor, so the later
    // fields stay unset.
    target.tdv_personal_title = Utils.findRequiredViewAsType(source, R.id.tdv_personal_title, "field 'tdv_personal_title'", TitleDefaultView.class);
    target.et_personal_name = Utils.findRequiredViewAsType(source, R.id.et_personal_name, "field 'et_personal_name'", EditText.class);
    target.et_personal_position = Utils.findRequiredViewAsType(source, R.id.et_personal_position, "field 'et_personal_position'", EditText.class);
    target.et_personal_department = Utils.findRequiredViewAsType(source, R.id.et_personal_department, "field 'et_personal_department'", EditText.class);
    target.tv_personal_company = Utils.findRequiredViewAsType(source, R.id.tv_personal_company, "field 'tv_personal_company'", TextView.class);
    target.rl_personal_company = Utils.findRequiredViewAsType(source, R.id.rl_personal_company, "field 'rl_personal_company'", RelativeLayout.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonnelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails the null check above instead of running
    // again.
    this.target = null;

    target.tdv_personal_title = null;
    target.et_personal_name = null;
    target.et_personal_position = null;
    target.et_personal_department = null;
    target.tv_personal_company = null;
    target.rl_personal_company = null;
    target.btn_submit = null;
  }
}
