/*
 * Unbinds one third-party login type from the current user. It sends action unbind with that type,
 * the user id from App and the device code to the third-party login endpoint.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * 第三方解绑
 * <p/>
 * =========================
 */
public class ThirdUnBindRequest extends BaseDataModel<String> {

	public ThirdUnBindRequest(String apiTag, Object... params) {
		super(apiTag, params);
	}

	@Override protected Map<String, String> getParams() {
		// The only argument is the login type string.
		String loginType = (String) mParams[0];
		Map<String, String> map = new HashMap<>();
		map.put("action", "unbind");
		map.put("loginType", loginType);
		map.put("userId", App.getInstance().getUserId());
		map.put("device", "3");
		return map;
	}

	@Override protected String getApiPath() {
		return "http://api.service.example/android/app/android/AppthirdLogin.php";
	}
}
