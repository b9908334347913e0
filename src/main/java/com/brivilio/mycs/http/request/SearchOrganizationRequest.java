/*
 * Requests one page of organization members from the member endpoint with action "search" and
 * decodes the reply as a DataList of CompanyMemberEntity.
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

public class SearchOrganizationRequest extends PageDataModel<DataList<CompanyMemberEntity>> {

    public SearchOrganizationRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Unlike the member search, the PageHelper comes first in mParams and the keyword is
        // optional.
        PageHelper pageHelper = (PageHelper) mParams[0];
        Map<String, String> map = new HashMap<>();
        map.put("action", "search");
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("page", pageHelper.currentPage());
        map.put("pageSize", pageHelper.getPageSize());
        // The keyword is sent only when a second parameter exists. Passing (helper) sends no
        // keyword field at all, while (helper, "lab") adds keyword=lab.
        if (mParams.length > 1) {
            map.put("keyword", (String) mParams[1]);
        }

        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.sample-app.example/android/app/android/member.php";
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<CompanyMemberEntity>>(){};
    }
}
