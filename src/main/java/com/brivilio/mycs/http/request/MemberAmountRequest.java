/*
 * Requests one page of account entries for a chosen month, read as a DataList of
 * MemberAmountItemEntity. Callers pass a PageHelper first and the month String second. getParams
 * casts by position, so the order matters. getSubPojoType supplies the generic type fastjson needs
 * for the paged data.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MemberAmountItemEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：账目明细
 */
public class MemberAmountRequest extends PageDataModel<DataList<MemberAmountItemEntity>> {

    public MemberAmountRequest(String method, Object... params) {
        super(method, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<MemberAmountItemEntity>>() {};
    }


    @Override
    protected Map<String, String> getParams() {
        // Swapping the two arguments makes this cast throw ClassCastException.
        PageHelper helper = (PageHelper) mParams[0];
        String month = (String) mParams[1];

        Map<String, String> params = new HashMap<>();
        params.put("action", "memberLog");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        // month is sent exactly as given, with no format check in this class.
        params.put("month", month);
        params.put("page", helper.currentPage());
        params.put("pageSize", helper.getPageSize());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/stats.php";
    }
}
