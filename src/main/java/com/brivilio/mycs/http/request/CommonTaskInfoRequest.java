/*
 * Fetches detail for one task, sent with the sort value common, and hands back the raw JSON reply.
 * The only argument is the task id.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CommonTaskInfoRequest extends BaseRequest<JSONObject> {

    public CommonTaskInfoRequest(Context context, String tag) {
        super(context, tag);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.example/android/app/android/task.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... args) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "detail");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("sort", "common");
        // args[0] must be a String. Anything else throws ClassCastException, and an empty array
        // throws ArrayIndexOutOfBoundsException.
        params.put("id", (String) args[0]);
        return params;
    }

    @Override
    protected JSONObject parse(JSONObject response) {
        // The reply is returned unchanged, so the caller must read the fields itself.
        return response;
    }
}
