/*
 * Builds the form fields for one page of a mall category search and names DataList of
 * MallItemEntity, through a fastjson TypeReference, as the type of the reply. The category,
 * keyword and status come from a SearchMallCategoryEntity, and the page position comes from a
 * PageHelper. Both are read from mParams on every getParams call.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.entity.SearchMallCategoryEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class SearchMallCategoryRequest extends PageDataModel<DataList<MallItemEntity>> {

    public SearchMallCategoryRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams must hold the search entity at index 0 and the PageHelper at index 1; any other
        // order fails the casts with ClassCastException.
        SearchMallCategoryEntity entity = (SearchMallCategoryEntity) mParams[0];
        PageHelper pageHelper = (PageHelper) mParams[1];

        Map<String, String> map = new HashMap<>();

        map.put("action", "list");
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("type", entity.getCategoryEntity().getType());
        map.put("cid", entity.getCategoryEntity().getId());
        map.put("keyword", entity.getKeyword());
        map.put("status", entity.getStatus());
        map.put("page", pageHelper.currentPage());
        map.put("pageSize", pageHelper.getPageSize());

        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.sample-app.example/android/app/android/index.php";
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<MallItemEntity>>(){};
    }
}
