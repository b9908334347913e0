/*
 * Requests one page of income log entries for a given month from the stats endpoint and reads them
 * as DataList<BillEntity>.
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

public class IncomeListRequest extends PageDataModel<DataList<BillEntity>> {

    public IncomeListRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The anonymous TypeReference keeps the generic element type BillEntity available to
        // fastjson.
        return new TypeReference<DataList<BillEntity>>(){};
    }

    @Override
    protected Map<String, String> getParams() {
        // Expects a PageHelper and then a month String, in that order; the month is passed through
        // exactly as given, without checks.
        PageHelper pageHelper = (PageHelper)mParams[0];
        String month = (String) mParams[1];

        Map<String,String> params = new HashMap<>();
        params.put("action","incomeLog");
        params.put("userId",App.getInstance().getUserId());
        params.put("userType",App.getInstance().getUser().getType());
        params.put("month",month);
        // Paging values come from the helper each time getParams runs, so repeated calls after the
        // helper moves fetch successive pages of the same month.
        params.put("page",pageHelper.currentPage());
        params.put("pageSize", pageHelper.getPageSize());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medlearn.example/android/app/android/stats.php";
    }
}
