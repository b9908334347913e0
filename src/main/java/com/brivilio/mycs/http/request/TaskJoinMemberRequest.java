/*
 * Fetches one page of members who joined a task, combining the current user, a PageHelper and a
 * RequestFilter. The reply is decoded as a DataList of TaskJoinMemberEntity.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.TaskJoinMemberEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

/*
 *
 * 获取任务参与成员
 * =========================
 */
public class TaskJoinMemberRequest extends PageDataModel<DataList<TaskJoinMemberEntity>> {

	public TaskJoinMemberRequest(String apiTag, Object... params) {
		super(apiTag, params);
	}

	@Override protected Map<String, String> getParams() {
		PageHelper helper = (PageHelper) mParams[0];
		Map<String, String> map = new HashMap<>();
		map.put("userId", App.getInstance().getUserId());
		map.put("userType", App.getInstance().getUser().getType());
		map.put("action", "users");
		map.put("page", helper.currentPage());
		map.put("pageSize", helper.getPageSize());
		// The second argument must be a RequestFilter. Its taskId is always put, even when null,
		// while passed is added only when non-null, so a null passed omits that key.
		RequestFilter filte = (RequestFilter)mParams[1];
		map.put("taskId", filte.taskId);
		if(filte.passed != null){
			map.put("passed", filte.passed);
		}
		return map;
	}

	/**
	 * Caller-filled holder for the member query: taskId selects the task, and passed, when
	 * non-null, is forwarded as the passed field.
	 */
	public static class RequestFilter{
		public String passed;
		public String taskId;
	}

	@Override protected String getApiPath() {
		return "http://api.service.example/android/app/android/task.php";
	}

	@Override protected TypeReference getSubPojoType() {
		return new TypeReference<DataList<TaskJoinMemberEntity>>() {
		};
	}
}
