/*
 * Fetches examination detail for one task as a CheckDetailsEntity. The caller passes the task id,
 * the task type and a uid, all as Strings, in that order. The signed-in user's id and type are
 * added from App.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CheckDetailsEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class CheckDetailsRequest extends BaseDataModel<CheckDetailsEntity> {

    public CheckDetailsRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        String taskId = (String) mParams[0];
        String taskType = (String) mParams[1];
        // The uid argument is sent as its own field, separate from the signed-in userId sent
        // below.
        String uid = (String) mParams[2];

        Map<String, String> map = new HashMap<>();
        map.put("action", "examineDetail");
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("taskId",taskId);
        map.put("taskType",taskType);
        map.put("uid",uid);
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/task.php";
    }
}
