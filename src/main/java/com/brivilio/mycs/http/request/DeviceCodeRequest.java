/*
 * Reports the device code of the signed-in user through the loginBroadcast action, takes every
 * value from the App singleton and expects a String reply.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.util.MycsLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口名称：推送设备id
 */
public class DeviceCodeRequest extends BaseDataModel<String> {
    public DeviceCodeRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Writes the user id to the log each time getParams runs, before any parameter is added.
        MycsLog.log("UID" + App.getInstance().getUserId());
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("action", "loginBroadcast");
        // The device code is read from App in the same call as the user id, so both values
        // describe the same moment.
        params.put("deviceCode", App.getInstance().getDeviceCode());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/android/V3/userCenter.php";
    }

}
