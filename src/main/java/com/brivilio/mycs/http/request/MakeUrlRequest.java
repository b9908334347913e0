/*
 * Sends one URL string to the server and reads the reply as AdParamEntity. getParams copies
 * mParams[0] into the url field alongside action index, and reads no other argument.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.entity.AdParamEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：获取广告参数
 */
public class MakeUrlRequest extends BaseDataModel<AdParamEntity> {

    public MakeUrlRequest(String method, Object... params) {
        super(method, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "index");
        // A null first argument is put into the map as a null value; a non-String argument throws
        // ClassCastException.
        params.put("url", (String) mParams[0]);
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/app/android/makeUrl.php";
    }

}
