/*
 * Sends one apply code to the short-code check endpoint and expects a String reply.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class RegisterTestRequest extends BaseDataModel<String> {

  public RegisterTestRequest(String cancelTag, Object... objParams) {
    super(cancelTag, objParams);
  }

  @Override
  protected Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    // mParams[0] must be a String; a null is stored as a null value, which HashMap allows.
    String applyCode = (String) mParams[0];
    params.put("applyCode", applyCode);
    return params;
  }

  @Override protected String getApiPath() {
    return "http://api.medportal.example/android/app/apps/checkShortCode.php";
  }
}
