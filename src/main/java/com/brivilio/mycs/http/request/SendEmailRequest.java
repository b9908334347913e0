/*
 * Sends a message with a title and content to a receiver through the message endpoint's "send"
 * action, adding the current user's id and type. It goes through BaseDataModel, while the
 * SendMsgBy classes post to the same endpoint and action through BaseRequest.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.MessageSendEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class SendEmailRequest extends BaseDataModel<String> {

    public SendEmailRequest(String tag, Object... params) {
        super(tag, params);
    }

    /**
     * 发送邮件
     */
    @Override
    protected Map<String, String> getParams() {
        MessageSendEntity entity = (MessageSendEntity) mParams[0];
        Map<String, String> params = new HashMap<>();
        params.put("action", "send");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        // toUid comes from the receiver uid on the MessageSendEntity; deptId and memberUid are
        // passed through as given.
        params.put("toUid", entity.getReceiverUid());
        params.put("deptId", entity.getDeptId());
        params.put("memberUid", entity.getMemberUid());
        params.put("content", entity.getContent());
        params.put("title", entity.getTitle());

        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.sample-app.example/android/app/android/message.php";
    }
}
