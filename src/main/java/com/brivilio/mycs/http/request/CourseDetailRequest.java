/*
 * Fetches the detail of one course for the current user, optionally tied to a task, and declares
 * CourseDetailEntity as the reply type.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CourseDetailEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class CourseDetailRequest extends BaseDataModel<CourseDetailEntity> {
    public CourseDetailRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // String concatenation accepts any id type; for example 42 becomes "42", and null becomes
        // "null".
        String id = "" + mParams[0];
        Map<String, String> params = new HashMap<>();
        params.put("action", "detail");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("id", id);
        // task_id is added only when exactly two arguments are given, and the second must be an
        // Integer because the cast unboxes it.
        if (mParams.length == 2) {
            params.put("task_id", String.valueOf((int) mParams[1]));
        }
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/android/course.php";
    }
}
