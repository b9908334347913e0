/*
 * Sends the delRecord action to the collection endpoint to remove saved items of one type for the
 * current user, expecting a String reply.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口名称：删除收藏
 */
public class DeleteFavoriteRequest extends BaseDataModel<String> {
    public DeleteFavoriteRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        String favType = (String) mParams[0];
        // Passed through as one string; the code does not split or check it, so the list format is
        // left to the caller and the server.
        String ids = (String) mParams[1];
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("action", "delRecord");
        params.put("type", favType);
        params.put("ids", ids);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/android/collection.php";
    }
}
