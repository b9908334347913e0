/*
 * Fetches the counts for the user centre features of the current account, with the result typed as
 * StatisStatusEntity. The query is keyed only by the account's id, type and staffAdmin value, and
 * getParams reads no positional parameters.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.StatisStatusEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 统计我的模块功能数量接口
 */
public class StaticStatusRequest extends BaseDataModel<StatisStatusEntity> {

    public StaticStatusRequest(String url, Object... params) {
        super(url, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "deviceStatus");
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        // The account must be non-null, because getType and getStaffAdmin are called on it
        // directly.
        AccountEntity accountEntity = App.getInstance().getUser();
        map.put("staffAdmin", accountEntity.getStaffAdmin());

        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/userCenter.php";
    }
}
