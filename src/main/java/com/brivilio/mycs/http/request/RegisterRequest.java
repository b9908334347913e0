/*
 * Builds the full sign-up form from a RegisterEntity and expects an AccountEntity back. Area ids
 * and account fields are sent for every type, while the type value picks one helper that adds
 * fields for a person or for one of several organization kinds. Types 2 to 5 all send userType 5,
 * put the unit name in realname and move the person's real name to contacts. They differ in
 * agroupId and in whether the department fields are included.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.RegisterEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class RegisterRequest extends BaseDataModel<AccountEntity> {

  public RegisterRequest(String cancelTag, Object... objParams) {
    super(cancelTag, objParams);
  }

  @Override
  protected Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();

    // These area ids are sent for every type, before the type-specific fields.
    RegisterEntity registerEntity = (RegisterEntity) mParams[0];
    params.put("prov", registerEntity.getProvinceId());
    params.put("city", registerEntity.getCityId());
    params.put("area", registerEntity.getCountyId());

    // Type 1 calls initPersonalParams, 2 initEnterpriseParams, 5 initDepartmentParams, 3
    // initHospitalParams and 4 initLabParams; any other type sends only the shared fields.
    if (registerEntity.getType() == 1) {
      initPersonalParams(params, registerEntity);
    } else if (registerEntity.getType() == 2) {
      initEnterpriseParams(params, registerEntity);
    }
    else if (registerEntity.getType() == 5) {//部门
      initDepartmentParams(params,registerEntity);
    }
    else if (registerEntity.getType() == 3) {//医院

      initHospitalParams(params,registerEntity);
    }else if (registerEntity.getType() == 4){//实验室
      initLabParams(params,registerEntity);
    }

    // No helper writes any of these shared keys, so running the helper first does not change the
    // result.
    params.put("applyCode", registerEntity.getDomain());
    params.put("job_title", registerEntity.getJobTitleId());
    params.put("position", registerEntity.getAdministrationPosition());
    params.put("email", registerEntity.getEmail());
    params.put("phone", registerEntity.getPhoneNum());
    params.put("phoneCode", registerEntity.getPhoneCode());
    params.put("password", registerEntity.getPwd());
    // agree is sent as on for every type.
    params.put("agree", "on");

    return params;
  }

  @Override protected String getApiPath() {
    return "http://api.medportal.example/android/app/apps/reg.php";
  }

  /**
   * A personal account sends userType and agroupId both as 1, plus workplace, unit and job
   * details; here realname holds the person's own real name.
   */
  private void initPersonalParams(Map<String, String> params, RegisterEntity registerEntity) {
    params.put("personal_type", registerEntity.getPersonalType());
    params.put("workplace", registerEntity.getWorkplaceType());
    params.put("yy_name", registerEntity.getHospitalName());
    params.put("division_name", registerEntity.getDepartmentName());
    params.put("industry_id", registerEntity.getDepartmentId());
    params.put("dw_name", registerEntity.getUnitName());
    params.put("job", registerEntity.getJobId());
    params.put("job_name", registerEntity.getProfession());
    params.put("title", registerEntity.getWebsiteName());
    params.put("realname", registerEntity.getRealName());
    params.put("userType", "1");//个人
    params.put("agroupId", "1");//个人
    params.put("division_id", registerEntity.getDivisionId());
  }

  /**
   * Here realname carries the unit name and the person's real name goes into contacts.
   */
  private void initEnterpriseParams(Map<String, String> params, RegisterEntity registerEntity) {
    params.put("realname", registerEntity.getUnitName());
    params.put("division_name", registerEntity.getDepartmentName());
    params.put("industry_id", registerEntity.getDepartmentId());
    params.put("contacts", registerEntity.getRealName());
    params.put("userType", "5");//单位
    params.put("agroupId", "5");
  }


  /**
   * Same fields as initEnterpriseParams; only agroupId differs.
   */
  private void initDepartmentParams(Map<String, String> params, RegisterEntity registerEntity){
    params.put("realname", registerEntity.getUnitName());
    params.put("division_name", registerEntity.getDepartmentName());
    params.put("industry_id", registerEntity.getDepartmentId());
    params.put("contacts", registerEntity.getRealName());
    params.put("userType", "5");//单位
    params.put("agroupId", "185");

  }



  /**
   * Same fields as initEnterpriseParams and initDepartmentParams; only agroupId differs.
   */
  private void initHospitalParams(Map<String, String> params, RegisterEntity registerEntity){
    params.put("realname", registerEntity.getUnitName());
    params.put("division_name", registerEntity.getDepartmentName());
    params.put("industry_id", registerEntity.getDepartmentId());
    params.put("contacts", registerEntity.getRealName());
    params.put("userType", "5");//单位
    params.put("agroupId", "183");
  }


  /**
   * Unlike the other organization types, sends no division_name or industry_id.
   */
  private void initLabParams(Map<String, String> params, RegisterEntity registerEntity){
    params.put("realname", registerEntity.getUnitName());
    params.put("contacts", registerEntity.getRealName());
    params.put("userType", "5");//单位
    params.put("agroupId", "187");
  }
}
