/*
 * Submits a finished set of answers and turns the server's reply into a SubmitResultEntity.
 * getMapParams flattens a SubmitEntity and a log id into form fields under the server's key names,
 * and parse wraps the JSON reply. When the reply cannot be read as a SubmitResultEntity, the
 * result is null, so callers must check for it.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.SubmitEntity;
import com.brivilio.mycs.entity.SubmitResultEntity;
import com.brivilio.mycs.util.MycsLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 答题提交请求
 */
public class SubmitAnswerRequest extends BaseRequest<SubmitResultEntity> {

    public SubmitAnswerRequest(Context context, String tag) {
        super(context, tag);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.example/android/app/apps/ItemAnswerSave.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... args) {
        // args[0] must be a non-null SubmitEntity, since its getters are called directly, and
        // args[1] must be a String log id.
        SubmitEntity submitEntity = (SubmitEntity) args[0];
        String logId = (String) args[1];

        Map<String, String> map = new HashMap<>();
        map.put("device", "3");
        map.put("userId", App.getInstance().getUserId());
        map.put("task_id", submitEntity.getTaskId());
        map.put("course_id", submitEntity.getCourseId());
        map.put("chapter_id", submitEntity.getChapterId());

        // These four values go out exactly as the getters return them; no joining or formatting
        // happens here.
        map.put("paperId", submitEntity.getPaperIds());
        map.put("joinTime", submitEntity.getJoinTimes());
        map.put("itemId", submitEntity.getSubjectIds());
        map.put("testResult", submitEntity.getResults());

        // Both values pass through String.valueOf because the map holds only strings.
        map.put("taskType", String.valueOf(submitEntity.getTaskType()));
        map.put("startTime", String.valueOf(submitEntity.getStartTime()));

        map.put("logId", logId);
        return map;
    }

    @Override
    protected SubmitResultEntity parse(JSONObject response) {
        // entity starts as null, so a JSONException thrown by the constructor leaves null as the
        // returned result after the message is logged.
        SubmitResultEntity entity = null;
        try {
            entity = new SubmitResultEntity(response);
        } catch (JSONException e) {
            MycsLog.e(e.getMessage());
        }
        return entity;
    }
}
