/*
 * Sends an "unbind" action for the current user to the third-party login endpoint. It takes no
 * caller arguments, so getParams depends only on the user id held by App, and the raw
 * BaseDataModel type leaves the reply untyped.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class UnbindQQRequest extends BaseDataModel {

    public UnbindQQRequest(String queueTag) {
        super(queueTag);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> p = new HashMap<>();
        p.put("device","3");
        p.put("userId", App.getInstance().getUserId());
        p.put("action", "unbind");
        return p;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/AppthirdLogin.php";
    }
}
