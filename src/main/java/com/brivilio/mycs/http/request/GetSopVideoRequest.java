/*
 * Requests one course from the sop endpoint by id and returns the raw JSON reply unchanged,
 * leaving interpretation to the caller.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetSopVideoRequest extends BaseRequest<JSONObject> {
    public GetSopVideoRequest(Context context, String tag) {
        super(context, tag);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.medlearn.example/android/app/android/sop.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... params) {
        String userId = App.getInstance().getUserId();
        // params[0] is the id and must be a String; a call with no arguments makes this index
        // throw.
        String sopId = (String) params[0];
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("userType",App.getInstance().getUser().getType());
        paramsMap.put("action", "getCourse");
        paramsMap.put("id", sopId);
        return paramsMap;
    }

    @Override
    protected JSONObject parse(JSONObject response) {
        // No parsing is done: the same JSONObject received is handed back.
        return response;
    }
}
