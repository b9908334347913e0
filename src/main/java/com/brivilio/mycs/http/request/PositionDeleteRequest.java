/*
 * Deletes department records through department.php with action delDepRecord and reads the reply
 * as a String. mParams[0] is a single String named ids, sent unchanged, so how several ids are
 * joined is up to the caller.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class PositionDeleteRequest extends BaseDataModel<String> {

    public PositionDeleteRequest(String path, Object... params) {
        super(path, params);
    }

    @Override
    protected Map<String, String> getParams() {
        String ids = (String) mParams[0];
        Map<String, String> params = new HashMap<>();
        params.put("action", "delDepRecord");
        params.put("ids", ids);
        params.put("device", "3");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/department.php";
    }
}
