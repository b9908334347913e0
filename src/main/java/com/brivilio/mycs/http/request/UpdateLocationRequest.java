/*
 * Changes the current user's place using action "updatePlace". It sends the caller's area id
 * together with the user id and type read from App.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class UpdateLocationRequest extends BaseDataModel<String> {

    public UpdateLocationRequest(String queueTag, Object... params) {
        super(queueTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // The area id is sent unchanged, and no default replaces an empty or null value, unlike
        // the "-1" fallbacks in the listing requests.
        String areaId = (String) mParams[0];
        Map<String, String> p = new HashMap<>();
        p.put("userId", App.getInstance().getUserId());
        p.put("userType", App.getInstance().getUser().getType());
        p.put("action", "updatePlace");
        p.put("areaId", areaId);
        return p;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/userCenter.php";
    }
}
