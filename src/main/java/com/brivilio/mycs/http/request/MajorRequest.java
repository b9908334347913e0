/*
 * Builds a fixed request for the whole profession list, read as BaseMajorItem. getParams reads
 * none of the constructor arguments and sends the same two fields on every call, so each request
 * it builds is identical.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.entity.BaseMajorItem;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：获取专业列表
 */
public class MajorRequest extends BaseDataModel<BaseMajorItem> {
    public MajorRequest(String method, Object... params) {
        super(method, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "getAll");
        params.put("from", "app");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/apps/getProfession.php";
    }

}
