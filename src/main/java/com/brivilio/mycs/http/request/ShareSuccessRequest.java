/*
 * Tells the activity endpoint that the current user has shared an activity, sending the activity
 * id from the first parameter with the user id and a fixed action.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 提交分享成功接口
 */
public class ShareSuccessRequest extends BaseDataModel<String> {

	public ShareSuccessRequest(String url, Object... params) {
		super(url, params);
	}

	@Override
	protected Map<String, String> getParams() {
        // Only index 0 is read, and it must be a String or the cast throws.
        String activityId = (String) mParams[0];

		Map<String, String> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId());
        map.put("activityId", activityId);
        map.put("action", "share");

        return map;
	}

    @Override
    protected String getApiPath() {
        return "http://www.example/app/android/activityApi.php";
    }
}
