/*
 * Submits a new mobile number with its verification code for the signed-in user. The reply is
 * typed as a plain String, and the arguments are the mobile number, then the code.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneRequest extends BaseDataModel<String> {

    public ChangePhoneRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // The order is mobile then code. A mistyped argument throws ClassCastException.
        String mobile = (String) mParams[0];
        String code = (String) mParams[1];

        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("action", "updateMobile");
        map.put("mobile",mobile);
        map.put("code",code);
        // This is the only userCenter request here that adds the device field, which it shares
        // with CategoryRequest.
        map.put("device", "3");
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/userCenter.php";
    }
}
