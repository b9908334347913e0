/*
 * Loads one page of the user's bills from the stats endpoint, filtered by month and status. The
 * current user's id and type are added, and paging comes from a PageHelper the caller passes. Each
 * page is parsed as DataList of BillEntity.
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

/**
 * 个人中心-账单
 */
public class BillListRequest extends PageDataModel<DataList<BillEntity>> {

    public BillListRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The anonymous subclass keeps the nested generic type DataList of BillEntity available to
        // fastjson at runtime.
        return new TypeReference<DataList<BillEntity>>() {};
    }

    @Override
    protected Map<String, String> getParams() {
        // Positional arguments: PageHelper first, then the month String, then the status String;
        // both strings are sent exactly as given.
        PageHelper pageHelper = (PageHelper) mParams[0];
        String month = (String)  mParams[1];
        String status = (String)  mParams[2];
        Map<String, String> params = new HashMap<>();
        params.put("action", "bill");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("month", month);
        params.put("status", status);
        params.put("page", pageHelper.currentPage());
        params.put("pageSize", pageHelper.getPageSize());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/stats.php";
    }

}
