/*
 * Updates the signed-in user's skill text. It takes one String argument, and the reply is typed as
 * a plain String.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class ChangeGoodAtRequest extends BaseDataModel<String> {

    public ChangeGoodAtRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Only the first argument is read, and it must be a String. A null here is put into the
        // map as is.
        String skill = (String) mParams[0];

        Map<String, String> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("action", "updateSkill");
        map.put("skill",skill);
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/userCenter.php";
    }
}
