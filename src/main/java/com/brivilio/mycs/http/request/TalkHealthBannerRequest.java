/*
 * Requests the banner list for one category. getSubPojoType tells fastjson to decode the reply as
 * a DataList of TalkHealthBannerEntity.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.TalkHealthBannerEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class TalkHealthBannerRequest  extends PageDataModel<DataList<TalkHealthBannerEntity>>  {

    public TalkHealthBannerRequest(String apiTag, Object... params) {
        super(apiTag, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        // The anonymous subclass keeps the full generic type, so fastjson can build list elements
        // of the right class instead of plain maps.
        return new TypeReference<DataList<TalkHealthBannerEntity>>() {
        };
    }

    @Override protected Map<String, String> getParams() {
        PageHelper helper = (PageHelper) mParams[0];
        // Arguments are positional, with a PageHelper first and the category string second; only
        // the category reaches the map.
        String category = (String) mParams[1];
        Map<String, String> map = new HashMap<>();
        map.put("action", "bannerList");
        map.put("category", category);
        return map;

    }

    @Override protected String getApiPath() {
        return "http://api.service.example/app/android/videoInterview.php";
    }
}
