/*
 * Fetches hot search terms: getMapParams sends only the searchHot action and ignores its
 * conditions. parse turns the response's total and list into a DataList of SearchCellEntity names.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.SearchCellEntity;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.util.MycsLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索热门
 */
public class SearchHotRequest extends BaseRequest<DataList<SearchCellEntity>> {

    public SearchHotRequest(Context context, String tag) {
        super(context, tag);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.app-backend.example/android/app/android/searchApi.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... conditions) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "searchHot");
        return params;
    }

    @Override
    protected DataList<SearchCellEntity> parse(JSONObject object) {
        DataList<SearchCellEntity> searchData = new DataList<>();
        try {
            searchData.setCount(HttpUtil.getString(object, "total"));
            // A missing list leaves the result empty but still carrying the count.
            if (object.has("list")) {
                JSONArray data = object.getJSONArray("list");
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    SearchCellEntity entity = new SearchCellEntity();
                    // Each array element is read as a string and becomes one cell's name, so a
                    // three-term list yields three cells.
                    entity.setName(data.getString(i));
                    searchData.addItem(entity);
                }
            }
        } catch (JSONException e) {
            // A JSONException is only logged; the partly filled result is still returned, never
            // null.
            MycsLog.e(e.getMessage());
        }
        return searchData;
    }

}
