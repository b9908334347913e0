/*
 * Submits a suggestion to the suggest endpoint with the current user id plus a phone number and
 * content taken from the caller's arguments, declaring a String reply.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class AdviseRequest extends BaseDataModel<String> {

    public AdviseRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams[0] is the phone number and mParams[1] is the content, both Strings; a missing
        // entry or a different type throws when the map is built.
        String phone = (String) mParams[0];
        String content = (String) mParams[1];
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId());
        map.put("phone", phone);
        map.put("content", content);
        return map;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/suggest.php";
    }
}
