/*
 * Builds the form parameters for fetching one SOP detail record, with the reply typed as
 * TrainSopEntity. getParams combines two caller arguments, a task id and a record id, with the
 * logged-in user's id and type read from App, and getApiPath fixes the endpoint.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.TrainSopEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class TrainSopDetailRequest extends BaseDataModel<TrainSopEntity> {

    public TrainSopDetailRequest(String queueTag, Object... param) {
        super(queueTag, param);
    }

    @Override
    protected Map<String, String> getParams() {
        // Both arguments are positional Strings, task id first and record id second. Fewer than
        // two throws ArrayIndexOutOfBoundsException, and another type throws ClassCastException.
        String taskId = (String) mParams[0];
        String id = (String) mParams[1];
        Map<String, String> p = new HashMap<>();
        p.put("action", "detail");
        p.put("userId", App.getInstance().getUserId());
        p.put("userType", App.getInstance().getUser().getType());
        p.put("task_id", taskId);
        p.put("id", id);
        p.put("device","3");
        return p;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/sop.php";
    }
}
