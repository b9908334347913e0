/*
 * Builds the paged hospital search: searchEnterprise with agroupId 183, using a PageHelper at
 * index 0 and a keyword at index 1. Results decode as DataList<HospitalEntity>.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.HospitalEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class SearchDetailsHospitalRequest extends PageDataModel<DataList<HospitalEntity>> {

    public SearchDetailsHospitalRequest(String invokeTag, Object... params) {
        super(invokeTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // The helper is cast without a null check, so a null first argument surfaces as a
        // NullPointerException at currentPage().
        PageHelper helper = (PageHelper) mParams[0];
        String word = (String) mParams[1];
        Map<String, String> params = new HashMap<>();
        params.put("action", "searchEnterprise");
        params.put("agroupId", "183");
        params.put("keyword", word);
        params.put("page", helper.currentPage());
        params.put("pageSize", helper.getPageSize());
        return params;
    }

    @Override
    protected String getApiPath() {
        // All search requests shown alongside this one use this same path and differ only in the
        // fields getParams sends.
        return "http://api.app-backend.example/android/app/android/searchApi.php";
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<HospitalEntity>>() {
        };
    }
}
