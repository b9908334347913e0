/*
 * Saves the current user's introduction text using action "updateIntro". getParams pairs App's
 * user id and type with the single caller argument, which is sent under the key "introduction".
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class UpdateIntroRequest extends BaseDataModel<String> {

    public UpdateIntroRequest(String queueTag, Object... params) {
        super(queueTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams[0] must be a String. Another type throws ClassCastException when the parameters
        // are built, not when the request is constructed.
        String intro = (String) mParams[0];
        Map<String, String> p = new HashMap<>();
        p.put("userId", App.getInstance().getUserId());
        p.put("userType", App.getInstance().getUser().getType());
        p.put("action", "updateIntro");
        p.put("introduction", intro);
        return p;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/userCenter.php";
    }
}
