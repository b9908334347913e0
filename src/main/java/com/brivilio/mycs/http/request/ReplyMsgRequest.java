/*
 * Points a request at the message endpoint but supplies no parameters of its own.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.http.BaseDataModel;

import java.util.Map;

/**
 * 回复消息
 */
public class ReplyMsgRequest extends BaseDataModel<String> {

  public ReplyMsgRequest(String cancelTag, Object... objParams) {
    super(cancelTag, objParams);
  }

  @Override
  protected Map<String, String> getParams() {
    // Returns null rather than a map, so every value sent comes from BaseDataModel's handling of
    // that null.
    return null;
  }

  @Override protected String getApiPath() {
    return "http://api.medportal.example/android/app/android/message.php";
  }
}
