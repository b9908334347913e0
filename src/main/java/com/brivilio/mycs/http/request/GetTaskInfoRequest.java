/*
 * Describes a request for task details, identified by a course id and a task id and sent with the
 * current user id and device code 3.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CourseEntity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetTaskInfoRequest extends BaseRequest<CourseEntity> {


    public GetTaskInfoRequest(Context context, String tag) {
        super(context, tag);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.medlearn.example/android/app/apps/getTaskInfoById.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... params) {
        // Callers must pass at least two String arguments, the course id first and the task id
        // second; swapping them sends each value under the other key.
        String courseId = (String) params[0];
        String taskId = (String) params[1];
        Map<String,String> paramasMap = new HashMap<>();
        paramasMap.put("device","3");
        paramasMap.put("userId", App.getInstance().getUserId());
        paramasMap.put("course_id",courseId);
        paramasMap.put("task_id",taskId);
        return paramasMap;
    }

    @Override
    protected CourseEntity parse(JSONObject response) {
        return null;
    }
}
