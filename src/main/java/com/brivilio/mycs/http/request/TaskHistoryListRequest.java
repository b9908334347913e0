/*
 * Fetches one page of the current user's task history with action bill, taking only a PageHelper
 * from the caller. getSubPojoType decodes the reply as a DataList of TaskResultEntity.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.TaskResultEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * 任务历史列表
 * <p/>
 * =========================
 */
public class TaskHistoryListRequest extends PageDataModel<DataList<TaskResultEntity>> {

	public TaskHistoryListRequest(String apiTag, Object... params) {
		super(apiTag, params);
	}

	@Override protected Map<String, String> getParams() {
		PageHelper helper = (PageHelper) mParams[0];
		Map<String, String> map = new HashMap<>();
		map.put("action", "bill");
		// The user id comes from App.getUserId, while page and pageSize are read from the helper
		// at the moment getParams runs.
		map.put("userId", App.getInstance().getUserId());
		map.put("page", helper.currentPage());
		map.put("pageSize", helper.getPageSize());
		return map;
	}

	@Override protected String getApiPath() {
		return "http://api.service.example/android/app/apps/myTaskHistory.php";
	}

	@Override
	protected TypeReference getSubPojoType() {
		return new TypeReference<DataList<TaskResultEntity>>() {
		};
	}
}
