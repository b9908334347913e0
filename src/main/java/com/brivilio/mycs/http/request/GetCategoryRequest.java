/*
 * Supplies the parameters and endpoint for fetching a CategoryListEntity: the current user's id
 * and type plus the getCategorys action, sent to the getCatExtra path.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CategoryListEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class GetCategoryRequest extends BaseDataModel<CategoryListEntity> {
    public GetCategoryRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // The map is built fresh on every call rather than cached, so a change of logged-in user
        // between requests is picked up; the constructor's params are not used here.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("userId", App.getInstance().getUserId());
        requestParams.put("userType",App.getInstance().getUser().getType());
        requestParams.put("action", "getCategorys");
        return requestParams;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medlearn.example/android/app/android/getCatExtra.php";
    }
}
