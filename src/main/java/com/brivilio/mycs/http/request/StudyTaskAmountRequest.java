/*
 * Requests one page of monthly study-task remuneration entries from the statistics endpoint.
 * getParams joins PageHelper paging with a month and the current user's id and type, and
 * getSubPojoType tells fastjson to build a DataList of StudyTaskAmontItemEntity.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.StudyTaskAmontItemEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 学习任务统计--酬金
 * 参数：action：值 ‘studyTaskLog’
 */
public class StudyTaskAmountRequest extends PageDataModel<DataList<StudyTaskAmontItemEntity>> {

    public StudyTaskAmountRequest(String url, Object... params) {
        super(url, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Index 0 must be a PageHelper and index 1 a String month; page and pageSize come from the
        // helper's state when this method runs.
        PageHelper pageHelper = (PageHelper) mParams[0];
        String month = (String) mParams[1];

        Map<String, String> map = new HashMap<>();
        map.put("action", "studyTaskLog");
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("month", month);
        map.put("page", pageHelper.currentPage());
        map.put("pageSize", pageHelper.getPageSize());
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/stats.php";
    }

    @Override
    protected TypeReference getSubPojoType() {
        // Without the anonymous subclass the element type would be erased, and the list items
        // could not be typed as StudyTaskAmontItemEntity.
        return new TypeReference<DataList<StudyTaskAmontItemEntity>>() {
        };
    }
}
