/*
 * Submits a service application whose details come from a RequestFilter, the only positional
 * argument, and keeps the reply as a String. getParams always sends action and gradeId, and sends
 * staff and year only when they are set.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：申请服务
 */
public class MemberApplyServiceRequest extends BaseDataModel<String> {

    public MemberApplyServiceRequest(String method, Object... params) {
        super(method, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        // The filter must not be null, or reading filter.action throws NullPointerException.
        RequestFilter filter = (RequestFilter)mParams[0];
        params.put("action", filter.action);
        params.put("gradeId", filter.gradeId);
        // A null staff or year leaves the field out entirely instead of sending an empty value.
        if (filter.staff != null) {
            params.put("staff", filter.staff);
        }
        if (filter.year != null) {
            params.put("year", filter.year);
        }
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/member.php";
    }

    /**
     * Plain holder that the caller fills before building the request; its fields are public and
     * start as null.
     */
    public static class RequestFilter{
        public String action;
        public String gradeId;
        public String staff;
        public String year;
    }
}
