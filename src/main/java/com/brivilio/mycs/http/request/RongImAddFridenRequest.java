/*
 * Sends a friend action for the current user and a given friend id. It carries the caller's demand
 * value and, when that value is ask, a message to the other user.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.rongyun.entity.FriendEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加好友
 */
public class RongImAddFridenRequest extends BaseDataModel<FriendEntity> {

    public RongImAddFridenRequest(String cancelTag, Object... objParams) {
        super(cancelTag, objParams);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // mParams[0] is the friend id and mParams[1] the demand, which must be non-null because
        // equals is called on it.
        String friendId = (String) mParams[0];
        String Demand = (String) mParams[1];

        // 如果我要求加对方为好友了 那么我需要在参数里面加上一条对方请求的话
        if (Demand.equals("ask")) {
            // mParams[2] is read only when demand is ask, so callers may leave it out otherwise.
            String checkContent = (String) mParams[2];
            params.put("check_content", checkContent);
        }
        params.put("userId", App.getInstance().getUserId());
        params.put("action", "addFriends");
        params.put("friendId", friendId);
        params.put("demand", Demand);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medportal.example/android/app/android/msgFriends.php";
    }
}
