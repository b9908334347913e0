/*
 * Connects NewHospitalActivity's view fields to its layout: the constructor looks up each view by
 * id, casts it to the field's type and assigns it, and unbind nulls those fields again. Binding
 * and unbinding happen once each per instance, in that order.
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

public class NewHospitalActivity_ViewBinding implements Unbinder {
  private NewHospitalActivity target;

  @UiThread
  public NewHospitalActivity_ViewBinding(NewHospitalActivity target) {
    // With no source view given, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHospitalActivity_ViewBinding(NewHospitalActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails at once with an exception naming the field.
    target.tdv_hos_title = Utils.findRequiredViewAsType(source, R.id.tdv_hos_title, "field 'tdv_hos_title'", TitleDefaultView.class);
    target.et_hos_name = Utils.findRequiredViewAsType(source, R.id.et_hos_name, "field 'et_hos_name'", EditText.class);
    target.tv_hos_level = Utils.findRequiredViewAsType(source, R.id.tv_hos_level, "field 'tv_hos_level'", TextView.class);
    target.rl_hos_area = Utils.findRequiredViewAsType(source, R.id.rl_hos_area, "field 'rl_hos_area'", RelativeLayout.class);
    target.rl_hos_level = Utils.findRequiredViewAsType(source, R.id.rl_hos_level, "field 'rl_hos_level'", RelativeLayout.class);
    target.tv_fm_choose_city = Utils.findRequiredViewAsType(source, R.id.tv_fm_choose_city, "field 'tv_fm_choose_city'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHospitalActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a later unbind always hits the guard above.
    this.target = null;

    target.tdv_hos_title = null;
    target.et_hos_name = null;
    target.tv_hos_level = null;
    target.rl_hos_area = null;
    target.rl_hos_level = null;
    target.tv_fm_choose_city = null;
    target.btn_submit = null;
  }
}
