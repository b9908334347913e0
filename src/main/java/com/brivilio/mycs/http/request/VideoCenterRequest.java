/*
 * Fetches one page of video entries, filtered by source, setting and internal or external
 * permission. It extends PageDataModel, and getSubPojoType tells that base to parse the data as
 * DataList<VideoCenterItemEntity>. A PageHelper passed by the caller supplies the page number and
 * page size.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.VideoCenterItemEntity;
import com.brivilio.mycs.entity.VideoSpaceFilterEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class VideoCenterRequest extends PageDataModel<DataList<VideoCenterItemEntity>> {

    public VideoCenterRequest(String queueTag, Object... params) {
        super(queueTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams[0] is the PageHelper and mParams[1] the VideoSpaceFilterEntity. Both are read on
        // each getParams call, so the page sent is whatever pageHelper.currentPage() reports at
        // that moment.
        PageHelper pageHelper = (PageHelper) mParams[0];
        VideoSpaceFilterEntity videoSpaceFilterEntity = (VideoSpaceFilterEntity) mParams[1];
        Map<String, String> p = new HashMap<>();
        p.put("action", "list");
        p.put("userId", App.getInstance().getUserId());
        p.put("userType", App.getInstance().getUser().getType());
        p.put("page", pageHelper.currentPage());
        p.put("pageSize", pageHelper.getPageSize());
        // Filter fields are sent under different server keys: the source goes to fromType, the
        // setting to paper, and the two permissions to intPerm and extPerm.
        p.put("fromType", videoSpaceFilterEntity.getSource());
        p.put("paper", videoSpaceFilterEntity.getSetting());
        p.put("intPerm", videoSpaceFilterEntity.getInternalPermission());
        p.put("extPerm", videoSpaceFilterEntity.getExternalPermission());
        // The type is fixed to "video", so this request never asks for another kind of entry.
        p.put("type", "video");
        return p;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/video.php";
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The anonymous subclass keeps the full generic type at runtime, which fastjson needs to
        // parse the nested element type. A plain class literal would lose VideoCenterItemEntity.
        return new TypeReference<DataList<VideoCenterItemEntity>>() {
        };
    }
}
