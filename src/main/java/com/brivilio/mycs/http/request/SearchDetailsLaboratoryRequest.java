/*
 * Builds the paged laboratory search: searchEnterprise with agroupId 187, with the keyword and
 * paging taken from the positional arguments. Results decode as DataList<LaboratoryEntity>.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.LaboratoryEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class SearchDetailsLaboratoryRequest extends PageDataModel<DataList<LaboratoryEntity>> {

    public SearchDetailsLaboratoryRequest(String invokeTag, Object... params) {
        super(invokeTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Only two positional arguments are read here, so extra constructor arguments are ignored;
        // a missing keyword throws ArrayIndexOutOfBoundsException.
        PageHelper helper = (PageHelper) mParams[0];
        String word = (String) mParams[1];
        Map<String, String> params = new HashMap<>();
        params.put("action", "searchEnterprise");
        params.put("agroupId", "187");
        params.put("keyword", word);
        params.put("page", helper.currentPage());
        params.put("pageSize", helper.getPageSize());
        return params;
    }

    @Override
    protected String getApiPath() {
        // The path is a fixed string, so it cannot vary per instance.
        return "http://api.app-backend.example/android/app/android/searchApi.php";
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<LaboratoryEntity>>() {
        };
    }
}
