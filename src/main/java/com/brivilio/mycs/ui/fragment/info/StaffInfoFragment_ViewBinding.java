/*
 * Attaches the nine TextViews of the staff-info layout to StaffInfoFragment's fields and detaches
 * them again. The constructor, run with the layout root as source, must come before unbind, and
 * unbind works once: it nulls target so a second call throws IllegalStateException.
 */
package com.brivilio.mycs.ui.fragment.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class StaffInfoFragment_ViewBinding implements Unbinder {
  private StaffInfoFragment target;

  @UiThread
  public StaffInfoFragment_ViewBinding(StaffInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not a TextView, naming the field in
    // the message.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_fm_staff_info_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_fm_staff_info_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_fm_staff_info_phone, "field 'tvPhone'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_fm_staff_info_identity, "field 'tvIdentity'", TextView.class);
    target.tvAcademic = Utils.findRequiredViewAsType(source, R.id.tv_fm_staff_info_academic, "field 'tvAcademic'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_fm_staff_info_major, "field 'tvMajor'", TextView.class);
    target.tvEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_fm_staff_info_enterprise, "field 'tvEnterprise'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_fm_staff_info_department, "field 'tvDepartment'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_fm_staff_info_city, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the views; the set nulled here
    // matches the set bound in the constructor.
    target.tvNumber = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvIdentity = null;
    target.tvAcademic = null;
    target.tvMajor = null;
    target.tvEnterprise = null;
    target.tvDepartment = null;
    target.tvCity = null;
  }
}
