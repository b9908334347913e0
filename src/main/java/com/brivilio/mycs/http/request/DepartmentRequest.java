/*
 * Requests the office options from the registration option endpoint using fixed getOffice and app
 * values, takes no arguments and declares BaseItem as the reply.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.entity.BaseItem;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class DepartmentRequest extends BaseDataModel<BaseItem> {
    public DepartmentRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Nothing from mParams or App is read, so the map is identical on every call.
        Map<String, String> params = new HashMap<>();
        params.put("action", "getOffice");
        params.put("from", "app");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/apps/getRegOption.php?";
    }
}
