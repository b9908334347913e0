/*
 * Posts a new top-level comment on a target and maps the reply to a CommentCell. The caller passes
 * the target id, the target type, the content and toEid, all Strings, in that order.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CommentCell;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class CommentRequest extends BaseDataModel<CommentCell> {

    public CommentRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        String target_id = (String) mParams[0];
        String target_type = (String) mParams[1];
        String content = (String) mParams[2];
        String toEid = (String) mParams[3];

        Map<String, String> map = new HashMap<>();
        map.put("action", "add");
        map.put("userId", App.getInstance().getUserId());
        map.put("target_type", target_type);
        map.put("target_id", target_id);
        map.put("content", content);
        map.put("toEid",toEid);
        // toUid is always the fixed string "0" here, whereas CommentItemRequest takes it from its
        // TargetEntity.
        map.put("toUid","0");
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/comment.php";
    }
}
