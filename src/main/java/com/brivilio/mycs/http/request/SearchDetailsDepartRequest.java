/*
 * Builds the paged search for agroupId 185 under the searchEnterprise action, reading a PageHelper
 * and a keyword passed positionally. Results decode as DataList<DepartEntity>.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DepartEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class SearchDetailsDepartRequest extends PageDataModel<DataList<DepartEntity>> {

    public SearchDetailsDepartRequest(String invokeTag, Object... params) {
        super(invokeTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper helper = (PageHelper) mParams[0];
        String word = (String) mParams[1];
        Map<String, String> params = new HashMap<>();
        params.put("action", "searchEnterprise");
        // This fixed agroupId is the only field that sets this request apart from the enterprise,
        // hospital and laboratory searches, which send the same action with other ids.
        params.put("agroupId", "185");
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
        return new TypeReference<DataList<DepartEntity>>() {
        };
    }
}
