/*
 * Requests disease categories with the single disCategory action and declares a DataList of
 * DiseaseEntity as the reply. Although it extends PageDataModel, getParams ignores mParams, so no
 * page or pageSize is sent and every call asks for the same data.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DiseaseEntity;
import com.brivilio.mycs.http.PageDataModel;

import java.util.HashMap;
import java.util.Map;

public class DiseaseCategoryRequest extends PageDataModel<DataList<DiseaseEntity>> {
    public DiseaseCategoryRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<DiseaseEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "disCategory");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/app/android/videoInterview.php";
    }
}
