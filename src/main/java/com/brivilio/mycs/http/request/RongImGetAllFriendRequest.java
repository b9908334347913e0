/*
 * Requests the getFanList action for the logged-in user and parses the reply as a
 * FriendListGroupEntity.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.rongyun.entity.FriendListGroupEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取好友列表
 */
public class RongImGetAllFriendRequest extends BaseDataModel<FriendListGroupEntity> {

    public RongImGetAllFriendRequest(String cancelTag, Object... objParams) {
        super(cancelTag, objParams);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Only the user id and action are sent, so any constructor arguments are ignored.
        params.put("userId", App.getInstance().getUserId());
        params.put("action", "getFanList");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medportal.example/android/app/android/msgFriends.php";
    }
}
