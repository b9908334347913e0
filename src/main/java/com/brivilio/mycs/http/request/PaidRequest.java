/*
 * Posts a payment confirmation to payConfirm.php and reads the reply as a PaidEntity. mParams[0]
 * is the comment type and mParams[1] the buy id; they are sent as comment_type and buy_cid
 * together with the current user's id and type.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.PaidEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class PaidRequest extends BaseDataModel<PaidEntity> {
    public PaidRequest(String path, Object... params) {
        super(path, params);
    }

    @Override
    protected Map<String, String> getParams() {
        String type = (String) mParams[0];
        String buyCID = (String) mParams[1];
        Map<String, String> params = new HashMap<>();
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUser().getType());
        // Concatenating the int 3 with an empty string yields the string "3" that the map
        // requires.
        params.put("device", 3 + "");
        params.put("comment_type", type);
        params.put("buy_cid", buyCID);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/www/payConfirm.php";
    }
}
