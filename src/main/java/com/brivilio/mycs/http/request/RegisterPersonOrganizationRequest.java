/*
 * Builds the registration form for either a personal or an organization account from a
 * RegisteBean, choosing the field set by its reg type, and expects an AccountEntity back.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.RegisteBean;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class RegisterPersonOrganizationRequest extends BaseDataModel<AccountEntity> {

  public RegisterPersonOrganizationRequest(String cancelTag, Object... objParams) {
    super(cancelTag, objParams);
  }

  @Override
  protected Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    // Reg type 1 fills the personal fields and 2 the organization fields; any other value sends an
    // empty map.
    RegisteBean bean = (RegisteBean) mParams[0];
    if (bean.getRegType() == 1) {
      initPersonalParams(params, bean);
    } else if (bean.getRegType() == 2) {
      initOrganizationParams(params, bean);
    }

    return params;
  }

  /**
   * 配置机构参数
   */
  private void initOrganizationParams(Map<String, String> params, RegisteBean bean) {
    // The organization form sends contact, identity card and certificate picture fields, but no
    // username or password.
    params.put("regType", "2");//regType=2  机构regType = 1  个人
    params.put("realname", bean.getRealName());
    params.put("area", bean.getArea());
    params.put("address", bean.getAddress());
    params.put("email", bean.getEmail());
    params.put("contacts", bean.getContactName());
    params.put("phone", bean.getPhoneNum());
    params.put("phoneCode", bean.getPhoneCode());//验证码
    params.put("idCard", bean.getIdCard());
    params.put("idCardPic", bean.getIdCardPic());
    params.put("zjPic", bean.getZjPic());
  }


  /**
   * Personal sign-up sends only the login fields: username, phone, password and the SMS code.
   */
  private void initPersonalParams(Map<String, String> params, RegisteBean bean) {
    params.put("regType", "1");//regType=2  机构regType = 1  个人
    params.put("username", bean.getUserName());
    params.put("phone", bean.getPhoneNum());
    params.put("password", bean.getPassword());
    params.put("phoneCode", bean.getPhoneCode());
  }


  @Override protected String getApiPath() {
    return "http://api.medportal.example/android/app/android/reg_new.php";
  }
}
