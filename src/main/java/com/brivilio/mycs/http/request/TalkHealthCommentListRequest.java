/*
 * Fetches one page of comments for a target from the shared comment endpoint. getParams combines
 * the caller's target id and PageHelper with the current user, and getSubPojoType has fastjson
 * decode a DataList of TalkHealthCommentEntity.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.TalkHealthCommentEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 评论列表
 */
public class TalkHealthCommentListRequest extends PageDataModel<DataList<TalkHealthCommentEntity>> {

	public TalkHealthCommentListRequest(String apiTag, Object... params) {
		super(apiTag, params);
	}

	@Override protected TypeReference getSubPojoType() {
		return new TypeReference<DataList<TalkHealthCommentEntity>>() {
		};
	}

	@Override protected Map<String, String> getParams() {
		// Argument order here is target id then PageHelper, the reverse of the list requests that
		// take the helper first.
		String target_id = (String) mParams[0];
		PageHelper helper = (PageHelper) mParams[1];
		Map<String, String> map = new HashMap<>();
		map.put("action", "list");
		map.put("target_type", "7");
		map.put("target_id", target_id);
		// Page values are read from the helper each time getParams runs, so they reflect its state
		// at that moment.
		map.put("page", helper.currentPage());
		map.put("pageSize", helper.getPageSize());
		map.put("userId", App.getInstance().getUser().getUid());
		map.put("userType", App.getInstance().getUser().getType());
		return map;
	}

	@Override protected String getApiPath() {
		return "http://api.service.example/app/android/commentForAll.php";
	}
}
