/*
 * Builds the paged SOP search, which differs from the course and video searches only in its
 * searchSop action. A positional PageHelper, keyword and isFree become form fields, and results
 * decode as DataList<MallItemEntity>.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class SearchDetailsSopRequest extends PageDataModel<DataList<MallItemEntity>> {

    public SearchDetailsSopRequest(String invokeTag, Object... params) {
        super(invokeTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper helper = (PageHelper) mParams[0];
        String word = (String) mParams[1];
        // isFree is passed through as given with no check of its value; the cast requires a third
        // argument of type String.
        String isFree = (String) mParams[2];
        Map<String, String> params = new HashMap<>();
        params.put("action", "searchSop");
        params.put("keyword", word);
        params.put("isFree", isFree);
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
