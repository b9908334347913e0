/*
 * Sends the apply action for the current user and reads the reply as a MemberApplyEntity. No
 * positional arguments are read; user id and type come from the App singleton when getParams runs,
 * so a user must already be set there.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.MemberApplyEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：申请认证
 */
public class MemberApplyRequest extends BaseDataModel<MemberApplyEntity> {

    public MemberApplyRequest(String method, Object... params) {
        super(method, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "apply");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/member.php";
    }
}
