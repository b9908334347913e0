/*
 * Requests one page of members matching a keyword, sending the current user's id and type along
 * with the page position. It declares DataList of MemberEntity as the type the reply is decoded
 * into.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MemberEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class SearchMemberRequest extends PageDataModel<DataList<MemberEntity>> {

    public SearchMemberRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Expects mParams as (keyword String, PageHelper). The page number is read from the helper
        // each time getParams runs, so the value sent reflects the helper's state at that moment.
        String keyword = (String) mParams[0];
        PageHelper pageHelper = (PageHelper) mParams[1];

        Map<String, String> map = new HashMap<>();

        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("action", "searchMemberByType");
        map.put("keyword", keyword);
        map.put("page", pageHelper.currentPage());
        map.put("pageSize", pageHelper.getPageSize());

        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.sample-app.example/android/app/android/member.php";
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<MemberEntity>>(){};
    }
}
