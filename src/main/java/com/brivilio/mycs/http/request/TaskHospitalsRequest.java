/*
 * Asks the task endpoint for the hospitals attached to one task. It sends action hosPants with the
 * caller's task id and task type, plus the current user's id and type.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.TaskHospitals;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * 获取任务医院
 * <p/>
 * =========================
 */
public class TaskHospitalsRequest extends BaseDataModel<TaskHospitals> {

	public TaskHospitalsRequest(String apiTag, Object... params) {
		super(apiTag, params);
	}

	@Override protected Map<String, String> getParams() {
		Map<String, String> map = new HashMap<>();
		// Arguments are positional, task id first and task type second, and both are cast to
		// String.
		String taskId = (String) mParams[0];
		String taskType = (String) mParams[1];
		map.put("action", "hosPants");
		map.put("userId", App.getInstance().getUserId());
		map.put("userType", App.getInstance().getUser().getType());
		map.put("taskId",  taskId);
		map.put("taskType",  taskType);
		map.put("device", "3");
		return map;
	}

	@Override protected String getApiPath() {
		return "http://api.service.example/android/app/android/task.php";
	}
}
