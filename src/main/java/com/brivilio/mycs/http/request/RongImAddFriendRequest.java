/*
 * Sends the getToken action to the friends endpoint with only the current user's id, and expects
 * the reply as a String.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取融云token
 */
public class RongImAddFriendRequest extends BaseDataModel<String> {

    public RongImAddFriendRequest(String cancelTag, Object... objParams) {
        super(cancelTag, objParams);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Unlike RongImGetTokenRequest, no name or icon url is sent, and constructor arguments are
        // not read.
        params.put("userId", App.getInstance().getUserId());
        params.put("action", "getToken");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medportal.example/android/app/android/msgFriends.php";
    }
}
