/*
 * Sends an add-collect action to the collection endpoint with the current user id and three
 * caller-supplied strings. The reply is declared as a plain String.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class AddCollectRequest extends BaseDataModel<String> {

    public AddCollectRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams must hold type, id and collect in that order, all Strings; fewer than three
        // entries throws ArrayIndexOutOfBoundsException and another type throws
        // ClassCastException.
        String type = (String) mParams[0];
        String id = (String) mParams[1];
        String collect = (String) mParams[2];
        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId());
        map.put("action", "addCollect");
        map.put("type", type);
        map.put("id", id);
        map.put("collect", collect);
        return map;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/collection.php";
    }
}
