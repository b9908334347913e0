/*
 * Lists one page of offices for a checked user through the officeList action and declares a
 * DataList of DepartEntity as the reply. It reads a PageHelper and a String user id by position,
 * and it shares its endpoint with DynamicRequest, which differs only in the action and the result
 * type.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DepartEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class DepartRequest extends PageDataModel<DataList<DepartEntity>> {
    public DepartRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected TypeReference getSubPojoType() {

        return new TypeReference<DataList<DepartEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper p = (PageHelper) mParams[0];
        String checkUid = (String) mParams[1];
        Map<String, String> params = new HashMap<>();
        params.put("action", "officeList");
        // This is the checked user's id, not the signed-in user's; no userId key is sent.
        params.put("checkUid", checkUid);
        params.put("page", p.currentPage());
        params.put("pageSize", p.getPageSize());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/android/officeApi.php";
    }
}
