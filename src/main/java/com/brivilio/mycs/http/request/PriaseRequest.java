/*
 * Builds the same changePraise form for comment.php as PraiseRequest and also reads the reply as a
 * String. The single argument at mParams[0] must be a TargetEntity; its type and id are sent as
 * target_type and target_id with the user id.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.TargetEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class PriaseRequest extends BaseDataModel<String> {
    public PriaseRequest(String path, Object... params) {
        super(path, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        TargetEntity mTargetEntity = (TargetEntity) mParams[0];
        map.put("action", "changePraise");
        map.put("userId", App.getInstance().getUserId());
        map.put("target_type", mTargetEntity.getType());
        map.put("target_id", mTargetEntity.getId());
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/comment.php";
    }
}
