/*
 * Closes a video viewing log on the study log endpoint. It sends the log id with the watch time
 * and playback position supplied by the caller, and turns the resume flag into "1" or "0" for the
 * server.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 视频观看统计结束时调用
 */
public class StatisticEndPlayRequest extends BaseDataModel<String> {

    public StatisticEndPlayRequest(String url, Object... params) {
        super(url, params);
    }

    @Override
    protected Map<String, String> getParams() {
        String logId = (String) mParams[0];
        // mParams needs four elements in order: the log id String, a Boolean resume flag, the view
        // time String and the position String. A null at index 1 throws when it is unboxed.
        boolean breakPointPlay = (boolean) mParams[1];
        String viewTime = (String) mParams[2];
        String videoTmestop = (String) mParams[3];

        Map<String, String> map = new HashMap<>();
        map.put("action", "endLog");
        map.put("userId", App.getInstance().getUser().getUid());
        map.put("logId", logId);

        if (breakPointPlay) {
            map.put("breakpointplay", "1");
        } else {
            map.put("breakpointplay", "0");
        }

        map.put("viewTime", viewTime);
        map.put("videoTimeSpot", videoTmestop);
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/apps/addStudyLog.php";
    }
}
