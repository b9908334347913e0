/*
 * Builds the paged video search: a PageHelper, a keyword and an isFree string, passed
 * positionally, become searchVideo form fields. Results decode as DataList<MallItemEntity>, like
 * the course and SOP searches.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class SearchDetailsVideoRequest extends PageDataModel<DataList<MallItemEntity>> {

    public SearchDetailsVideoRequest(String invokeTag, Object... params) {
        super(invokeTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper helper = (PageHelper) mParams[0];
        String word = (String) mParams[1];
        String isFree = (String) mParams[2];
        Map<String, String> params = new HashMap<>();
        params.put("action", "searchVideo");
        params.put("keyword", word);
        params.put("isFree", isFree);
        // currentPage() and getPageSize() must return Strings, since the map holds only String
        // values; the helper is read anew on each getParams call.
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
        return new TypeReference<DataList<MallItemEntity>>() {
        };
    }
}
