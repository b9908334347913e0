/*
 * Fetches one page of sales log entries for the logged-in user and a given month. The reply is
 * parsed as a DataList of SalesEntity.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.SalesEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class SalesRequest extends PageDataModel<DataList<SalesEntity>> {


  public SalesRequest(String cancelTag, Object... objParams) {
    super(cancelTag, objParams);
  }

  @Override
  protected Map<String, String> getParams() {
    PageHelper pageHelper = (PageHelper) mParams[0];
    // Appending an empty string lets the month be any object, such as an Integer, turned into
    // text; a null becomes the text null.
    String month = mParams[1] + "";

    Map<String, String> params = new HashMap<>();
    params.put("action", "sellLog");
    params.put("userId", App.getInstance().getUserId());
    params.put("userType", App.getInstance().getUser().getType());
    params.put("month", month);
    // Page values are read from the PageHelper when getParams runs, so its state at that moment
    // decides which page is requested.
    params.put("page", pageHelper.currentPage());
    params.put("pageSize", pageHelper.getPageSize());
    return params;
  }

  @Override protected String getApiPath() {
    return "http://api.medportal.example/android/app/android/stats.php";
  }

  /**
   * The anonymous subclass keeps the generic type at run time, so fastjson builds SalesEntity
   * items rather than plain maps.
   */
  @Override protected TypeReference getSubPojoType() {
    return new TypeReference<DataList<SalesEntity>>() {
    };
  }
}
