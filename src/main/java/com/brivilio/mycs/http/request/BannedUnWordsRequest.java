/*
 * Builds an unsilence call for a live chat by putting the channel and user id straight into the
 * URL query. The form map stays empty, and the two fields carry the values from getParams to
 * getApiPath.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 解除直播聊天用户禁言
 */
public class BannedUnWordsRequest extends BaseDataModel<String> {

    /**
     * Both fields start empty and are only filled by getParams, so getApiPath returns a URL with
     * empty liveid and userid until getParams has run.
     */
    private String channel = "";

    private String userId = "";

    public BannedUnWordsRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap<String,String> paramsMap = new HashMap<>();
        // Setting the fields here is what gives getUrl its values; mParams[0] is the channel and
        // mParams[1] the user id.
        channel = (String) mParams[0];
        userId = (String) mParams[1];
        return paramsMap;
    }

    @Override
    protected String getApiPath() {
        return getUrl();
    }

    private String getUrl(){
        return "http://192.168.1.17/unsilent?liveid=" + channel + "&userid=" + userId;
    }
}
