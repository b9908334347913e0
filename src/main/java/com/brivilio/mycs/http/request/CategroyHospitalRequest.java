/*
 * Requests one page of the hospital list and maps it to DataList of HospitalEntity. The only input
 * is the PageHelper passed first, so no user fields travel with this query.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.HospitalEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class CategroyHospitalRequest extends PageDataModel<DataList<HospitalEntity>> {

    public CategroyHospitalRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // The cast requires a PageHelper as the first argument. Any further arguments are not
        // read, and an empty array throws ArrayIndexOutOfBoundsException.
        PageHelper pageHelper = (PageHelper) mParams[0];
        Map<String, String> map = new HashMap<>();
        map.put("action", "hosList");
        map.put("page", pageHelper.currentPage());
        map.put("pageSize", pageHelper.getPageSize());
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/enterpriseApi.php";
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The anonymous subclass preserves HospitalEntity as the item type for fastjson at
        // runtime.
        return new TypeReference<DataList<HospitalEntity>>() {
        };
    }
}
