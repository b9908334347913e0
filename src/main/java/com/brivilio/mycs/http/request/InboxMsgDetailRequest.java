/*
 * Asks the message endpoint for the detail of one inbox message, identified by the linkId passed
 * first to the constructor, along with the current user's id and type.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.InboxMessageEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class InboxMsgDetailRequest extends BaseDataModel<InboxMessageEntity> {

    public InboxMsgDetailRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // This throws if the constructor got no arguments or a non-String first argument.
        String linkId = (String)mParams[0];
        Map<String, String> params = new HashMap<>();
        params.put("action", "detail");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType",App.getInstance().getUser().getType());
        params.put("linkId",linkId);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medlearn.example/android/app/android/message.php";
    }
}
