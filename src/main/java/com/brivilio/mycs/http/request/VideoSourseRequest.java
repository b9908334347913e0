/*
 * Lists one page of video sources from the task endpoint, parsed as DataList<VideoSourseEntity>.
 * The caller chooses the action rather than it being fixed. Empty category or vip filters are
 * replaced by "-1", and the keyword, staff-admin flag and paging come along with them.
 */
package com.brivilio.mycs.http.request;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.VideoSourseEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class VideoSourseRequest extends PageDataModel<DataList<VideoSourseEntity>> {


    public VideoSourseRequest(String queueTag, Object... params) {
        super(queueTag, params);

    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<VideoSourseEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        // The positional arguments are the PageHelper, then keyword, action, vipId and cateId as
        // Strings. All five are needed, and a shorter array throws ArrayIndexOutOfBoundsException.
        PageHelper pageHelper = (PageHelper) mParams[0];
        String word = (String) mParams[1];
        String action = (String) mParams[2];
        String vipId = (String) mParams[3];
        String cateId = (String) mParams[4];
        Map<String, String> p = new HashMap<>();
        p.put("action", action);
        p.put("userId", App.getInstance().getUserId());
        p.put("keyword", word);
        p.put("userType", App.getInstance().getUser().getType());
        p.put("page", pageHelper.currentPage());
        p.put("staffAdmin", App.getInstance().getUser().getStaffAdmin());
        // TextUtils.isEmpty treats null and "" alike, so either one becomes "-1". For example,
        // cateId "" sends cateId=-1, while "5" sends 5, and the same rule applies to vipId.
        p.put("cateId", TextUtils.isEmpty(cateId) ? "-1" : cateId);
        p.put("vipId", TextUtils.isEmpty(vipId) ? "-1" : vipId);
        p.put("pageSize", pageHelper.getPageSize());
        return p;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/task.php";
    }
}
