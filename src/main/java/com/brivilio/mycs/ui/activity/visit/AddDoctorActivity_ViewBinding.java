/*
 * Connects AddDoctorActivity's view fields to its layout's views and clears them again. Field
 * names need not match ids: titleView is found by tdv_doctor_title and et_client_position by
 * et_doctor_position. Each lookup is required and cast to the field's type, starting either from
 * the activity's decor view or from a given root view. unbind may be called once; it nulls the
 * target and every field, and a repeated call throws.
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

public class AddDoctorActivity_ViewBinding implements Unbinder {
  private AddDoctorActivity target;

  @UiThread
  public AddDoctorActivity_ViewBinding(AddDoctorActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDoctorActivity_ViewBinding(AddDoctorActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tdv_doctor_title, "field 'titleView'", TitleDefaultView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_client_position = Utils.findRequiredViewAsType(source, R.id.et_doctor_position, "field 'et_client_position'", EditText.class);
    target.rl_professional = Utils.findRequiredViewAsType(source, R.id.rl_professional, "field 'rl_professional'", RelativeLayout.class);
    target.tv_doctor_academic = Utils.findRequiredViewAsType(source, R.id.tv_doctor_academic, "field 'tv_doctor_academic'", TextView.class);
    target.tv_doctor_hos = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hos, "field 'tv_doctor_hos'", TextView.class);
    target.rl_hospital = Utils.findRequiredViewAsType(source, R.id.rl_hospital, "field 'rl_hospital'", RelativeLayout.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes the next unbind call hit the guard above.
    this.target = null;

    target.titleView = null;
    target.et_name = null;
    target.et_client_position = null;
    target.rl_professional = null;
    target.tv_doctor_academic = null;
    target.tv_doctor_hos = null;
    target.rl_hospital = null;
    target.btn_submit = null;
  }
}
