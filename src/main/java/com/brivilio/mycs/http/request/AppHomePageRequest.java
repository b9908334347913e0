/*
 * Fetches one page of the app home listing through PageDataModel. A type string and a PageHelper
 * from the caller, together with the current user id, form the request, and getSubPojoType tells
 * the parser to map each item onto MallEntity.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.MallEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class AppHomePageRequest extends PageDataModel<MallEntity> {
    public AppHomePageRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The empty anonymous subclass is what lets fastjson's TypeReference capture the generic
        // type at runtime.
        return new TypeReference<MallEntity>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        // Positional arguments: mParams[0] is the listing type String and mParams[1] is the
        // PageHelper that supplies the page number and page size.
        String type = (String) mParams[0];
        PageHelper pageHelper = (PageHelper) mParams[1];
        Map<String, String> params = new HashMap<>();
        params.put("action", "appindex");
        params.put("userId", App.getInstance().getUserId());
        params.put("type", type);
        params.put("pageSize", pageHelper.getPageSize());
        params.put("page", pageHelper.currentPage());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/ios/app/android/index.php";
    }
}
