/*
 * Binds the views of InfoRecordFragment by looking up each resource id in the given root view and
 * assigning the result to the matching field, then clears those fields on unbind. The constructor
 * resolves 24 views, and unbind nulls the same 24 and drops the target reference.
 */
package com.brivilio.mycs.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class InfoRecordFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  private InfoRecordFragment target;

  /**
   * Each lookup requires the view to exist with the stated type. A missing or mismatched view
   * throws an exception that names the field given in the description string.
   */
  @UiThread
  public InfoRecordFragment_ViewBinding(InfoRecordFragment target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_fm_info_record_type, "field 'tvType'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_fm_info_record_name, "field 'rlName'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_fm_info_record_name, "field 'etName'", EditText.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_fm_info_record_phone, "field 'rlPhone'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_fm_info_record_phone, "field 'tvPhone'", TextView.class);
    target.rlAcademic = Utils.findRequiredViewAsType(source, R.id.rl_fm_info_record_academic, "field 'rlAcademic'", RelativeLayout.class);
    target.tvAcademicTag = Utils.findRequiredViewAsType(source, R.id.tv_fm_info_record_academic_tag, "field 'tvAcademicTag'", TextView.class);
    target.tvAcademic = Utils.findRequiredViewAsType(source, R.id.tv_fm_info_record_academic, "field 'tvAcademic'", TextView.class);
    target.rlMajor = Utils.findRequiredViewAsType(source, R.id.rl_fm_info_record_major, "field 'rlMajor'", RelativeLayout.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_fm_info_record_major, "field 'tvMajor'", TextView.class);
    target.rlSchool = Utils.findRequiredViewAsType(source, R.id.rl_fm_info_record_school, "field 'rlSchool'", RelativeLayout.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_fm_info_record_school, "field 'etSchool'", EditText.class);
    target.rlEnterprise = Utils.findRequiredViewAsType(source, R.id.rl_fm_info_record_enterprise, "field 'rlEnterprise'", RelativeLayout.class);
    target.etEnterprise = Utils.findRequiredViewAsType(source, R.id.et_fm_info_record_enterprise, "field 'etEnterprise'", EditText.class);
    target.rlDepartment = Utils.findRequiredViewAsType(source, R.id.rl_fm_info_record_department, "field 'rlDepartment'", RelativeLayout.class);
    target.etDepartment = Utils.findRequiredViewAsType(source, R.id.et_fm_info_record_department, "field 'etDepartment'", EditText.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_fm_info_record_city, "field 'rlCity'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_fm_info_record_city, "field 'tvCity'", TextView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_fm_info_record_other, "field 'llOther'", LinearLayout.class);
    target.etSkill = Utils.findRequiredViewAsType(source, R.id.et_fm_info_record_skill, "field 'etSkill'", EditText.class);
    target.tvSkillSum = Utils.findRequiredViewAsType(source, R.id.tv_fm_info_record_skill_sum, "field 'tvSkillSum'", TextView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_fm_info_record_describe, "field 'etDescribe'", EditText.class);
    target.tvDescribeSum = Utils.findRequiredViewAsType(source, R.id.tv_fm_info_record_describe_sum, "field 'tvDescribeSum'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_fm_info_record_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so a repeated or concurrent second call
    // fails at the check above rather than running twice.
    this.target = null;

    // Once these are null, any later code in InfoRecordFragment that touches these fields gets
    // null. The fragment also no longer keeps references to the destroyed views.
    target.tvType = null;
    target.rlName = null;
    target.etName = null;
    target.rlPhone = null;
    target.tvPhone = null;
    target.rlAcademic = null;
    target.tvAcademicTag = null;
    target.tvAcademic = null;
    target.rlMajor = null;
    target.tvMajor = null;
    target.rlSchool = null;
    target.etSchool = null;
    target.rlEnterprise = null;
    target.etEnterprise = null;
    target.rlDepartment = null;
    target.etDepartment = null;
    target.rlCity = null;
    target.tvCity = null;
    target.llOther = null;
    target.etSkill = null;
    target.tvSkillSum = null;
    target.etDescribe = null;
    target.tvDescribeSum = null;
    target.tvSave = null;
  }
}
