/*
 * Builds a friend search for the current user, where the type argument picks how the keyword is
 * sent.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.rongyun.entity.FriendListEntity;
import com.brivilio.mycs.util.MycsLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索好友
 */
public class RongImSearchFridenRequest extends BaseDataModel<FriendListEntity> {

    public RongImSearchFridenRequest(String cancelTag, Object... objParams) {
        super(cancelTag, objParams);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        String content = "";
        // mParams[0] must be an Integer, since the cast to int unboxes it, and null throws
        // NullPointerException.
        int type = (int) mParams[0];
        // Type 1 sends the keyword with searchType fanId and type 2 sends the keyword alone; any
        // other type sends neither, and content stays empty in the log line.
        if (type == 1) {
            content = (String) mParams[1];
            params.put("keyword", content);
            params.put("searchType", "fanId");
        } else if (type == 2) {
            content = (String) mParams[1];
            params.put("keyword", content);
        }
        // Logs the keyword before the fixed userId and action are added.
        MycsLog.debug(
            "获取到的数据为" + content);
        params.put("userId", App.getInstance().getUserId());
        params.put("action", "searchFriends");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medportal.example/android/app/android/msgFriends.php";
    }
}
