/*
 * Requests service info for the member whose uid is the first vararg, along with the current
 * user's id and type. parse hands back the reply JSONObject untouched, so reading its fields is
 * left to the caller.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 描述：会员认证服务列表
 */
public class MemberServiceListRequest extends BaseRequest<JSONObject> {

    public MemberServiceListRequest(Context context, String flag) {
        super(context, flag);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.example/android/app/android/member.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... params) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "memberInfo");
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("uid", (String) params[0]);
        return map;
    }

    @Override
    protected JSONObject parse(JSONObject response) {
        // No copy is made; the caller receives the very object parse was given.
        return response;
    }

}
