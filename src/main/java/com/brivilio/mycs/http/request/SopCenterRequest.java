/*
 * Fetches a page of SOP list entries by merging paging state, the current user and the filter
 * choices held in a VideoSpaceFilterEntity into one parameter map. getSubPojoType gives the type
 * token for turning the reply into a DataList of SopCenterItemEntity.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.SopCenterItemEntity;
import com.brivilio.mycs.entity.VideoSpaceFilterEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class SopCenterRequest extends PageDataModel<DataList<SopCenterItemEntity>> {

    public SopCenterRequest(String url, Object... params) {
        super(url, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The trailing braces create an anonymous subclass, which is how TypeReference captures
        // the full generic type despite erasure.
        return new TypeReference<DataList<SopCenterItemEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper pageHelper = (PageHelper) mParams[0];
        // Index 1 must be a non-null VideoSpaceFilterEntity, because its getters are called
        // unconditionally below.
        VideoSpaceFilterEntity entity = (VideoSpaceFilterEntity) mParams[1];

        Map<String, String> map = new HashMap<>();
        map.put("action", "list");
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("page", pageHelper.currentPage());
        map.put("pageSize", pageHelper.getPageSize());

        // Each filter getter goes out under a shorter server key, for example getSetting is sent
        // as paper. A null getter result is stored as a null value, which HashMap accepts.
        map.put("fromType", entity.getSource());
        map.put("paper", entity.getSetting());
        map.put("intPerm", entity.getInternalPermission());
        map.put("extPerm", entity.getExternalPermission());
        map.put("type", "sop");

        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/sop.php";
    }
}
