/*
 * Posts a comment described by a single TargetEntity for the signed-in user. The reply is typed as
 * a plain String.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.TargetEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class CommentItemRequest extends BaseDataModel<String> {

    public CommentItemRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {

        // Every comment field, including reply_id and both recipient ids, comes from this one
        // entity. Its type and id are sent as target_type and target_id.
        TargetEntity param = (TargetEntity) mParams[0];

        Map<String, String> map = new HashMap<>();
        map.put("action", "add");
        map.put("userId", App.getInstance().getUserId());
        map.put("content", param.getContent());
        map.put("toUid", param.getToUid());
        map.put("toEid", param.getToEid());
        map.put("target_type", param.getType());
        map.put("target_id", param.getId());
        map.put("reply_id", param.getReply_id());
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/comment.php";
    }
}
