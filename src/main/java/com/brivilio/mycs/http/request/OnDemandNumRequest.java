/*
 * Requests one page of clickLog records from stats.php for a given month and declares that the
 * reply is read into a DataList of OnDemandNumEntity. mParams must hold a PageHelper at index 0
 * and the month string at index 1, and the user id and type come from App.getInstance().
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.OnDemandNumEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class OnDemandNumRequest extends PageDataModel<DataList<OnDemandNumEntity>> {
    public OnDemandNumRequest(String path, Object... params) {
        super(path, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The empty anonymous subclass lets fastjson see the full generic type
        // DataList<OnDemandNumEntity> at runtime.
        return new TypeReference<DataList<OnDemandNumEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper pageHelper = (PageHelper) mParams[0];

        String month = (String) mParams[1];

        Map<String, String> params = new HashMap<>();
        params.put("action", "clickLog");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        // The month string is passed through unchanged, so its format is whatever the caller
        // supplies.
        params.put("month", month);
        params.put("page", pageHelper.currentPage());
        params.put("pageSize", pageHelper.getPageSize());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/stats.php";
    }
}
