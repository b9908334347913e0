/*
 * Submits an order for a live session, expecting a PayLiveOrderInfoEntity back. getParams unpacks
 * a PayLiveSubmitInfoEntity from the first argument and adds the current user's id from the App
 * singleton. It returns the result as a flat string map, and getApiPath supplies the fixed
 * endpoint.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.PayLiveOrderInfoEntity;
import com.brivilio.mycs.entity.PayLiveSubmitInfoEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class SubmitPayLiveOrderRequest extends BaseDataModel<PayLiveOrderInfoEntity> {

    public SubmitPayLiveOrderRequest(String apiTag, Object... params) {
        super(apiTag, params);

    }

    @Override protected Map<String, String> getParams() {
        // mParams[0] must be a PayLiveSubmitInfoEntity. Any other type throws ClassCastException,
        // and an empty argument list throws ArrayIndexOutOfBoundsException.
        PayLiveSubmitInfoEntity info = (PayLiveSubmitInfoEntity) mParams[0];
        String lid = info.getLid();
        String contact = info.getContact();
        String mobile = info.getMobile();
        // The three counts are passed through as the strings the entity holds, with no parsing or
        // range check.
        String offlineCount = info.getOfflineCount();
        String onlineCount = info.getOnlineCount();
        String rerunCount = info.getRerunCount();

        Map<String, String> map = new HashMap<>();
        map.put("lid", lid);
        map.put("userId", App.getInstance().getUserId());
        map.put("contact", contact);
        map.put("mobile", mobile);
        map.put("offlineCount", offlineCount);
        map.put("onlineCount", onlineCount);
        map.put("rerunCount", rerunCount);

        return map;
    }

    @Override protected String getApiPath() {
        return "http://api.service.example/ios/apiV2/liveCreateOrder";
    }
}
