/*
 * Loads one page of pay-for-other applications through PageDataModel. The caller passes a
 * PageHelper and an id, the current user's id and type are added, and each returned page is parsed
 * as DataList of ApplyPaidEntity.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.ApplyPaidEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请代钱
 */
public class ApplyPaidRequest extends PageDataModel<DataList<ApplyPaidEntity>> {

    public ApplyPaidRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    public TypeReference getSubPojoType() {
        // Declared public here, widening the inherited access so code outside the hierarchy can
        // read the element type.
        return new TypeReference<DataList<ApplyPaidEntity>>() {};
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams[0] is the PageHelper and mParams[1] is the id String; page and pageSize are read
        // from the helper each time the map is built, so they follow its current state.
        PageHelper pageHelper = (PageHelper) mParams[0];
        Map<String, String> params = new HashMap<>();
        params.put("action", "applyList");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("page", pageHelper.currentPage());
        params.put("pageSize", pageHelper.getPageSize());
        params.put("id", (String) mParams[1]);
        return params;
    }
    
    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/payForOther.php";
    }
}
