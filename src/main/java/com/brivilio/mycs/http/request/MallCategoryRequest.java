/*
 * Fetches the course category list for the current user as a paged DataList of MallCategoryEntity.
 * getSubPojoType hands fastjson the full generic type through an anonymous TypeReference, because
 * a plain class literal would lose the element type. getParams takes no positional arguments and
 * reads the user id and type from the App singleton.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MallCategoryEntity;
import com.brivilio.mycs.http.PageDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：课程分类
 */
public class MallCategoryRequest extends PageDataModel<DataList<MallCategoryEntity>> {

    public MallCategoryRequest(String method, Object... params) {
        super(method, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<MallCategoryEntity>>() {};
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "cateList");
        params.put("userId", App.getInstance().getUserId());
        // getUser() must return a non-null user here, otherwise this line throws
        // NullPointerException.
        params.put("userType", App.getInstance().getUser().getType());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/index.php";
    }


}
