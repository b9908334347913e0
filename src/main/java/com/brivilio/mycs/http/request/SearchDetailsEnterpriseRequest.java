/*
 * Builds the paged enterprise search: a PageHelper and a keyword passed positionally become
 * searchEnterprise form fields with agroupId 5. Results decode as DataList<EnterpriseEntity>.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.EnterpriseEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class SearchDetailsEnterpriseRequest extends PageDataModel<DataList<EnterpriseEntity>> {

    public SearchDetailsEnterpriseRequest(String invokeTag, Object... params) {
        super(invokeTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper helper = (PageHelper) mParams[0];
        // A null keyword is still stored, since HashMap accepts null values.
        String word = (String) mParams[1];
        Map<String, String> params = new HashMap<>();
        params.put("action", "searchEnterprise");
        params.put("agroupId", "5");
        params.put("keyword", word);
        // Both values are read from the helper each time getParams runs, so the page sent reflects
        // the helper's state at that moment, not at construction.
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
        return new TypeReference<DataList<EnterpriseEntity>>() {
        };
    }
}
