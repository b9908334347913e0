/*
 * Fetches one page of items from the interview endpoint, filtered by category, item type and
 * department. getSubPojoType decodes the reply as a DataList of TalkHealthEntity.
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.TalkHealthEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class TalkHealthListRequest extends PageDataModel<DataList<TalkHealthEntity>> {

    public TalkHealthListRequest(String apiTag, Object... params) {
        super(apiTag, params);
    }

    @Override
    protected TypeReference getSubPojoType() {
        return new TypeReference<DataList<TalkHealthEntity>>() {
        };
    }

    @Override
    protected Map<String, String> getParams() {
        // Four positional arguments are required in this order: PageHelper, category, item type,
        // department category id. Fewer than four throws ArrayIndexOutOfBoundsException.
        PageHelper helper = (PageHelper) mParams[0];
        String category = (String) mParams[1];
        String itemType = (String) mParams[2];
        String categoryId = (String) mParams[3];
        Map<String, String> map = new HashMap<>();
        map.put("action", "list");
        map.put("page", helper.currentPage());
        map.put("pageSize", helper.getPageSize());
        map.put("category", category);
        map.put("itemType", itemType);
        // The caller's categoryId is sent under the key disease_category_id, so the Java name and
        // the wire name differ.
        map.put("disease_category_id", categoryId);//科室
        return map;
    }

    @Override
    protected String getApiPath() {
        return "http://api.service.example/app/android/videoInterview.php";
    }
}
