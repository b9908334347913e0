/*
 * Extends BaseRequest, unlike the other requests here. It takes its arguments in getMapParams
 * rather than the constructor, and parse hands back the JSONObject unchanged for the caller to
 * read.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p/>
 * 任务详情
 * <p/>
 * =========================
 */
public class TaskInfoRequest extends BaseRequest<JSONObject> {

	public TaskInfoRequest(Context context, String apiTag) {
		super(context, apiTag);
	}

	@Override protected String getHttpUrl() {
		return "http://api.service.example/android/app/android/task.php";
	}

	@Override protected Map<String, String> getMapParams(Object... params) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "memberTask");
		map.put("userId", App.getInstance().getUserId());
		map.put("userType", App.getInstance().getUser().getType());
		String memberTaskId = (String) params[0];
		// sort is derived from params[1]: null gives common, an empty string gives common, and any
		// other string gives sop. For example, passing "x" yields sop.
		String sort = params[1] != null ? (((String) params[1]).equals("") ? "common" : "sop") : "common";
		map.put("memberTaskId", memberTaskId);
		map.put("sort", sort);
		return map;
	}

	@Override protected JSONObject parse(JSONObject object) {
		return object;
	}
}
