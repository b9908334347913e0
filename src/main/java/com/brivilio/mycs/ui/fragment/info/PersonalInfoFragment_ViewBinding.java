/*
 * Binds the views of a personal-info layout to the matching fields of a PersonalInfoFragment and
 * later releases them. The constructor must run first, with source being the root that holds every
 * listed id; it looks each view up, casts it to the field's type and stores it straight into the
 * fragment. unbind then sets each of those fields back to null and forgets the fragment, so it can
 * succeed only once per binding, and a second call throws IllegalStateException.
 */
package com.brivilio.mycs.ui.fragment.info;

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
import com.brivilio.mycs.widget.CircleImageView;

public class PersonalInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it is set while bound and null after unbind, which is
   * how a repeated unbind is detected.
   */
  private PersonalInfoFragment target;

  @UiThread
  public PersonalInfoFragment_ViewBinding(PersonalInfoFragment target, View source) {
    this.target = target;

    // Each lookup is required: if source has no view with the id, ButterKnife throws an
    // IllegalStateException whose message names the quoted field, and a view of another class also
    // fails rather than leaving a wrongly typed field, so a layout change that drops or retypes
    // one of these ids breaks binding at once.
    target.rlIdentity = Utils.findRequiredViewAsType(source, R.id.rl_fm_personal_info_identity, "field 'rlIdentity'", RelativeLayout.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_fm_personal_info_identity, "field 'tvIdentity'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_fm_personal_info_avatar, "field 'civAvatar'", CircleImageView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_fm_personal_info_name, "field 'rlName'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_fm_personal_info_name, "field 'etName'", EditText.class);
    target.et_fm_personal_nike = Utils.findRequiredViewAsType(source, R.id.et_fm_personal_nike, "field 'et_fm_personal_nike'", EditText.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_fm_personal_info_phone, "field 'rlPhone'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_fm_personal_info_phone, "field 'tvPhone'", TextView.class);
    target.rlAcademic = Utils.findRequiredViewAsType(source, R.id.rl_fm_personal_info_academic, "field 'rlAcademic'", RelativeLayout.class);
    // The id for tvAcademicTag follows a different naming pattern from its neighbours, but it must
    // still exist under the same source root as the others or binding fails.
    target.tvAcademicTag = Utils.findRequiredViewAsType(source, R.id.tv_fm_info_record_academic_tag, "field 'tvAcademicTag'", TextView.class);
    target.tvAcademic = Utils.findRequiredViewAsType(source, R.id.tv_fm_personal_info_academic, "field 'tvAcademic'", TextView.class);
    target.rlMajor = Utils.findRequiredViewAsType(source, R.id.rl_fm_personal_info_major, "field 'rlMajor'", RelativeLayout.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_fm_personal_info_major, "field 'tvMajor'", TextView.class);
    target.rlDepartment = Utils.findRequiredViewAsType(source, R.id.rl_fm_personal_info_department, "field 'rlDepartment'", RelativeLayout.class);
    target.etDepartment = Utils.findRequiredViewAsType(source, R.id.et_fm_personal_info_department, "field 'etDepartment'", EditText.class);
    target.rlSchool = Utils.findRequiredViewAsType(source, R.id.rl_fm_personal_info_school, "field 'rlSchool'", RelativeLayout.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_fm_personal_info_school, "field 'etSchool'", EditText.class);
    target.rlEnterprise = Utils.findRequiredViewAsType(source, R.id.rl_fm_personal_info_enterprise, "field 'rlEnterprise'", RelativeLayout.class);
    target.etEnterprise = Utils.findRequiredViewAsType(source, R.id.et_fm_personal_info_enterprise, "field 'etEnterprise'", EditText.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_fm_personal_info_city, "field 'rlCity'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_fm_personal_info_city, "field 'tvCity'", TextView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_fm_personal_info_other, "field 'llOther'", LinearLayout.class);
    target.etSkill = Utils.findRequiredViewAsType(source, R.id.et_fm_personal_info_skill, "field 'etSkill'", EditText.class);
    target.tvSkillSum = Utils.findRequiredViewAsType(source, R.id.tv_fm_personal_info_skill_sum, "field 'tvSkillSum'", TextView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_fm_personal_info_describe, "field 'etDescribe'", EditText.class);
    target.tvDescribeSum = Utils.findRequiredViewAsType(source, R.id.tv_fm_personal_info_describe_sum, "field 'tvDescribeSum'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_fm_personal_info_save, "field 'tvSave'", TextView.class);
    // rl_my_address is the last view bound; any new field bound on the fragment needs a lookup
    // here and a matching null assignment in unbind.
    target.rl_my_address = Utils.findRequiredViewAsType(source, R.id.rl_my_address, "field 'rl_my_address'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be nulled at once while the views are still cleared
    // through the local; the null check then turns any second unbind into an IllegalStateException
    // instead of a silent repeat.
    PersonalInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so the fragment holds
    // no views once unbound; a field bound above but left out here would stay attached.
    target.rlIdentity = null;
    target.tvIdentity = null;
    target.civAvatar = null;
    target.rlName = null;
    target.etName = null;
    target.et_fm_personal_nike = null;
    target.rlPhone = null;
    target.tvPhone = null;
    target.rlAcademic = null;
    target.tvAcademicTag = null;
    target.tvAcademic = null;
    target.rlMajor = null;
    target.tvMajor = null;
    target.rlDepartment = null;
    target.etDepartment = null;
    target.rlSchool = null;
    target.etSchool = null;
    target.rlEnterprise = null;
    target.etEnterprise = null;
    target.rlCity = null;
    target.tvCity = null;
    target.llOther = null;
    target.etSkill = null;
    target.tvSkillSum = null;
    target.etDescribe = null;
    target.tvDescribeSum = null;
    target.tvSave = null;
    target.rl_my_address = null;
  }
}
