/*
 * Fetches the category tree for the signed-in user and maps the JSON reply into a CategroyEntity
 * by hand with org.json. It overrides three hooks of BaseRequest: the endpoint, the form fields,
 * and parse. parse turns each element of the reply's list array into a CategroyPlatformEntity, and
 * that element's children array into CellItem rows.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CategroyEntity;
import com.brivilio.mycs.entity.CategroyPlatformEntity;
import com.brivilio.mycs.entity.CellItem;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryRequest extends BaseRequest<CategroyEntity> {

    public CategoryRequest(Context context, String tag) {
        super(context, tag);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.example/android/app/android/getCatExtra.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... args) {
        // args is never read. The fields come only from the App singleton's user id and fixed
        // values, so every call sends the same map for a given user.
        Map<String, String> params = new HashMap<>();
        params.put("userId", App.getInstance().getUserId());
        params.put("action", "getCategory");
        params.put("device", "3");
        return params;
    }

    @Override
    protected CategroyEntity parse(JSONObject response) {
        CategroyEntity result = new CategroyEntity();

        try {
            MycsLog.info("jsonData:" + response.toString());

            // A reply without a list key returns an entity whose infos were never set, rather than
            // throwing.
            if (response.has("list")) {
                JSONArray dataArray = response.getJSONArray("list");

                ArrayList<CategroyPlatformEntity> infos = new ArrayList<>();
                // Server order is kept: element i of list becomes element i of infos.
                for (int i = 0; i < dataArray.length(); i++) {
                    CategroyPlatformEntity info = new CategroyPlatformEntity();

                    JSONObject dataArrayItem = dataArray.getJSONObject(i);
                    info.setId(HttpUtil.getString(dataArrayItem, "id"));
                    info.setState(HttpUtil.getString(dataArrayItem, "state"));
                    info.setThisId(HttpUtil.getString(dataArrayItem, "thisId"));
                    info.setText(HttpUtil.getString(dataArrayItem, "text"));

                    // A new cell list is attached even when children is absent, so every platform
                    // entry gets a non-null list, possibly empty.
                    ArrayList<CellItem> cells = new ArrayList<>();
                    if (dataArrayItem.has("children")) {
                        JSONArray child = dataArrayItem.getJSONArray("children");
                        for (int j = 0; j < child.length(); j++) {
                            JSONObject childItem = child.getJSONObject(j);
                            CellItem cellItem = new CellItem();
                            cellItem.setText(HttpUtil.getString(childItem, "text"));
                            // Child ids are read with getInt, while the platform-level id stays a
                            // String.
                            cellItem.setId(HttpUtil.getInt(childItem, "id"));

                            cells.add(cellItem);
                        }
                    }

                    info.setCells(cells);
                    infos.add(info);
                }
                // infos is set only after the whole array has parsed. If getJSONArray or
                // getJSONObject throws on a malformed element, control jumps to the catch, and the
                // entity is returned without infos.
                result.setInfos(infos);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
