/*
 * Queries the task endpoint for one SOP task's detail and hands back the JSON reply unchanged,
 * leaving all interpretation to the caller. getMapParams builds the form from the current user and
 * the id passed as the first argument.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @Description: Sop 任务查询
 */
public class SopTaskInfoRequest extends BaseRequest<JSONObject> {

    public SopTaskInfoRequest(Context context, String tag) {
        super(context, tag);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.example/android/app/android/task.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... args) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "detail");
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("sort", "sop");
        // args needs at least one element, and it must be a String.
        map.put("id", (String) args[0]);

        return map;
    }

    @Override
    protected JSONObject parse(JSONObject response) {
        return response;
    }
}
