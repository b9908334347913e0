/*
 * Builds the parameters for one page of the list action on the comment endpoint, scoped to a
 * single target, and declares that the reply is parsed as a DataList of CommunicateEntity.
 * getParams reads a PageHelper first and a TargetEntity second from mParams; arguments of other
 * types fail its casts.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CommunicateEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.TargetEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class CommunicateRequest extends PageDataModel<DataList<CommunicateEntity>> {
    public CommunicateRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The anonymous TypeReference subclass keeps the full generic type, so fastjson can build
        // CommunicateEntity items instead of plain maps.
        return new TypeReference<DataList<CommunicateEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        PageHelper p = (PageHelper) mParams[0];
        TargetEntity targetEntity = (TargetEntity) mParams[1];
        params.put("action", "list");
        params.put("userId", App.getInstance().getUserId());
        params.put("target_id", targetEntity.getId());
        params.put("target_type", targetEntity.getType());
        params.put("page", p.currentPage());
        params.put("pageSize", p.getPageSize());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/android/comment.php";
    }
}
