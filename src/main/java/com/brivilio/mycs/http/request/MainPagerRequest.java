/*
 * Builds the request that asks for the office index of the user given as checkUid, with the reply
 * read as a MainPagerEntity. The logged-in user's id comes from the App singleton, and checkUid is
 * the only positional argument.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.MainPagerEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class MainPagerRequest extends BaseDataModel<MainPagerEntity> {
    public MainPagerRequest(String method, Object... params) {
        super(method, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams[0] must be a String, or the cast throws ClassCastException.
        String checkUid = (String) mParams[0];
        Map<String, String> params = new HashMap<>();
        params.put("userId", App.getInstance().getUserId());
        params.put("action", "officeIndex");
        params.put("checkUid", checkUid);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/officeApi.php";

    }
}
