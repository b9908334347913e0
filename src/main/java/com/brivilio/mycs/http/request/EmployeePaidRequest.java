/*
 * Lists one page of pay-for-other records for the current user, sorted and filtered by a
 * RequestFilter, and declares a DataList of EmployeePaidItemEntity as the reply. Callers pass a
 * PageHelper, then a RequestFilter.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.EmployeePaidItemEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class EmployeePaidRequest extends PageDataModel<DataList<EmployeePaidItemEntity>> {
    public EmployeePaidRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<EmployeePaidItemEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper p = (PageHelper) mParams[0];
        Map<String, String> params = new HashMap<>();
        params.put("action", "list");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("page", p.currentPage());
        params.put("pageSize", p.getPageSize());
        // This cast runs after the page keys are set, but a wrong type still throws before the map
        // is returned.
        RequestFilter filter = (RequestFilter) mParams[1];
        params.put("sort", filter.sort);
        params.put("status", filter.status);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/android/payForOther.php";
    }

    /**
     * Holds the sort and status values that getParams copies into the map.
     */
    public static class RequestFilter {
        /**
         * The only constructor always overwrites this updateTime default, even when it is given
         * null.
         */
        public String sort = "updateTime";
        public String status;

        public RequestFilter(String status, String sort) {
            this.status = status;
            this.sort = sort;
        }
    }
}
