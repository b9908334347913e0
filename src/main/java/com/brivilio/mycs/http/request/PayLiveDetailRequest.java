/*
 * Loads the details of one live item from the apiV2 liveDetail path as a PayLiveDetailEntity. The
 * live id string must be at mParams[0]; it is sent as lid together with the current user's id.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.PayLiveDetailEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class PayLiveDetailRequest extends BaseDataModel<PayLiveDetailEntity> {

    public PayLiveDetailRequest(String path, Object... params) {
        super(path, params);
    }

    @Override
    protected Map<String, String> getParams() {
        String lId = (String) mParams[0];
        String userId = App.getInstance().getUserId();
        Map<String, String> params = new HashMap<>();
        params.put("lid", lId);
        params.put("userId", userId);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/ios/apiV2/liveDetail";
    }

}
