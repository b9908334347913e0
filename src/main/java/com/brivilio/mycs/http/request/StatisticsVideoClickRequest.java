/*
 * Records a click on a video item. It sends the goods id with the current user's uid, type and a
 * fixed device value to a study log endpoint.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class StatisticsVideoClickRequest extends BaseDataModel<String> {

    public StatisticsVideoClickRequest(String url, Object... params) {
        super(url, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Only index 0 is read, and it must be a String.
        String goods_id = (String) mParams[0];

        Map<String, String> map = new HashMap<>();
        map.put("action", "updateViewClick");
        map.put("goodsId", goods_id);
        map.put("device", "3");
        map.put("userId", App.getInstance().getUser().getUid());
        map.put("userType", App.getInstance().getUser().getType());

        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/ios/app/apps/addStudyLog.php";
    }
}
