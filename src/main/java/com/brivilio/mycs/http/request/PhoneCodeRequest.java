/*
 * Sends an SMS code request to mobileSms.php with action send. The phone number comes from
 * mParams[0] and the captcha code from mParams[1]. The reply is typed as a plain String, and no
 * user id is sent.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class PhoneCodeRequest extends BaseDataModel<String> {


    public PhoneCodeRequest(String path, Object... params) {
        super(path, params);
    }

    @Override
    protected Map<String, String> getParams() {
        String phone = (String) mParams[0];
        String captchaCode = (String) mParams[1];
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "send");
        params.put("phone", phone);
        params.put("captchaCode", captchaCode);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/apps/mobileSms.php";
    }
}
