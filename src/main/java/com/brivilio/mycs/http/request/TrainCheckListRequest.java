package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.ToDoTaskEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * 我的任务列表
 * <p/>
 * =========================
 */
public class TrainCheckListRequest extends PageDataModel<DataList<ToDoTaskEntity>> {

	public TrainCheckListRequest(String apiTag, Object... params) {
		super(apiTag, params);
	}

	@Override
	protected TypeReference getSubPojoType() {
		return new TypeReference<DataList<ToDoTaskEntity>>() {
		};
	}

	@Override protected Map<String, String> getParams() {
		PageHelper helper = (PageHelper) mParams[0];
		// Arguments are PageHelper, then action, then status. The status is sent under the key
		// taskStatus, and the action is passed through as given.
		String action = (String) mParams[1];
		String state = (String) mParams[2];
		Map<String, String> map = new HashMap<>();
		map.put("device", "3");
		map.put("userId", App.getInstance().getUserId());
		map.put("page", helper.currentPage());
		map.put("pageSize", helper.getPageSize());
		map.put("taskStatus", state);
		map.put("action", action);
		return map;
	}

	@Override protected String getApiPath() {
		return "http://api.service.example/android/app/android/myTask.php";
	}
}
