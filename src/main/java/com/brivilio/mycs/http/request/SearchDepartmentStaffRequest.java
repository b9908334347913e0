/*
 * Searches staff by keyword for the current user and parses the results as a DataList of
 * PersonEntity through the paging base class.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.PersonEntity;
import com.brivilio.mycs.http.PageDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索部门员工
 */
public class SearchDepartmentStaffRequest extends PageDataModel<DataList<PersonEntity>> {

  public SearchDepartmentStaffRequest(String cancelTag, Object... objParams) {
    super(cancelTag, objParams);
  }

  /**
   * The anonymous subclass keeps the generic type at run time, so fastjson can build PersonEntity
   * items.
   */
  @Override protected TypeReference getSubPojoType() {
    return new TypeReference<DataList<PersonEntity>>() {
    };
  }

  @Override
  protected Map<String, String> getParams() {
    // mParams[0] is the keyword; unlike ProfessorsRequest and SalesRequest, no PageHelper is read
    // and no page or pageSize is sent.
    String keyWord = (String) mParams[0];
    Map<String, String> params = new HashMap<>();
    params.put("userId", App.getInstance().getUserId());
    params.put("userType", App.getInstance().getUser().getType());
    params.put("action", "searchStaff");
    params.put("keyword", keyWord);
    return params;
  }

  @Override protected String getApiPath() {
    return "http://api.medportal.example/android/app/android/department.php";
  }
}
