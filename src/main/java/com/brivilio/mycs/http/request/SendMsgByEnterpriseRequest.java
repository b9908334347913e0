/*
 * Sends a message for enterprise-like accounts, which SendMsgRequestFactory defines as enterprise,
 * department manager, commission or training base. It posts deptId and the receiver's name along
 * with the title and content.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.MessageSendEntity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SendMsgByEnterpriseRequest extends BaseRequest<String> {

    public SendMsgByEnterpriseRequest(Context context, String tag) {
        super(context, tag);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.sample-app.example/android/app/android/message.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... params) {

        MessageSendEntity entity = (MessageSendEntity) params[0];
        Map<String, String> map = new HashMap<>();
        map.put("action", "send");
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("toUid", entity.getReceiverUid());
        map.put("deptId", entity.getDeptId());
        map.put("title", entity.getTitle());
        map.put("content", entity.getContent());
        // The receiver's display name is sent as "username"; this variant does not send memberUid
        // or gradeId.
        map.put("username", entity.getReceiverName());

        return map;
    }

    @Override
    protected String parse(JSONObject object) {
        return getContext().getString(R.string.succeed_send_message);
    }
}
