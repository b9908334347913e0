/*
 * Requests one page of per-department counts from department.php with action getDeptCount and
 * reads them into a DataList of PositionInfo. mParams holds a PageHelper at index 0 and the
 * department id at index 1. The id is sent as deptId together with the user's id and type and the
 * fixed device value.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.PositionInfo;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class PositionSystemsRequest extends PageDataModel<DataList<PositionInfo>> {

    public PositionSystemsRequest(String path, Object... params) {
        super(path, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The empty anonymous subclass lets fastjson see DataList<PositionInfo> at runtime.
        return new TypeReference<DataList<PositionInfo>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper page = (PageHelper) mParams[0];
        String id = (String) mParams[1];
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "getDeptCount");
        params.put("deptId", id);
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("page", page.currentPage());
        params.put("pageSize", page.getPageSize());
        params.put("device", "3");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/department.php";
    }
}
