/*
 * Requests the current user's view of one task from the task endpoint and expects a TaskEntity
 * back. It uses the caller's task id, sort and an optional member task id.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.TaskEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * 任务具体信息
 * <p/>
 * =========================
 */
public class TaskDetailsRequest extends BaseDataModel<TaskEntity> {

	public TaskDetailsRequest(String apiTag, Object... params) {
		super(apiTag, params);
	}

	@Override protected Map<String, String> getParams() {
		Map<String, String> map = new HashMap<>();
		String taskId = (String) mParams[0];
		String sort = (String) mParams[1];
		String memberTaskId = (String) mParams[2];
		map.put("action", "userDetail");
		map.put("userId", App.getInstance().getUserId());
		map.put("userType", App.getInstance().getUser().getType());
		map.put("taskId",  taskId);
		map.put("sort",  sort);
		// memberTaskId is sent only when it is non-null and non-empty. Callers without one may
		// pass null or an empty string, and the key is then left out.
		if(memberTaskId != null && !memberTaskId.equals("")){
			map.put("memberTaskId",  memberTaskId);
		}
		map.put("device", "3");
		return map;
	}

	@Override protected String getApiPath() {
		return "http://api.service.example/android/app/android/task.php";
	}
}
