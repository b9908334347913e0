/*
 * Changes the signed-in user's password. The caller passes the old password, then the new one, and
 * the reply is typed as a plain String.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class ChangePwdRequest extends BaseDataModel<String> {

    public ChangePwdRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {

        // The order matters: swapping the two arguments would submit the new password as the old
        // one.
        String oldPassword = (String) mParams[0];
        String newPassword = (String) mParams[1];

        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("action", "updatePassword");
        map.put("oldPassword",oldPassword);
        map.put("newPassword",newPassword);
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/userCenter.php";
    }
}
