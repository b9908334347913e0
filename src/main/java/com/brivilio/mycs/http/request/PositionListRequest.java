/*
 * Requests one page of records for a department from department.php with action getAllList and
 * reads them into a DataList of VideoSpaceEntity. mParams must hold a PageHelper at index 0 and
 * the department id string at index 1, and the user id and type come from App.getInstance().
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.VideoSpaceEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class PositionListRequest extends PageDataModel<DataList<VideoSpaceEntity>> {

    public PositionListRequest(String path, Object... params) {
        super(path, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The empty anonymous subclass keeps DataList<VideoSpaceEntity> visible to fastjson at
        // runtime.
        return new TypeReference<DataList<VideoSpaceEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper page = (PageHelper) mParams[0];
        String deptId = (String) mParams[1];
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "getAllList");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("deptId", deptId);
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
