/*
 * Sends a changePraise action to comment.php for one target and reads the reply as a String.
 * mParams[0] must be a TargetEntity, whose type and id become target_type and target_id, and the
 * user id comes from App.getInstance().
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.TargetEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class PraiseRequest extends BaseDataModel<String> {
    public PraiseRequest(String path, Object... params) {
        super(path, params);
    }

    @Override
    protected Map<String, String> getParams() {
        TargetEntity entity = (TargetEntity) mParams[0];
        Map<String, String> params = new HashMap<>();
        params.put("action", "changePraise");
        params.put("userId", App.getInstance().getUserId());
        params.put("target_type", entity.getType());
        params.put("target_id", entity.getId());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/comment.php";
    }
}
