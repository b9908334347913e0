/*
 * Requests one page of the company's team members as a DataList of CompanyMemberEntity. A
 * PageHelper is the required first argument, and a keyword is an optional second argument. The
 * same class therefore serves both the full list and a search.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CompanyMemberEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：企业团队
 */
public class MemberListRequest extends PageDataModel<DataList<CompanyMemberEntity>> {

    public MemberListRequest(String method, Object... params) {
        super(method, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<CompanyMemberEntity>>() {};
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper helper = (PageHelper)mParams[0];
        Map<String, String> params = new HashMap<>();
        params.put("action", "list");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("page", helper.currentPage());
        params.put("pageSize", helper.getPageSize());
        // Only the array length decides whether keyword is sent. For example, (method, helper)
        // sends no keyword, (method, helper, "abc") sends keyword=abc, and (method, helper, null)
        // still sends a keyword field with a null value.
        if (mParams.length > 1) {
            params.put("keyword", (String)mParams[1]);
        }
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/member.php";
    }
}
