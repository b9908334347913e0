/*
 * Posts a monthly statistics query in which the caller chooses the action. One class therefore
 * serves several stats actions that share the same user, type and month parameters.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class StatisticsRequest extends BaseDataModel<String> {

    public StatisticsRequest(String url, Object... params) {
        super(url, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Index 0 is sent as the action exactly as given, and index 1 as the month; both must be
        // Strings.
        String actionType = (String) mParams[0];
        String month = (String) mParams[1];

        Map<String, String> map = new HashMap<>();

        map.put("action", actionType);
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("month", month);
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/stats.php";
    }
}
