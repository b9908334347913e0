/*
 * Fetches the job-title options as BaseChooseItem from the registration-option endpoint, sending
 * only the action and from=app, with no user data.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.entity.BaseChooseItem;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class JobTitleRequest extends BaseDataModel<BaseChooseItem> {
    public JobTitleRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // The map is identical on every call, and the constructor's params are ignored.
        Map<String, String> params =new HashMap<>();
        params.put("action","getJobTitle");
        params.put("from","app");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medlearn.example/android/app/apps/getRegOption.php?";
    }
}
