/*
 * Requests the detail of one course within a task from the course endpoint. It sends the task id
 * as task_id and the second argument as id, with the current user's uid, type and device code.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.TrainCommonEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * 任务课程详情
 * <p/>
 * =========================
 */
public class TrainCommonDetalRequest extends BaseDataModel<TrainCommonEntity> {

	public TrainCommonDetalRequest(String apiTag, Object... params) {
		super(apiTag, params);
	}

	@Override protected Map<String, String> getParams() {
		String taskId = (String) mParams[0];
		// The second argument is named sopId here and sent under the key id.
		String sopId = (String) mParams[1];
	/*
	userType, action, userId, task_id, id
	*/
		Map<String, String> map = new HashMap<>();
		map.put("action", "detail");
		map.put("userId", App.getInstance().getUser().getUid());
		map.put("userType", App.getInstance().getUser().getType());
		map.put("task_id", taskId);
		map.put("id", sopId);
		map.put("device", "3");
		return map;
	}

	@Override protected String getApiPath() {
		return "http://api.service.example/android/app/android/course.php";
	}
}
