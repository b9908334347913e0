/*
 * Opens a viewing log on the study log endpoint, with its result typed as LogIdEntity. The caller
 * supplies the descriptive fields as a ready-made map at index 0.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.LogIdEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.Map;

/**
 * 视频观看统计开始时调用.
 */
public class StatisticStartPlayRequest extends BaseDataModel<LogIdEntity> {

    public StatisticStartPlayRequest(String url, Object... params) {
        super(url, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // The fixed keys are put into the supplied map itself, so they overwrite any caller
        // entries with the same names. The map must be non-null and modifiable, or put throws.
        Map<String, String> map = (Map<String, String>) mParams[0];
        map.put("action", "addLog");
        map.put("device", "3"); // 设备类型
        map.put("userId", App.getInstance().getUser().getUid());
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/apps/addStudyLog.php";
    }
}
