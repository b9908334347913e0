/*
 * Posts a comment or reply to comment.php with action appSend and reads the reply as a
 * CommentEntity. The caller passes four strings in a fixed order, and the user id and type come
 * from App.getInstance().
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CommentEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class PostCommentRequest extends BaseDataModel<CommentEntity> {


    public PostCommentRequest(String path, Object... params) {
        super(path, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // The argument order is cid, type, content, replyId, which differs from the order the keys
        // are put. Because all four are strings, swapping two of them sends values under the wrong
        // keys without any error.
        String cid = (String) mParams[0];
        String type = (String) mParams[1];
        String content = (String) mParams[2];
        String replyId = (String) mParams[3];
        Map<String, String> params = new HashMap<>();
        params.put("action", "appSend");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("comment_type", type);
        params.put("comment_cid", cid);
        params.put("content", content);
        params.put("replyId", replyId);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/apps/comment.php";
    }
}
