/*
 * Loads a list of videos for one doctor from the doctor endpoint and can narrow it to a group.
 * Although it extends PageDataModel, getParams sends no page or pageSize, only the action, the
 * doctor uid and the optional group id.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.SpaceVideoEntity;
import com.brivilio.mycs.http.PageDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 视频中心 视频请求
 */
public class SpaceVideoRequest extends PageDataModel<DataList<SpaceVideoEntity>> {

    public SpaceVideoRequest(String url, Object... params) {
        super(url, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<SpaceVideoEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        String doctorUid = (String) mParams[0];

        map.put("action", "videoCenter");
        map.put("doctorUid", doctorUid);

        // Any second parameter is sent as agroup_id. With a single-element mParams the key is
        // absent, not sent as an empty value.
        if (mParams.length > 1) {
            map.put("agroup_id", (String) mParams[1]);
        }
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/doctorApi.php";
    }
}
