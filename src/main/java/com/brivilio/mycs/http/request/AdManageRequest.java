/*
 * Builds the advertisement-page query: a fixed action and device code plus the current user's uid,
 * type and the installed app version, sent to the page-settings endpoint and typed as
 * BaseAdvertisement.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.BaseAdvertisement;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告信息请求类
 */
public class AdManageRequest extends BaseDataModel<BaseAdvertisement> {
    public AdManageRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "index");
        // Here the user id comes from the user object's getUid, while most requests in this
        // package use App.getUserId.
        map.put("userId", App.getInstance().getUser().getUid());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("device", "3");
        // The version name is read from the application context each time, so it always matches
        // the running build.
        map.put("version", AppUtil.getVersionName(App.getContext()));
        return map;
    }


    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/setPage.php";
    }
}
