/*
 * Fetches the department tag tree from department.php with action getTags and flattens it into a
 * DepartmentsEntity. getMapParams uses none of its arguments. parse walks up to three nested
 * levels of children and passes each node to SelectReceiverEntity.parseDepartmentsResponse, giving
 * second- and third-level nodes their depth and their parent's id.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DepartmentsEntity;
import com.brivilio.mycs.entity.SelectReceiverEntity;
import com.brivilio.mycs.util.MycsLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PositionSelectRequest extends BaseRequest<DepartmentsEntity> {

    public PositionSelectRequest(Context context, String action) {
        super(context, action);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.example/android/app/android/department.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... object) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        params.put("action", "getTags");
        params.put("device", "3");
        return params;
    }

    @Override
    protected DepartmentsEntity parse(JSONObject json) {
        DepartmentsEntity department = new DepartmentsEntity();
        try {
            // A reply without the list key returns an empty DepartmentsEntity.
            if (json.has("list")) {
                JSONArray first = json.getJSONArray("list");
                for (int i = 0, j = first.length(); i < j; i++) {
                    JSONObject firstItem = first.getJSONObject(i);
                    // Each node is added to its level before its children are read, so a parent is
                    // kept in the entity even if its children fail to parse.
                    SelectReceiverEntity firstEntity = SelectReceiverEntity.parseDepartmentsResponse(firstItem);
                    department.addFirstLevelItem(firstEntity);
                    // Descent stops at nodes without children, and nesting deeper than three
                    // levels is not read.
                    if (!firstItem.has("children")) continue;
                    JSONArray second = firstItem.getJSONArray("children");
                    for (int ii = 0, jj = second.length(); ii < jj; ii++) {
                        JSONObject secondItem = second.getJSONObject(ii);
                        // Level 1 and the first-level entity's id link this node to its parent.
                        // For example, for list [A with children [B with children [C]]], B gets
                        // level 1 and A's id, and C gets level 2 and B's id.
                        SelectReceiverEntity secondEntity =
                                SelectReceiverEntity.parseDepartmentsResponse(secondItem, 1, firstEntity.getId());
                        department.addSecondLevelItem(secondEntity);
                        if (!secondItem.has("children")) continue;
                        JSONArray third = secondItem.getJSONArray("children");
                        for (int iii = 0, jjj = third.length(); iii < jjj; iii++) {
                            JSONObject thirdItem = third.getJSONObject(iii);
                            SelectReceiverEntity thirdEntity =
                                    SelectReceiverEntity.parseDepartmentsResponse(thirdItem, 2, secondEntity
                                            .getId());
                            department.addThirdLevelItem(thirdEntity);
                        }
                    }
                }
            }
        } catch (JSONException e) {

            // Errors are logged, and whatever was added before the failure is returned.
            MycsLog.e(e.getMessage());

        }

        return department;
    }
}
