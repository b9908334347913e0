/*
 * Fetches one page of the current user's payOutLog for a month from the stats endpoint and
 * declares a DataList of BillEntity as the reply. The inputs are a PageHelper and a String month,
 * in that order.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.BillEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class ExpenseListRequest extends PageDataModel<DataList<BillEntity>> {
    public ExpenseListRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<BillEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        // Both casts run before the map exists, so a wrong argument fails before any parameter is
        // built.
        PageHelper p = (PageHelper) mParams[0];
        String month = (String) mParams[1];
        Map<String, String> params = new HashMap<>();
        // The parameter set is the same as in EmployeeStudyHoursRequest; only this action and the
        // reply type differ.
        params.put("action", "payOutLog");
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
