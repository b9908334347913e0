/*
 * Fetches the signed-in user's saved videos through the getVideoInfo action on the collection
 * endpoint and declares BankVideoEntity as the reply.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.BankVideoEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口名称：获取收藏视频的列表
 */
public class FavoriteVideoRequest extends BaseDataModel<BankVideoEntity> {

    public FavoriteVideoRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "getVideoInfo");
        params.put("userId", App.getInstance().getUserId());
        // Unlike the doctor and hospital lists, this request also sends the app's version name,
        // which AppUtil reads from the application context on each call.
        params.put("version", AppUtil.getVersionName(App.getContext()));
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/android/collection.php";
    }

}
