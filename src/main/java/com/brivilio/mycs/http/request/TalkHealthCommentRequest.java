/*
 * Posts a new comment or reply on a target to the shared comment endpoint and expects the created
 * TalkHealthCommentEntity back. The request is built from five positional string arguments plus
 * the current user.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.TalkHealthCommentEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 发表评论
 */
public class TalkHealthCommentRequest extends BaseDataModel<TalkHealthCommentEntity> {

	public TalkHealthCommentRequest(String apiTag, Object... params) {
		super(apiTag, params);
	}

	@Override protected Map<String, String> getParams() {
		// Expected order is target id, reply id, content, receiver uid, then receiver eid, and all
		// five slots must exist. A null value is stored in the HashMap as null rather than
		// dropped.
		String target_id = (String) mParams[0];
		String reply_id = (String) mParams[1];
		String content = (String) mParams[2];
		String toUid = (String) mParams[3];
		String toEid = (String) mParams[4];
		Map<String, String> map = new HashMap<>();
		map.put("action", "send");
		map.put("target_type", "7");
		map.put("target_id", target_id);
		map.put("reply_id", reply_id);
		map.put("content", content);
		map.put("toUid", toUid);
		map.put("toEid", toEid);
		map.put("userId", App.getInstance().getUser().getUid());
		map.put("userType", App.getInstance().getUser().getType());
		return map;
	}

	@Override protected String getApiPath() {
		return "http://api.service.example/app/android/commentForAll.php";
	}
}
