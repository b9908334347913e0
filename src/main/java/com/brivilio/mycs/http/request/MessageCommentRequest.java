/*
 * Requests one page of comments as a DataList of CommunicateEntity. It chooses between two server
 * actions according to the target type. getParams expects a PageHelper and two Strings, type and
 * targetType, in that order.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CommunicateEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：获取互动评论信息
 */
public class MessageCommentRequest extends PageDataModel<DataList<CommunicateEntity>> {

    public MessageCommentRequest(String method, Object... params) {
        super(method, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<CommunicateEntity>>() {};
    }

    @Override
    protected Map<String, String> getParams() {
        PageHelper helper = (PageHelper) mParams[0];
        String type = (String)mParams[1];
        String targetType =  (String)mParams[2];
        Map params = new HashMap<String, String>();
        params.put("type", type);
        params.put("page", helper.currentPage());
        params.put("pageSize", helper.getPageSize());
        params.put("userId", App.getInstance().getUserId());
        // targetType must be non-null, since equals is called on it. When it is "3", only the
        // evaluate action is added, with no target_type or device. Any other value, say "1", sends
        // getCommentList with target_type=1 and device=3.
        if (targetType.equals("3")) { //医生，取评论列表
            params.put("action", "getDoctorEvaluate");
        } else {
            params.put("action", "getCommentList");
            // Prefixing "" turns the value into a String; targetType is already a String here, so
            // the text is unchanged.
            params.put("target_type", "" + targetType);
            params.put("device", "3");
        }
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/comment.php";
    }

}
