/*
 * Sets or clears a collect mark on an item for the signed-in user. The reply is typed as a plain
 * String. The caller passes the id, the type and the collect value, all as Strings.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class CollectVideoRequest extends BaseDataModel<String> {

    public CollectVideoRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // The arguments arrive as id, type, collect, but are put into the map in a different
        // order, which has no effect on the HashMap.
        String id = (String)mParams[0];
        String type = (String)mParams[1];
        String collect = (String)mParams[2];

        Map<String, String> map = new HashMap<>();
        map.put("action","addCollect");
        map.put("userId", App.getInstance().getUserId());
        map.put("type",type);
        map.put("id",id);
        map.put("collect",collect);
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/sop.php";
    }
}
