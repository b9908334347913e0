/*
 * Lists one page of video-space entries from an endpoint that is set at runtime through
 * setHttpUrl. Until setHttpUrl is called, getApiPath returns an empty string. getParams reads a
 * PageHelper, an action and filter arguments whose positions depend on the action. It then adds
 * staff-admin, group and paging values from App and the PageHelper, and the reply is parsed as
 * DataList<VideoSpaceEntity>.
 */
package com.brivilio.mycs.http.request;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.VideoSpaceEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class VideoSpaceRequest extends PageDataModel<DataList<VideoSpaceEntity>> {

    /**
     * Starts empty and is replaced only by setHttpUrl, so every instance needs that call to get a
     * real endpoint.
     */
    private String mUrl = "";

    public VideoSpaceRequest(String queueTag, Object... params) {
        super(queueTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper pageHelper = (PageHelper) mParams[0];
        String action = (String) mParams[1];
        Map<String, String> p = new HashMap<>();
        p.put("action", action);
        p.put("userId", App.getInstance().getUserId());
        p.put("userType", App.getInstance().getUser().getType());
        // Indices 2 to 4 are optional. If an index is missing or an argument has the wrong type,
        // the exception is printed and the keyword and Id keys not yet added are skipped, while
        // the keys outside this try are still sent. For "basic", keyword comes from index 3, and
        // an empty vipId or Id is sent as "-1". For other actions, keyword comes from index 4, and
        // an empty Id is sent as "".
        try {
            String word = (String) mParams[2];
            String vipId = (String) mParams[3];
            p.put("keyword", (String) (action.equals("basic") ? mParams[3] : mParams[4]));
            if (action.equals("basic")) {
                p.put("vipId", TextUtils.isEmpty(vipId) ? "-1" : vipId);
                // For example, ("basic", "", "") with a PageHelper first sends Id=-1, vipId=-1 and
                // keyword "".
                p.put("Id", TextUtils.isEmpty(word) ? "-1" : word);
            } else {
                p.put("Id", TextUtils.isEmpty(word) ? "" : word);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        p.put("staffAdmin", App.getInstance().getUser().getStaffAdmin());
        // Concatenating with "" turns the group id into a String whatever its type, so 12 is sent
        // as "12".
        p.put("agroup_id", "" + App.getInstance().getUser().getAgroupId());
        p.put("page", pageHelper.currentPage());
        p.put("pageSize", pageHelper.getPageSize());
        p.put("device", "3");
        return p;
    }

    @Override
    protected String getApiPath() {
        return mUrl;
    }

    @Override
    public TypeReference getSubPojoType() {
        return new TypeReference<DataList<VideoSpaceEntity>>(){};
    }

    /**
     * Sets the endpoint that getApiPath returns. The last call before the request is sent decides
     * where it goes.
     */
    public void setHttpUrl(String url) {
        mUrl = url;
    }
}
