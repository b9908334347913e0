/*
 * Builds the form fields and fixed endpoint for a request whose result type is Category, naming
 * the current user and asking for the menuList action.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.Category;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class FetchCategoryRequest extends BaseDataModel<Category> {
    public FetchCategoryRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // A new map is built on each call, so userId and userType come from the App singleton at
        // that moment; the constructor's params are not read here.
        Map<String,String> params = new HashMap<>();
        params.put("userId",App.getInstance().getUserId());
        params.put("userType",App.getInstance().getUser().getType());
        params.put("action","menuList");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medlearn.example/app/android/video.php";
    }
}
