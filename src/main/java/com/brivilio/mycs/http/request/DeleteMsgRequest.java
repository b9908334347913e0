/*
 * Deletes a message link for the current user through the message endpoint's delMsg action,
 * expecting a String reply. The arguments are a String link id and a boolean.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class DeleteMsgRequest extends BaseDataModel<String> {

    public DeleteMsgRequest(String apiName, Object... params) {
        super(apiName, params);
    }

    @Override
    protected Map<String, String> getParams() {
        String linkId = (String) mParams[0];
        // Unboxing a null here throws NullPointerException; when the value is false, no from key
        // is sent at all rather than a different value.
        boolean fromSend = (boolean) mParams[1];
        Map<String, String> params = new HashMap<>();
        params.put("action", "delMsg");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("linkId", linkId);
        if (fromSend)
            params.put("from", "send");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/android/message.php";
    }

}
