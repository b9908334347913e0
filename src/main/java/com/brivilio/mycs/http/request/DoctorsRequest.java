/*
 * Searches one page of doctors by keyword for the current user and declares a DataList of
 * DoctorEntity as the reply. Callers pass a PageHelper, then a String keyword.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DoctorEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class DoctorsRequest extends PageDataModel<DataList<DoctorEntity>> {
    public DoctorsRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected TypeReference getSubPojoType() {

        // fastjson uses this captured generic type to build the DoctorEntity items of the page.
        return new TypeReference<DataList<DoctorEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper p = (PageHelper) mParams[0];
        // A null keyword is stored in the map as a null value.
        String keyword = (String) mParams[1];
        Map<String, String> params = new HashMap<>();
        params.put("action", "list");
        params.put("userId", App.getInstance().getUserId());
        params.put("keyword", keyword);
        params.put("page", p.currentPage());
        params.put("pageSize", p.getPageSize());
        // A fixed device value of 3, the same value EditVideoRequest sends.
        params.put("device", "3");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/ios/app/android/doctorApi.php";
    }
}
