/*
 * Fetches the details of one video, optionally in the context of an activity, with the reply typed
 * as VideoDetailEntity. getParams adds App's user id and type to the caller's ids.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.VideoDetailEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class VideoDetailRequest extends BaseDataModel<VideoDetailEntity> {

    public VideoDetailRequest(String queueTag, Object... params) {
        super(queueTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        String videoId = (String) mParams[0];
        // The activity id is optional. With only one argument, or with a null second argument, no
        // activityId key is sent at all. For example, ("42") sends videoId=42 only, while ("42",
        // "7") also sends activityId=7.
        String activityId = null;
        if (mParams.length > 1) {
            activityId = (String) mParams[1];
        }
        Map<String, String> p = new HashMap<>();
        p.put("action", "detail");
        p.put("userId", App.getInstance().getUserId());
        p.put("userType", App.getInstance().getUser().getType());
        p.put("videoId", videoId);
        if (activityId != null) {
            p.put("activityId", activityId);
        }
        return p;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/video.php";
    }
}
