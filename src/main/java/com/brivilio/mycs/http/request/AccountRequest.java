/*
 * Builds the account query for the user-centre endpoint with the logged-in user's id and type
 * taken from the App singleton. Caller arguments are handed to BaseDataModel, and the result type
 * is AccountInfoEntity.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.AccountInfoEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取账户信息接口
 */
public class AccountRequest extends BaseDataModel<AccountInfoEntity> {

    public AccountRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId());
        // getType is called on App's current user object, so a user must be present when the
        // parameters are built.
        map.put("userType", App.getInstance().getUser().getType());
        return map;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/userCenter.php";
    }
}
