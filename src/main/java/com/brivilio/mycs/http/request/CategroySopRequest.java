/*
 * Builds the query for one page of sop items, typed as DataList of CategoryMallItemEntity. The
 * caller passes a PageHelper, a CategroyFilterEntity and a SearchMallCategoryEntity in that order.
 * The page comes from the first argument, and category, keyword and status come from the third,
 * exactly as in the video and course requests.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CategoryMallItemEntity;
import com.brivilio.mycs.entity.CategroyFilterEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.SearchMallCategoryEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class CategroySopRequest extends PageDataModel<DataList<CategoryMallItemEntity>> {

    public CategroySopRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<CategoryMallItemEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        // These indexes fix the argument order. A short or mistyped array fails here with
        // ArrayIndexOutOfBoundsException or ClassCastException.
        PageHelper pageHelper = (PageHelper) mParams[0];
        CategroyFilterEntity filterEntity = (CategroyFilterEntity) mParams[1];
        SearchMallCategoryEntity searchMallCategoryEntity = (SearchMallCategoryEntity) mParams[2];

        Map<String, String> map = new HashMap<>();
        map.put("action", "list");
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("page", pageHelper.currentPage());
        map.put("pageSize", pageHelper.getPageSize());
        // Selects sop items. Every other key matches the video and course requests.
        map.put("type", "sop");
        // cid and parentId both need a non-null category in the search entity, or a
        // NullPointerException is thrown.
        map.put("cid",searchMallCategoryEntity.getCategoryEntity().getId());
        map.put("keyword",searchMallCategoryEntity.getKeyword());
        map.put("status",searchMallCategoryEntity.getStatus());
        map.put("parentId",searchMallCategoryEntity.getCategoryEntity().getParentId());
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/index.php";
    }
}
