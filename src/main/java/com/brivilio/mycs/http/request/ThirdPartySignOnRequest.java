/*
 * Signs on with a third-party token, sending only the device code, access token and open id to the
 * third-party login endpoint, and expects an AccountEntity. It also holds a JPush alias helper
 * with a logging callback.
 */
package com.brivilio.mycs.http.request;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.util.MycsLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ThirdPartySignOnRequest extends BaseDataModel<AccountEntity> {

	public ThirdPartySignOnRequest(String apiTag, Object... params) {
		super(apiTag, params);
	}

	@Override protected Map<String, String> getParams() {

		// The open id is the second argument and the access token the first, even though they are
		// read here in the reverse order.
		String openId = (String) mParams[1];
		String accessToken = (String) mParams[0];
		Map<String, String> map = new HashMap<>();
		map.put("device", "3");
		map.put("accessToken", accessToken);
		map.put("openId", openId);
		return map;

	}

	@Override protected String getApiPath() {
		return "http://api.service.example/android/app/android/AppthirdLogin.php";
	}

	/**
	 * 设置推送别名
	 *
	 * @param alias 别名
	 */
	private void setAlias(String alias) {
		// A null or empty alias is skipped, so JPush is called only with a non-empty alias.
		if (!TextUtils.isEmpty(alias)) {
			JPushInterface.setAlias(App.getContext(), alias, new MyCallBag());
		}
	}

	/**
	 * Callback that only logs the JPush result code, alias and tag set; a null tag set is logged
	 * as an empty string.
	 */
	private class MyCallBag implements TagAliasCallback {

		@Override public void gotResult(int arg0, String arg1, Set<String> arg2) {

			MycsLog.info("推送回调：arg0 = " + arg0 + ", arg1 = " + arg1 + ", arg2 = " + (arg2 != null ? arg2.toString() : ""));
		}
	}
}
