/*
 * Asks the update endpoint for the latest release info and maps it to UpdateInfoEntity.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.entity.UpdateInfoEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class CheckUpdateRequest extends BaseDataModel<UpdateInfoEntity> {

    public CheckUpdateRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Only fixed values are sent. Constructor params are never read, so any arguments, or
        // none, may be passed.
        Map<String, String> map = new HashMap<>();
        map.put("typ","1");
        map.put("action","latest");
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/apps/svn.php";
    }
}
