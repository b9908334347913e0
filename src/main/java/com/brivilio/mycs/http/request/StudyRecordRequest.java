/*
 * Loads a page of study records for one task. It mixes paging state with the current user and the
 * task id, and maps the reply to a DataList of StudyRecordEntity through the type token.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.StudyRecordEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 任务详情学习记录
 */
public class StudyRecordRequest extends PageDataModel<DataList<StudyRecordEntity>> {

    public StudyRecordRequest(String url, Object... params) {
        super(url, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Argument order matters: index 0 must be the PageHelper and index 1 the task id String,
        // which is read further down.
        PageHelper pageHelper = (PageHelper) mParams[0];

        Map<String, String> map = new HashMap<>();
        map.put("action", "task");
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("page", pageHelper.currentPage());
        map.put("pageSize", pageHelper.getPageSize());
        map.put("id", (String) mParams[1]);

        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/member.php";
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The anonymous subclass preserves the generic element type that fastjson needs in order
        // to build StudyRecordEntity items.
        return new TypeReference<DataList<StudyRecordEntity>>() {
        };
    }
}
