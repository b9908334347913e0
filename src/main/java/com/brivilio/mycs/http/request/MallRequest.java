/*
 * Requests one page of the course mall, filtered by category and keyword, with MallEntity as the
 * result type. getParams expects three positional arguments: a category id String, a PageHelper
 * that supplies page number and size, and a keyword String. The app version name and the user's id
 * and type are read from App when getParams runs, not when the request is constructed.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.MallEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：课程商场
 */
public class MallRequest extends PageDataModel<MallEntity> {

    public MallRequest(String method, Object... params) {
        super(method, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<MallEntity>() {};
    }

    @Override
    protected Map<String, String> getParams() {
        String classificationId = (String) mParams[0];
        // page and pageSize both come from this one PageHelper, so both reflect its state at the
        // moment getParams runs.
        PageHelper pageHelper = (PageHelper) mParams[1];
        String keyWords = (String) mParams[2];
        Map<String, String> params = new HashMap<>();
        params.put("action", "index");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("type", classificationId);
        params.put("device", "1");
        params.put("pageSize", pageHelper.getPageSize());
        params.put("page", pageHelper.currentPage());
        params.put("version", AppUtil.getVersionName(App.getContext()));
        params.put("isAjax", "1");
        params.put("courseList", "1");
        // keyword is put in unchanged, so a null keyword becomes a null map value.
        params.put("keyword", keyWords);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/appindex.php";
    }
}
