/*
 * Fetches the details of one sent message from message.php with action sendDetail and reads them
 * into an OutMessageEntity. The only argument is the message id string at mParams[0], which is
 * sent as msgId together with the current user's id and type.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.OutMessageEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class OutboxMsgDetailRequest extends BaseDataModel<OutMessageEntity> {

    public OutboxMsgDetailRequest(String path, Object... params) {
        super(path, params);
    }


    @Override
    protected Map<String, String> getParams() {
        String mId = (String) mParams[0];
        Map<String, String> params = new HashMap<>();
        params.put("action", "sendDetail");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("msgId", mId);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/message.php";
    }


}
