/*
 * Loads one page of comments for a target through the comment endpoint. The target's type and id,
 * the current user id and the PageHelper's paging values form the request, and each page is parsed
 * as DataList of CaseCenterEntity.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CaseCenterEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.TargetEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 获取病例评论列表
 */

public class CaseCenterRequest extends PageDataModel<DataList<CaseCenterEntity>>{

    public CaseCenterRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        PageHelper pageHelper = (PageHelper) mParams[0];
        // mParams[1] must be a TargetEntity, whose getType and getId become target_type and
        // target_id; mParams[0] is the PageHelper.
        TargetEntity targetEntity = (TargetEntity) mParams[1];
        map.put("action", "list");
        map.put("userId", App.getInstance().getUserId());
        map.put("target_type", targetEntity.getType());
        map.put("target_id", targetEntity.getId());
        map.put("page", pageHelper.currentPage());
        map.put("pageSize", pageHelper.getPageSize());
        return map;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/comment.php";
    }

    @Override
    protected TypeReference getSubPojoType() {
        // An empty anonymous subclass so fastjson's TypeReference can capture DataList of
        // CaseCenterEntity for the page parser.
        return new TypeReference<DataList<CaseCenterEntity>>() {
        };
    }
}
