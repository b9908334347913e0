/*
 * Asks the member endpoint for the getGrade action with the current user's id and type, and parses
 * the reply into a DepartmentsEntity of up to three levels. parse reads "list" as first-level
 * items, their "children" as the second level and the grandchildren as the third level. Each node
 * is converted with SelectReceiverEntity.parseDepartmentsResponse, and anything nested deeper is
 * not read.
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

public class GetServiceRequest extends BaseRequest<DepartmentsEntity> {

    public GetServiceRequest(Context context, String tag) {
        super(context, tag);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.medlearn.example/android/app/android/member.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... params) {
        String userId = App.getInstance().getUserId();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("userType",App.getInstance().getUser().getType());
        paramsMap.put(
                "action", "getGrade");
        return paramsMap;
    }

    @Override
    protected DepartmentsEntity parse(JSONObject response) {
        // The entity is created before parsing, so a JSON error yields a possibly partial object
        // rather than an exception.
        DepartmentsEntity departmentsEntity = new DepartmentsEntity();
        try {
            // A missing "list" gives an empty result without error.
            if (response.has("list")) {
                JSONArray jsonArray = response.getJSONArray("list");
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    SelectReceiverEntity entity = SelectReceiverEntity.parseDepartmentsResponse(object);
                    departmentsEntity.addFirstLevelItem(entity);

                    if (object.has("children")) {
                        JSONArray array = object.getJSONArray("children");
                        int length2 = array.length();
                        for (int k = 0; k < length2; k++) {
                            JSONObject subObject = array.getJSONObject(k);
                            // Second-level entries are built with depth 1 and the first-level id,
                            // and third-level ones with depth 2 and the second-level id, which
                            // links each node to its parent.
                            SelectReceiverEntity subEntity = SelectReceiverEntity.parseDepartmentsResponse(subObject, 1, entity.getId());
                            departmentsEntity.addSecondLevelItem(subEntity);
                            if (subObject.has("children")) {
                                JSONArray subArray = subObject.getJSONArray("children");
                                int subLength = subArray.length();
                                for (int j = 0; j < subLength; j++) {
                                    JSONObject subObject$ = subArray.getJSONObject(j);
                                    // Example: list [A{children:[B{children:[C]}]}] adds A to the
                                    // first level, B (parent A) to the second and C (parent B) to
                                    // the third.
                                    SelectReceiverEntity subEntity$ = SelectReceiverEntity.parseDepartmentsResponse(subObject$, 2, subEntity.getId());
                                    departmentsEntity.addThirdLevelItem(subEntity$);
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Parsing halts at the first JSONException, and items already added are kept.
            MycsLog.e(e.getMessage());
        }
        return departmentsEntity;
    }
}
