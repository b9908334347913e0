/*
 * Binds a QQ login to the current user by sending the device code, user id and the QQ access token
 * and open id supplied by the caller to the third-party login endpoint. The reply is declared as a
 * String.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * QQ第三方登录
 */
public class BindQQRequest extends BaseDataModel<String> {

    public BindQQRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams[0] is the access token and mParams[1] the open id, both Strings; swapping them
        // sends each value under the wrong key.
        String accessToken = (String) mParams[0];
        String openId = (String) mParams[1];
        Map<String, String> map = new HashMap<>();
        map.put("device", "3");
        map.put("userId", App.getInstance().getUserId());
        map.put("accessToken", accessToken);
        map.put("openId", openId);

        return map;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/AppthirdLogin.php";
    }
}
