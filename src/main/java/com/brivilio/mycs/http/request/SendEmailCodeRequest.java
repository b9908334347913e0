/*
 * Asks the server to send a verification code to an email address, posting only the address and a
 * type value.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class SendEmailCodeRequest extends BaseDataModel<String> {

    public SendEmailCodeRequest(String tag, Object... params) {
        super(tag, params);
    }

    /**
     * 获取邮箱验证码
     */
    @Override
    protected Map<String, String> getParams() {
        // mParams must be (email, type), both Strings. This request sends no user id and does not
        // read the current account from App.
        String email = (String) mParams[0];
        String type = (String) mParams[1];

        Map<String, String> map = new HashMap<>();

        map.put("email", email);
        map.put("type", type);

        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.sample-app.example/android/app/android/emailValidCode.php";
    }
}
