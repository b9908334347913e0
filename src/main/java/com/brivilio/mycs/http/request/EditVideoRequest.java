/*
 * Updates the title and description of one video through the editVideo action, sending the current
 * user id and a fixed device value, and expects a String reply.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class EditVideoRequest extends BaseDataModel<String> {

    private String mUrl = "";

    public EditVideoRequest(String apiName, Object... params) {
        super(apiName, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Three String arguments are required in this order: video id, title, description; fewer
        // throw ArrayIndexOutOfBoundsException.
        String videoId = (String) mParams[0];
        String title = (String) mParams[1];
        String describe = (String) mParams[2];
        Map<String, String> params = new HashMap<>();
        params.put("action", "editVideo");
        params.put("userId", App.getInstance().getUserId());
        params.put("videoId", videoId);
        params.put("title", title);
        // A null title or description goes into the map as a null value.
        params.put("describe", describe);
        params.put("device", "3");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://platform.service.example/android/app/android/video.php";
    }

    public void setHttpUrl(String httpUrl) {
        mUrl = httpUrl;
    }

}
