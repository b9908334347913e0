/*
 * Requests one page of the list action from the news endpoint for a category id and declares the
 * reply type as a DataList of ConsultEntity. Callers pass a PageHelper, then a String cid; unlike
 * several sibling requests, no user id is sent.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.ConsultEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class ConsultRequest extends PageDataModel<DataList<ConsultEntity>> {
    public ConsultRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper p = (PageHelper) mParams[0];
        // A non-String second argument throws ClassCastException here, and a null cid is put into
        // the map as a null value.
        String cid = (String) mParams[1];
        Map<String, String> params = new HashMap<>();
        params.put("action", "list");
        params.put("page", p.currentPage());
        params.put("pageSize", p.getPageSize());
        params.put("cid", cid);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/android/newsApi.php";
    }

    @Override
    public TypeReference getSubPojoType() {

        return new TypeReference<DataList<ConsultEntity>>() {
        };
    }
}
