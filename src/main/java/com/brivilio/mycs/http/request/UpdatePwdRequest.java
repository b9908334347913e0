/*
 * Resets a password by mobile number and check code using action "updatePwd". Unlike the other
 * user-center requests here, it reads nothing from App, so its parameters depend only on its three
 * arguments.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class UpdatePwdRequest extends BaseDataModel<String> {

    public UpdatePwdRequest(String queueTag, Object... params) {
        super(queueTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // The arguments are positional Strings: mobile, check code, then new password. Swapping
        // any two sends each value under the wrong key.
        String mobile = (String) mParams[0];
        String checkCode = (String) mParams[1];
        String newPwd = (String) mParams[2];
        Map<String, String> p = new HashMap<>();
        p.put("action", "updatePwd");
        p.put("mobile", mobile);
        p.put("code", checkCode);
        p.put("newPwd", newPwd);
        return p;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/userCenter.php";
    }
}
