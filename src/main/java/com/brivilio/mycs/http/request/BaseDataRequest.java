/*
 * Requests a doctor's index data from the doctor API with the doctorIndex action and a doctor uid
 * from the caller, declaring BaseDataEntity as the result type.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.entity.BaseDataEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class BaseDataRequest extends BaseDataModel<BaseDataEntity> {
    public BaseDataRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> paramsMap = new HashMap<>();
        // mParams[0] must be the doctor uid as a String; no current-user fields are sent with this
        // request.
        String doctorUid = (String) mParams[0];
        paramsMap.put("action", "doctorIndex");
        paramsMap.put("doctorUid", doctorUid);
        return paramsMap;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/doctorApi.php";
    }
}
