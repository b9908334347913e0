/*
 * Sends a praise action for one item to the shared comment endpoint. It uses the same fields as
 * the collect request: target id, target_type 7, and the current user's uid and type.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class TalkHealthPraiseRequest  extends BaseDataModel<String>{

        public TalkHealthPraiseRequest(String apiTag, Object... params) {
            super(apiTag, params);
        }

        @Override protected Map<String, String> getParams() {
            //action, target_id, target_type, userId
            String target_id = (String) mParams[0];
            Map<String, String> map = new HashMap<>();
            map.put("action", "praise");
            map.put("target_id", target_id);
            map.put("target_type", "7");
            map.put("userId", App.getInstance().getUser().getUid());
            map.put("userType", App.getInstance().getUser().getType());
            return map;

        }

        @Override protected String getApiPath() {
            return "http://api.service.example/app/android/commentForAll.php";
        }
}
