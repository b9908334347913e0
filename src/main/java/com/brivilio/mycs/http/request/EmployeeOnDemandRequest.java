/*
 * Fetches one page of monthly staff statistics from the stats endpoint with an action the caller
 * chooses, and declares a DataList of EmployeeOnDemandEntity as the reply. The positional
 * arguments are a PageHelper, a String month and a String action.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.EmployeeOnDemandEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class EmployeeOnDemandRequest extends PageDataModel<DataList<EmployeeOnDemandEntity>> {
    public EmployeeOnDemandRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<EmployeeOnDemandEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper p = (PageHelper) mParams[0];
        String month = (String) mParams[1];
        // Unlike the sibling stats requests, the action is not fixed here, so this class can serve
        // any action whose reply matches this item type.
        String action = (String) mParams[2];
        Map<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("month", month);
        params.put("page", p.currentPage());
        params.put("pageSize", p.getPageSize());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/android/stats.php";
    }
}
