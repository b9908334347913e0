/*
 * Loads a department tree and flattens it into a DepartmentsEntity that holds four separate tiers.
 * getMapParams shapes the query from the current account: department managers add a sort value,
 * and a true first argument limits the result to the account's own group. parse walks the nested
 * list and children arrays to a depth of four. It parses each node with
 * SelectReceiverEntity.parseDepartmentsResponse and links every node below the top tier to its
 * parent's id.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.DepartmentsEntity;
import com.brivilio.mycs.entity.SelectReceiverEntity;
import com.brivilio.mycs.util.MycsLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StationRequest extends BaseRequest<DepartmentsEntity> {

    public StationRequest(Context context, String tag) {
        super(context, tag);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.example/android/app/android/department.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... args) {
        // The account is fetched once and reused below, so it must be non-null.
        AccountEntity accountEntity = App.getInstance().getUser();

        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", accountEntity.getType());

        if (accountEntity.isDepartManager()) {
            map.put("sort", "sendtask");
        }

        // args[0] must be a Boolean. A null or missing first argument throws before action and
        // device are added.
        boolean isOnlyCurrentUser = (boolean) args[0];
        if (isOnlyCurrentUser) {
            map.put("agroup_id", accountEntity.getAgroupId());
        }

        map.put("action", "getDept");
        map.put("device", "3");
        return map;
    }

    @Override
    protected DepartmentsEntity parse(JSONObject response) {

        // The entity is created before parsing, so a reply without a list key yields an empty
        // entity rather than null.
        DepartmentsEntity entity = new DepartmentsEntity();

        try {
            if (response.has("list")) {
                JSONArray members = response.getJSONArray("list");
                int memberLength = members.length();

                for (int i = 0; i < memberLength; i++) {
                    JSONObject memberItem = members.getJSONObject(i);
                    // Top-tier nodes use the one-argument overload and are given no parent id.
                    SelectReceiverEntity headItem = SelectReceiverEntity.parseDepartmentsResponse(memberItem);
                    entity.addFirstLevelItem(headItem);

                    if (memberItem.has("children")) {
                        JSONArray childItems = memberItem.getJSONArray("children"); // 二级部门
                        int childItemsLength = childItems.length();

                        for (int j = 0; j < childItemsLength; j++) {
                            JSONObject childItem = childItems.getJSONObject(j);
                            // Each lower tier passes 1, 2 or 3 together with the id of its
                            // enclosing node. For example, A in list, with child B, grandchild C
                            // and great-grandchild D, adds A to the first tier, B with 1 and A's
                            // id, C with 2 and B's id, and D with 3 and C's id.
                            SelectReceiverEntity childData = SelectReceiverEntity.parseDepartmentsResponse(childItem, 1, headItem.getId());
                            entity.addSecondLevelItem(childData);

                            if (childItem.has("children")) {
                                JSONArray grandlistData = childItem.getJSONArray("children"); // 三级部门
                                int grandlistLength = grandlistData.length();

                                for (int k = 0; k < grandlistLength; k++) {
                                    JSONObject grand = grandlistData.getJSONObject(k);
                                    SelectReceiverEntity grandEntity = SelectReceiverEntity.parseDepartmentsResponse(grand, 2, childData.getId());
                                    entity.addThirdLevelItem(grandEntity);

                                    if (grand.has("children")) {
                                        // The children of fourth-tier nodes are never read, so any
                                        // deeper branches are dropped.
                                        JSONArray element = grand.getJSONArray("children"); // 四级部门
                                        int ItemLength = element.length();

                                        for (int w = 0; w < ItemLength; w++) {
                                            JSONObject item = element.getJSONObject(w);
                                            SelectReceiverEntity elementEntity = SelectReceiverEntity.parseDepartmentsResponse(item, 3, grandEntity.getId());
                                            entity.addFourLevelItem(elementEntity);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException stops parsing at the node that raised it. The message is logged, and
            // the tiers filled up to that point are returned.
            MycsLog.e(e.getMessage());
        }

        return entity;
    }
}
