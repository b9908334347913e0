/*
 * Sends an audit decision on one application and keeps the reply as a String. getParams expects
 * three Strings in order: the record id, the audit value and a reason. It adds the current user's
 * id and type from App.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：申请服务认证
 */
public class MemberAuditRequest extends BaseDataModel<String> {

    public MemberAuditRequest(String method, Object... params) {
        super(method, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "audit");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        String id = (String) mParams[0];
        String audit = (String) mParams[1];
        String reason = (String) mParams[2];
        params.put("id", id);
        params.put("audit", audit);
        // reason is sent even when null or empty, and nothing in this class checks the audit
        // value.
        params.put("reason", reason);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/member.php";
    }
}
