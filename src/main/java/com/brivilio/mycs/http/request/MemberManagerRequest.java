/*
 * Fetches one page of managed members through BaseRequest. getMapParams takes a PageHelper and an
 * action String and builds the fields. parse reads the JSON reply into a DataList of
 * MemberManagerEntity. The caller chooses the action, so one class can serve any list action on
 * this endpoint that replies in this shape.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MemberManagerEntity;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.util.MycsLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：我的管理
 */
public class MemberManagerRequest extends BaseRequest<DataList<MemberManagerEntity>> {

    public MemberManagerRequest(Context context, String flag) {
        super(context, flag);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.example/android/app/android/member.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... params) {
        // Arguments are positional: the PageHelper first, the action second; a different order
        // throws ClassCastException.
        PageHelper helper = (PageHelper)params[0];
        String action = (String)params[1];
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("page", helper.currentPage());
        map.put("pageSize", helper.getPageSize());
        return map;
    }

    @Override
    protected DataList<MemberManagerEntity> parse(JSONObject response) {
        DataList<MemberManagerEntity> data = new DataList<>();
        try {
            // total becomes the list's count before any item is read, so the count is set even
            // when the list is missing.
            data.setCount(HttpUtil.getString(response, "total"));
            // A reply without list yields an empty DataList that still carries the count, rather
            // than an error.
            if (response.has("list")) {
                JSONArray list = response.getJSONArray("list");
                int size = list.length();
                JSONObject object = null;
                // Each array element becomes a new item holding uid, name and avatar, added in
                // array order.
                for(int i=0; i< size; i++) {
                    object = list.getJSONObject(i);
                    MemberManagerEntity item = new MemberManagerEntity();
                    item.setUid(HttpUtil.getString(object, "uid"));
                    item.setName(HttpUtil.getString(object, "name"));
                    item.setAvatarUrl(HttpUtil.getString(object, "avatar"));
                    data.addItem(item);
                }
            }
        } catch (JSONException e) {
            // A JSONException is only logged, so items parsed before it stay in the returned list
            // and a partial page reaches the caller.
            MycsLog.e(e.getMessage());
        }
        return data;
    }
}
