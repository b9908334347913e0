/*
 * Sets up a paged request to the message endpoint for the tipsData action, listing unread messages
 * for the current user and user type.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.UnreadMsgEntity;
import com.brivilio.mycs.http.PageDataModel;

import java.util.HashMap;
import java.util.Map;

public class GetUnreadMsgListRequest extends PageDataModel<DataList<UnreadMsgEntity>> {

    public GetUnreadMsgListRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<UnreadMsgEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        // No page or pageSize fields are added here, and the constructor's params are not read.
        HashMap<String ,String> params = new HashMap<>();
        params.put("action","tipsData");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType",App.getInstance().getUser().getType());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medlearn.example/android/app/android/message.php";
    }
}
