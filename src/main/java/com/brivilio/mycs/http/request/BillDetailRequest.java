/*
 * Fetches the detail of one bill from the stats endpoint with the billDetail action, the current
 * user's id and type, and an order id from the caller, declaring BillEntity as the result type.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.BillEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 个人中心-账单 子项目
 */
public class BillDetailRequest extends BaseDataModel<BillEntity> {
    public BillDetailRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams[0] must be the order id String; with no arguments the cast line throws
        // ArrayIndexOutOfBoundsException.
        String orderId = (String) mParams[0];
        Map<String, String> params = new HashMap<>();
        params.put("action", "billDetail");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("orderId", orderId);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/stats.php";
    }
}
