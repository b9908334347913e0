/*
 * Builds the form parameters for one page of a doctor list filtered by a check user id. It also
 * tells the paging base class to parse the reply as a DataList of DoctorEntity.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DoctorEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class ProfessorsRequest extends PageDataModel<DataList<DoctorEntity>> {


  public ProfessorsRequest(String cancelTag, Object... objParams) {
    super(cancelTag, objParams);
  }

  @Override
  protected Map<String, String> getParams() {
    // mParams must hold a PageHelper at index 0 and the check uid String at index 1, in the order
    // given to the constructor; any other types there throw ClassCastException.
    PageHelper pageHelper = (PageHelper) mParams[0];
    String checkUid = (String) mParams[1];

    Map<String, String> params = new HashMap<>();
    params.put("action", "doctorList");
    params.put("checkUid", checkUid);
    params.put("page", pageHelper.currentPage());
    params.put("pageSize", pageHelper.getPageSize());
    return params;
  }

  @Override protected String getApiPath() {
    return "http://api.medportal.example/android/app/android/officeApi.php";
  }

  /**
   * The anonymous subclass keeps the full generic type at run time, so fastjson can build
   * DoctorEntity items rather than plain maps.
   */
  @Override protected TypeReference getSubPojoType() {
    return new TypeReference<DataList<DoctorEntity>>() {
    };
  }
}
