/*
 * Requests one page of play records from video.php with action playRecord and reads the reply as a
 * DataList of PlayHistoryEntity. Only a PageHelper is needed, at mParams[0], and the user id comes
 * from App.getInstance().
 */
package com.brivilio.mycs.http.request;

import com.alibaba.fastjson.TypeReference;
import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.PlayHistoryEntity;
import com.brivilio.mycs.http.PageDataModel;
import com.brivilio.mycs.http.PageHelper;

import java.util.HashMap;
import java.util.Map;

public class PlayHistoryRequest extends PageDataModel<DataList<PlayHistoryEntity>> {

    public PlayHistoryRequest(String path, Object... params) {
        super(path, params);
    }


    @Override
    protected Map<String, String> getParams() {
        PageHelper pageHelper = (PageHelper) mParams[0];
        Map<String, String> params = new HashMap<>();
        params.put("userId", App.getInstance().getUserId());
        params.put("action", "playRecord");
        params.put("page", pageHelper.currentPage());
        params.put("pageSize", pageHelper.getPageSize());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.example/android/app/android/video.php";
    }

    @Override
    public TypeReference getSubPojoType() {
        return new TypeReference<DataList<PlayHistoryEntity>>() {
        };
    }
}
