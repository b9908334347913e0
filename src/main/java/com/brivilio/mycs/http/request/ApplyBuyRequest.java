/*
 * Sends a purchase application to the applyBuy endpoint with the current user's id and type and
 * four goods fields from the caller, declaring a String reply.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class ApplyBuyRequest extends BaseDataModel<String> {

    public ApplyBuyRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams must be goodsId, goodsType, goodsName and remark in that order, all Strings;
        // fewer than four entries throws ArrayIndexOutOfBoundsException before any request is
        // made.
        String goodsId = (String) mParams[0];
        String goodsType = (String) mParams[1];
        String goodsName = (String) mParams[2];
        String remark = (String) mParams[3];
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("goodsId", goodsId);
        map.put("goodsType", goodsType);
        map.put("goodsName", goodsName);
        map.put("remark", remark);
        return map;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/apps/applyBuy.php";
    }
}
