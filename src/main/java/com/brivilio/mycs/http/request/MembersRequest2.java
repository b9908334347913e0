/*
 * Builds the same paged request as MembersRequest: the same fields, the same fixed device value
 * and the same endpoint, read as a DataList of JoinMember. getParams expects a PageHelper followed
 * by taskId, passed and sort Strings, in that order. User id and type are read from App when
 * getParams runs.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.JoinMember;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：报名的会员模型
 */
public class MembersRequest2 extends PageDataModel<DataList<JoinMember>> {

    public MembersRequest2(String method, Object... params) {
        super(method, params);
    }


    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<JoinMember>>() {};
    }

    @Override
    protected Map<String, String> getParams() {
        // All four arguments are required; a shorter array throws ArrayIndexOutOfBoundsException
        // here or on the following lines.
        PageHelper helper = (PageHelper)mParams[0];
        String taskId = (String)mParams[1];
        String passed = (String)mParams[2];
        String sort = (String)mParams[3];
        Map<String, String> params = new HashMap<>();
        params.put("action", "users");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("page", helper.currentPage());
        params.put("pageSize", helper.getPageSize());
        params.put("taskId", taskId);
        params.put("passed", passed);
        params.put("sort", sort);
        // device stays "3" whatever arguments are passed, matching MembersRequest.
        params.put("device", "3");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/task.php";
    }
}
