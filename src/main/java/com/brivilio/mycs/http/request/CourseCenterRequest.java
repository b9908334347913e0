/*
 * Builds one page of the course list for the current user, filtered by source, setting and
 * permission values from a VideoSpaceFilterEntity, and declares the reply type as a DataList of
 * CourseCenterItemEntity. The user id and type are read from the App singleton when getParams
 * runs, so they reflect whoever is signed in at that moment.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CourseCenterItemEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.VideoSpaceFilterEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class CourseCenterRequest extends PageDataModel<DataList<CourseCenterItemEntity>> {
    public CourseCenterRequest(String apiLink, Object... params) {
        super(apiLink, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<CourseCenterItemEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper p = (PageHelper) mParams[0];
        // The second positional argument; its four getters fill the fromType, paper, intPerm and
        // extPerm keys.
        VideoSpaceFilterEntity videoSpaceDiseaseItemFilterEntity = (VideoSpaceFilterEntity) mParams[1];
        Map<String, String> params = new HashMap<>();
        params.put("action", "list");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("page", p.currentPage());
        params.put("pageSize", p.getPageSize());
        params.put("fromType", videoSpaceDiseaseItemFilterEntity.getSource());
        params.put("paper", videoSpaceDiseaseItemFilterEntity.getSetting());
        params.put("intPerm", videoSpaceDiseaseItemFilterEntity.getInternalPermission());
        params.put("extPerm", videoSpaceDiseaseItemFilterEntity.getExternalPermission());
        // Fixed to course, so this request only lists courses even though CourseDetailRequest
        // posts to the same endpoint.
        params.put("type", "course");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/android/course.php";
    }
}
