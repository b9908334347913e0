/*
 * Builds the paged course search: getParams turns positional arguments (PageHelper, keyword,
 * isFree) into form fields for the searchCourse action. The other two overrides give the
 * PageDataModel base the endpoint and the DataList<MallItemEntity> type to decode into.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class SearchDetailsCourseRequest extends PageDataModel<DataList<MallItemEntity>> {

    public SearchDetailsCourseRequest(String invokeTag, Object... params) {
        super(invokeTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Index 0 must be a PageHelper and indexes 1 and 2 must be Strings, or the casts throw
        // ClassCastException; fewer than three arguments throw ArrayIndexOutOfBoundsException.
        PageHelper helper = (PageHelper) mParams[0];
        String word = (String) mParams[1];
        String isFree = (String) mParams[2];
        Map<String, String> params = new HashMap<>();
        params.put("action", "searchCourse");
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
