/*
 * Requests the detail of one SOP item by id for the current user and can scope it to a task.
 * Parameters are read by position from mParams.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.SopDetailEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class SopDetailRequest extends BaseDataModel<SopDetailEntity> {

    public SopDetailRequest(String url, Object... params) {
        super(url, params);
    }

    @Override
    protected Map<String, String> getParams() {
        String goods_id = (String) mParams[0];
        Map<String, String> map = new HashMap<>();
        map.put("action", "detail");
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("id", goods_id);

        // task_id is added only when mParams has exactly two elements. The second element is
        // unboxed to int, so it must be an Integer; a null throws, and three or more elements skip
        // task_id entirely.
        if (mParams.length == 2) {
            int task_id = (int) mParams[1];
            map.put("task_id", String.valueOf(task_id));
        }

        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/sop.php";
    }
}
