/*
 * Binds a third-party account by posting its access token, open id, user name and login type to
 * the third-party login endpoint. The reply is kept as a plain String.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * 第三方绑定
 * <p/>
 * =========================
 */
public class ThirdBindRequest extends BaseDataModel<String> {

	public ThirdBindRequest(String apiTag, Object... params) {
		super(apiTag, params);
	}

	@Override protected Map<String, String> getParams() {
		// Argument order is access token, open id, third-party user name, then login type; no user
		// id is sent here.
		String accessToken = (String) mParams[0];
		String openId = (String) mParams[1];
		String thusername = (String) mParams[2];
		String loginType = (String) mParams[3];
		Map<String, String> map = new HashMap<>();
		map.put("accessToken", accessToken);
		map.put("loginType", loginType);
		map.put("openId", openId);
		map.put("thusername", thusername);
		map.put("device", "3");
		return map;
	}

	@Override protected String getApiPath() {
		return "http://api.service.example/android/app/android/AppthirdLogin.php";
	}
}
