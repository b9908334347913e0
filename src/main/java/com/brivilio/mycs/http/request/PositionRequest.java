package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.ItemEntity;
import com.brivilio.mycs.http.PageDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The positions a personal registration can choose from, beside the job titles and the
 * administrative jobs of the same registration options.
 */
public class PositionRequest extends PageDataModel<DataList<ItemEntity>> {
    public PositionRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<ItemEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "getPosition");
        params.put("from", "app");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medlearn.example/android/app/apps/getRegOption.php?";
    }
}
