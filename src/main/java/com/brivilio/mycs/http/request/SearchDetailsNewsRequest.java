/*
 * Builds the paged news search: getParams turns a PageHelper and a keyword into searchNews form
 * fields. Results decode as DataList<ConsultEntity>, the same list wrapper the other searches use.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.ConsultEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class SearchDetailsNewsRequest extends PageDataModel<DataList<ConsultEntity>> {

    public SearchDetailsNewsRequest(String invokeTag, Object... params) {
        super(invokeTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper helper = (PageHelper) mParams[0];
        String word = (String) mParams[1];
        Map<String, String> params = new HashMap<>();
        // Unlike the course, SOP and video searches, no isFree field is sent, so only two
        // positional arguments are needed.
        params.put("action", "searchNews");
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
        // Items decode as ConsultEntity even though the action searches news.
        return new TypeReference<DataList<ConsultEntity>>() {
        };
    }
}
