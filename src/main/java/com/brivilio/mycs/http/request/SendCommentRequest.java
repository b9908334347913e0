/*
 * Posts a comment and a score for another user to the evaluation endpoint, sending the current
 * user's id as the author. The reply is typed as a plain String.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.PublishCommentEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class SendCommentRequest extends BaseDataModel<String> {

    public SendCommentRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        PublishCommentEntity entity = (PublishCommentEntity) mParams[0];
        // The map is raw-typed. The score is appended to "" so that a numeric score such as 4 is
        // sent as the string "4".
        Map map = new HashMap<>();

        map.put("action", "add");
        map.put("userId", App.getInstance().getUserId());
        map.put("toUid", entity.getTo_uid());
        map.put("content", entity.getContent());
        map.put("score", entity.getScore()+"");

        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.sample-app.example/android/app/android/doctorEvaluate.php";
    }
}
