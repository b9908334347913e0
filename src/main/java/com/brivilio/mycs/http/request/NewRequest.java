/*
 * Asks index.php with action "tips" for a NewMsgEntity, sending the current user's id and type
 * taken from App.getInstance(). It reads nothing from mParams, so no arguments are needed after
 * the path.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.NewMsgEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class NewRequest extends BaseDataModel<NewMsgEntity> {
    public NewRequest(String path, Object... params) {
        super(path, params);
    }


    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "tips");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());

        return params;

    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/index.php";
    }
}
