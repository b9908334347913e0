/*
 * Builds the account-detail query for the user-centre endpoint from the current user's id and
 * type, read from the App singleton whenever the parameters are built, and declares
 * AccountInfoEntity as the result type.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.AccountInfoEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询账号详情信息
 */
public class AccountInfoRequest extends BaseDataModel<AccountInfoEntity> {

    public AccountInfoRequest(String tag) {
        super(tag);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        return map;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/userCenter.php";
    }
}
