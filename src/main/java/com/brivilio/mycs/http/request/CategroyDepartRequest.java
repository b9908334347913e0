/*
 * Requests one page of the office list from the enterprise endpoint and maps the reply to DataList
 * of DepartEntity. Only the PageHelper passed first is read, and unlike the mall list requests, no
 * user id or user type is sent.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DepartEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class CategroyDepartRequest extends PageDataModel<DataList<DepartEntity>> {

    public CategroyDepartRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Any extra arguments are ignored. Passing none throws ArrayIndexOutOfBoundsException, and
        // a non-PageHelper first argument throws ClassCastException.
        PageHelper pageHelper = (PageHelper) mParams[0];

        Map<String, String> params = new HashMap<>();
        params.put("action", "officeList");
        params.put("page", pageHelper.currentPage());
        params.put("pageSize", pageHelper.getPageSize());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/enterpriseApi.php";
    }


    @Override
    protected TypeReference getSubPojoType() {
        // The anonymous subclass keeps the generic type at runtime so fastjson can build
        // DepartEntity items.
        return new TypeReference<DataList<DepartEntity>>() {
        };
    }
}
