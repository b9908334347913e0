/*
 * Builds the form parameters for asking the server to text a verification code to a phone number,
 * with an image captcha sent alongside. Arguments are read by position from the inherited mParams
 * array, and getApiPath supplies a fixed endpoint.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取手机验证码, 参数为手机号码和图片验证码.
 */
public class SendPhoneCodeRequest extends BaseDataModel<String> {

    public SendPhoneCodeRequest(String url, Object... params) {
        super(url, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams must hold the phone number at index 0 and the captcha text at index 1, both
        // Strings, or the index or cast throws.
        String phone = (String) mParams[0];
        String code = (String) mParams[1];

        Map<String, String> map = new HashMap<>();
        map.put("action", "send");
        map.put("phone", phone);
        map.put("captchaCode", code);
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/apps/mobileSms.php";
    }
}
