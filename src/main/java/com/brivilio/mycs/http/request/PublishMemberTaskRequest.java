/*
 * Sends a member task form to the task endpoint, adding the action name and the logged-in user's
 * id and type to fields the caller supplied.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.Map;

import org.json.JSONObject;

/**
 * 发布会员服务任务
 */
public class PublishMemberTaskRequest extends BaseDataModel<JSONObject> {

  public PublishMemberTaskRequest(String cancelTag, Object... objParams) {
    super(cancelTag, objParams);
  }

  @Override
  protected Map<String, String> getParams() {
    // Writes into the caller's own map at mParams[0], so that map must be mutable and keeps these
    // keys afterwards.
    Map<String, String> params = (Map<String, String>) mParams[0];
    params.put("action", "sendMemberTask");
    params.put("userId", App.getInstance().getUserId());
    params.put("userType", App.getInstance().getUser().getType());
    return params;
  }

  @Override protected String getApiPath() {
    return "http://api.medportal.example/android/app/android/task.php";
  }
}
