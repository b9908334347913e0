/*
 * Asks the SMS endpoint to send a verification code to a phone number, passing along the captcha
 * the user entered.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册--发送手机校验短信
 */
public class RegisterSmsCheckCodeRequest extends BaseDataModel<String> {

  public RegisterSmsCheckCodeRequest(String cancelTag, Object... objParams) {
    super(cancelTag, objParams);
  }

  @Override
  protected Map<String, String> getParams() {
    // Expects the phone at mParams[0] and the captcha text at mParams[1], both Strings.
    String phone = (String) mParams[0];
    String captchaCode = (String) mParams[1];

    Map<String, String> params = new HashMap<>();
    params.put("action", "send");
    params.put("phone", phone);
    params.put("captchaCode", captchaCode);

    return params;
  }

  @Override
  protected String getApiPath() {
    return "http://api.medportal.example/android/app/android/mobileSms.php";
  }
}
