/*
 * Builds the paged doctor search: getParams turns a PageHelper at index 0 and a keyword at index 1
 * into searchDoctor form fields. Results decode as DataList<DoctorEntity>.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DoctorEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class SearchDetailsDoctorRequest extends PageDataModel<DataList<DoctorEntity>> {

    public SearchDetailsDoctorRequest(String invokeTag, Object... params) {
        super(invokeTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper helper = (PageHelper) mParams[0];
        String word = (String) mParams[1];
        Map<String, String> params = new HashMap<>();
        params.put("action", "searchDoctor");
        params.put("keyword", word);
        params.put("page", helper.currentPage());
        params.put("pageSize", helper.getPageSize());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.app-backend.example/android/app/android/searchApi.php";
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The empty anonymous subclass keeps the full generic type at runtime, which fastjson
        // needs to build the nested DataList items; a plain class literal would lose the element
        // type to erasure.
        return new TypeReference<DataList<DoctorEntity>>() {
        };
    }
}
