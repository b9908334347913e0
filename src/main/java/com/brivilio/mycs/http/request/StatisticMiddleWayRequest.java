/*
 * Sends a progress update for an open viewing log. It carries the same log id, view time and
 * position fields as StatisticEndPlayRequest, but with a different action and no resume flag.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 视频观看统计中途调用
 */
public class StatisticMiddleWayRequest extends BaseDataModel<String> {

    public StatisticMiddleWayRequest(String url, Object... params) {
        super(url, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams needs at least three Strings, in this order: log id, view time and video
        // position.
        String logId = (String) mParams[0];
        String viewTime = (String) mParams[1];
        String videoTmestop = (String) mParams[2];

        Map<String, String> map = new HashMap<>();
        map.put("action", "timeCounter");
        map.put("userId", App.getInstance().getUser().getUid());
        map.put("logId", logId);

        map.put("viewTime", viewTime);
        map.put("videoTimeSpot", videoTmestop);
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/apps/addStudyLog.php";
    }
}
