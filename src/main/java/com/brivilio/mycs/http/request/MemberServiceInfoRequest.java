/*
 * Asks for the details of one applied service by its id, the only positional argument, and reads
 * the reply as a MemberServiceInfoEntity. The id is sent as given, together with the current
 * user's id and type from App.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.MemberServiceInfoEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：已申请服务的详情
 */
public class MemberServiceInfoRequest extends BaseDataModel<MemberServiceInfoEntity> {

    public MemberServiceInfoRequest(String method, Object... params) {
        super(method, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "detail");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("id", (String) mParams[0]);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/member.php";
    }
}
