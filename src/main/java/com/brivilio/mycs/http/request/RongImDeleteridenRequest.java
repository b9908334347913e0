/*
 * Sends the removeFriend action for the current user and one friend id, and expects a String
 * reply.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 解除好友
 */
public class RongImDeleteridenRequest extends BaseDataModel<String> {
    public RongImDeleteridenRequest(String cancelTag, Object... objParams) {
        super(cancelTag, objParams);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The friend id must be a String at mParams[0]; the user id comes from the App singleton,
        // not from the caller.
        String friendId = (String) mParams[0];
        params.put("userId", App.getInstance().getUserId());
        params.put("action", "removeFriend");
        params.put("friendId", friendId);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medportal.example/android/app/android/msgFriends.php";
    }
}
