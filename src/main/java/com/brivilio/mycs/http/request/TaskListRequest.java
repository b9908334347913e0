/*
 * Fetches one page of tasks from the task endpoint and decodes the reply as a DataList of
 * TaskListEntity via getSubPojoType. The request mixes the current user's id, type, staff-admin
 * flag and group id with the caller's RequestFilter and an optional keyword. Each getParams call
 * also records the filter's type in the private type field.
 */
package com.brivilio.mycs.http.request;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.TaskListEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * 任务列表
 * <p/>
 * =========================
 */
public class TaskListRequest extends PageDataModel<DataList<TaskListEntity>> {

	/**
	 * String codes that callers place in RequestFilter.type and RequestFilter.taskSort;
	 * TYPE_NEIXUN is also the filter's default type.
	 */
	public static String TYPE_ZHAOPING ="0";
	public static String TYPE_COMMISSION ="5";
    public static String TYPE_TRAINING_BASE ="6";
	public static String TYPE_NEIXUN ="1";
	public static String TYPE_HUIYUAN ="3";
	public static String TASK_SORT_COMMISION = "weiGovTask";
	public static String TASK_SORT_TRAINING_BASE = "weiBaseTask";
	public static String TASK_SORT_OTHERS = "otherTask";
	private String type;
	public TaskListRequest(String apiTag, Object... params) {
		super(apiTag, params);
	}

	@Override protected Map<String, String> getParams() {
		PageHelper helper = (PageHelper) mParams[0];
		Map<String, String> map = new HashMap<>();
		map.put("userId", App.getInstance().getUserId());
		map.put("userType", App.getInstance().getUser().getType());
		map.put("action", "list");
		map.put("page", helper.currentPage());
		map.put("pageSize", helper.getPageSize());
		RequestFilter filter = (RequestFilter)mParams[1];
		map.put("staffAdmin", App.getInstance().getUser().getStaffAdmin());
		// getAgroupId is concatenated with an empty string, so its value becomes the String the
		// map requires whatever its type.
		map.put("agroup_id", App.getInstance().getUser().getAgroupId() + "");
		map.put("sort", filter.sort);
		map.put("type", filter.type);
		map.put("taskSort", filter.taskSort);
		String keyword = (String) mParams[2];
		// keyword comes from the third argument and is sent only when TextUtils.isEmpty is false,
		// that is, when it is neither null nor empty.
		if(!TextUtils.isEmpty(keyword)){
			map.put("keyword",keyword);
		}
		type = filter.type;
		return map;
	}

	@Override protected String getApiPath() {
		return "http://api.service.example/android/app/android/task.php";
	}

	@Override protected TypeReference getSubPojoType() {
		return new TypeReference<DataList<TaskListEntity>>() {
		};
	}

	public static class RequestFilter{
		/**
		 * Defaults are type TYPE_NEIXUN ("1") and empty sort and taskSort, so a bare filter still
		 * sends all three keys.
		 */
		public String type = TYPE_NEIXUN;
		public String sort = "";
		public String taskSort = "";
	}
}
