/*
 * Loads one agency's member detail through BaseRequest instead of BaseDataModel. getMapParams
 * builds the form fields from its varargs, and parse turns the JSON reply into a
 * MemberInfoQiyeEntity by hand with org.json. The reply carries two arrays of service items,
 * "list" and "gradeList". Both are parsed with the same per-item rules, into serviceList and
 * jigouServiceList respectively.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.MemberInfoQiyeEntity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：我的企业 认证
 */
public class MemberInfoCompanyRequest extends BaseRequest<MemberInfoQiyeEntity> {
    public MemberInfoCompanyRequest(Context context, String flag) {
        super(context, flag);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.example/android/app/android/member.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... params) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("action", "detail");
        map_params.put("userId", App.getInstance().getUserId());
        map_params.put("userType", App.getInstance().getUser().getType()); //用户类型
        // The first vararg is sent as agencyId and must be a String.
        String itemType = (String) params[0];
        map_params.put("agencyId", itemType);
        return map_params;
    }

    @Override
    protected MemberInfoQiyeEntity parse(JSONObject response) {
        // The entity is created before parsing, so whatever was read before a JSONException is
        // still returned.
        MemberInfoQiyeEntity entity = new MemberInfoQiyeEntity();
        try {
            // getString throws JSONException when a key is absent, so introduction, realname and
            // avatar are required; a missing one ends parsing and leaves every later field at its
            // default.
            entity.introduction = response.getString("introduction");
            entity.realname = response.getString("realname");
            entity.avatar = response.getString("avatar");

            // passTotal is optional and is checked with has before it is read.
            if (response.has("passTotal")) {
                entity.passTotal = response.getString("passTotal");
            }

            // list is required; if it is absent, getJSONArray throws and neither array is parsed.
            JSONArray list = response.getJSONArray("list");
            for (int i = 0; i < list.length(); i++) {
                JSONObject object = list.getJSONObject(i);
                MemberInfoQiyeEntity.ServiceEntity serviceEntity = new MemberInfoQiyeEntity.ServiceEntity();
                // detail, audit, gradeId, gradeName and money are required in every item. One
                // missing field aborts the whole parse: items already added stay, while later
                // items and all of gradeList are lost.
                serviceEntity.detail = object.getString("detail");
                serviceEntity.audit = object.getString("audit");
                serviceEntity.gradeId = object.getString("gradeId");
                serviceEntity.gradeName = object.getString("gradeName");
                serviceEntity.money = object.getString("money");
                if (object.has("staff")) {
                    serviceEntity.staff = object.getString("staff");
                }
                if (object.has("year")) {
                    serviceEntity.year = object.getString("year");
                }
                // auditTime and expireTime fall back to empty strings when absent, whereas staff
                // and year keep whatever default the entity gives them.
                if (object.has("auditTime")) {
                    serviceEntity.auditTime = object.getString("auditTime");
                } else {
                    serviceEntity.auditTime = "";
                }
                if (object.has("expireTime")) {
                    serviceEntity.expireTime = object.getString("expireTime");
                } else {
                    serviceEntity.expireTime = "";
                }
                entity.serviceList.add(serviceEntity);
            }

            // Uses the same per-item rules as list but fills jigouServiceList, so a change to the
            // item format has to be made in both loops.
            JSONArray list2 = response.getJSONArray("gradeList");
            for (int i = 0; i < list2.length(); i++) {
                JSONObject object = list2.getJSONObject(i);
                MemberInfoQiyeEntity.ServiceEntity serviceEntity = new MemberInfoQiyeEntity.ServiceEntity();
                serviceEntity.detail = object.getString("detail");
                serviceEntity.audit = object.getString("audit");
                serviceEntity.gradeId = object.getString("gradeId");
                serviceEntity.gradeName = object.getString("gradeName");
                serviceEntity.money = object.getString("money");
                if (object.has("staff")) {
                    serviceEntity.staff = object.getString("staff");
                }
                if (object.has("year")) {
                    serviceEntity.year = object.getString("year");
                }
                if (object.has("auditTime")) {
                    serviceEntity.auditTime = object.getString("auditTime");
                } else {
                    serviceEntity.auditTime = "";
                }
                if (object.has("expireTime")) {
                    serviceEntity.expireTime = object.getString("expireTime");
                } else {
                    serviceEntity.expireTime = "";
                }
                entity.jigouServiceList.add(serviceEntity);
            }
        } catch (JSONException e) {
            // Parse errors are only printed, so the caller gets an entity without any sign of
            // whether it was read completely.
            e.printStackTrace();
        }
        return entity;
    }
}
