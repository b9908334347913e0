/*
 * Requests one page of monthly service remuneration entries from the statistics endpoint and tells
 * fastjson which generic list type to build from the reply. getParams combines the paging state of
 * a PageHelper with a month string and the current user's id and type, while getSubPojoType
 * supplies the type token for the result.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.ServiceDetailAmountItemEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

/**
* @Description: 服务明细酬金请求
* 参数：action：值 ‘serverLog’
*/
public class ServiceDetailAmountRequest extends PageDataModel<DataList<ServiceDetailAmountItemEntity>> {

    public ServiceDetailAmountRequest(String url, Object... params) {
        super(url, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // Index 0 must be a PageHelper and index 1 a String month. page and pageSize are read from
        // the helper each time getParams runs, so advancing the helper between calls changes the
        // page sent.
        PageHelper pageHelper = (PageHelper) mParams[0];
        String month = (String) mParams[1];

        Map<String, String> map = new HashMap<>();
        map.put("action", "serverLog");
        map.put("userId", App.getInstance().getUserId());
        map.put("userType", App.getInstance().getUser().getType());
        map.put("month", month);
        map.put("page", pageHelper.currentPage());
        map.put("pageSize", pageHelper.getPageSize());
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/stats.php";
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The anonymous subclass keeps DataList's element type after erasure, which a plain class
        // literal would lose.
        return new TypeReference<DataList<ServiceDetailAmountItemEntity>> (){};
    }
}
