/*
 * Requests the list of hospital positions from the registration-options endpoint with only fixed
 * parameters, independent of caller arguments and the logged-in user, and declares BaseChooseItem
 * as the result type.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.entity.BaseChooseItem;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理获取行政职务
 */
public class AdministrativeJobRequest extends BaseDataModel<BaseChooseItem> {
    public AdministrativeJobRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "getHosPos");
        params.put("from", "app");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/apps/getRegOption.php?";
    }
}
