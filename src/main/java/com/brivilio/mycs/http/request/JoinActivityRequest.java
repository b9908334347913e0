/*
 * Sends a join action for one activity on behalf of the current user, to a www host rather than
 * the api host used by the other requests.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class JoinActivityRequest extends BaseDataModel<String> {

    public JoinActivityRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // The activity id is the first constructor argument and must be a String.
        String activityId = (String)mParams[0];
        Map<String, String> params = new HashMap<>();
        params.put("userId", App.getInstance().getUserId());
        params.put("activityId", activityId);
        params.put("action", "join");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://www.medlearn.example/app/android/activityApi.php";
    }
}
