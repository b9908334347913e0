/*
 * Requests the detail record for one item from the interview endpoint, keyed by the caller's
 * target id with target_type fixed at 7. Unlike the comment requests, it sends no user fields.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.entity.TalkHealthDetailEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 话健康详情
 */
public class TalkHealthDetailRequest extends BaseDataModel<TalkHealthDetailEntity> {

    public TalkHealthDetailRequest(String apiTag, Object... params) {
        super(apiTag, params);
    }

    @Override
    protected Map<String, String> getParams() {

        // The single argument must be the target id as a String.
        String target_id = (String) mParams[0];
        Map<String, String> map = new HashMap<>();
        map.put("action", "detail");
        map.put("target_id", target_id);
        map.put("target_type", "7");
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.service.example/app/android/videoInterview.php";
    }
}
