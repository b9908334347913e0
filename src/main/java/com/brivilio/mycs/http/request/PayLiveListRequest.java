/*
 * Requests one page of the live list from the apiV2 liveList path, filtered by status, and
 * declares a DataList of PayLiveEntity as the reply. Unlike most requests here it sends no user
 * id, only page, pageSize and status. mParams holds a PageHelper at index 0 and the status string
 * at index 1.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.PayLiveEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class PayLiveListRequest extends PageDataModel<DataList<PayLiveEntity>>{
    public PayLiveListRequest(String path, Object... params) {
        super(path, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The empty braces create a subclass, so fastjson can read DataList<PayLiveEntity> at
        // runtime.
        return new TypeReference<DataList<PayLiveEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper pageHelper = (PageHelper) mParams[0];
        String status = (String) mParams[1];

        Map<String, String> params = new HashMap<>();
        params.put("page", pageHelper.currentPage());
        params.put("status", status);
        params.put("pageSize", pageHelper.getPageSize());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/ios/apiV2/liveList";
    }

}
