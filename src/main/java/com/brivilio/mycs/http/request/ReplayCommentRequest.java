/*
 * Builds the form for replying to an existing comment: the reply text, plus thread and target ids
 * copied from the comment being answered, with the current user as sender.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CommunicateEntity;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 回复评论
 */
public class ReplayCommentRequest extends BaseDataModel<String> {

  public ReplayCommentRequest(String cancelTag, Object... objParams) {
    super(cancelTag, objParams);
  }

  @Override
  protected Map<String, String> getParams() {
    String commentContent = (String) mParams[0];
    CommunicateEntity mReplyTo = (CommunicateEntity) mParams[1];
    Map<String, String> params = new HashMap<>();
    params.put("action", "addComment");
    // The answered comment's own id becomes reply_id and its sender becomes reply_uid, while
    // parent_id and the target fields are copied unchanged.
    params.put("parent_id", mReplyTo.getParent_id());
    // Concatenating with an empty string turns whatever the getters return into text; a null
    // object becomes the text null.
    params.put("target_id", "" + mReplyTo.getTarget_id());
    params.put("target_type", "" + mReplyTo.getTarget_type());
    params.put("reply_id", mReplyTo.getId());
    params.put("from_uid", App.getInstance().getUserId());
    params.put("reply_uid", mReplyTo.getFrom_uid());
    params.put("to_uid", mReplyTo.getTo_uid() + "");
    params.put("content", commentContent);
    return params;
  }

  @Override protected String getApiPath() {
    return "http://api.medportal.example/android/app/android/comment.php";
  }
}
