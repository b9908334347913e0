/*
 * Loads one page of lesson videos from the course endpoint and maps each list item into a
 * LessonVideoEntity. getMapParams reads paging from the PageHelper given as the first argument and
 * fixes several filters to "0". parse keeps the total count and fills one entity per element of
 * "list", in server order.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.LessonVideoEntity;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.util.MycsLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LessonVideoRequest extends BaseRequest<DataList<LessonVideoEntity>> {
    public LessonVideoRequest(Context context, String tag) {
        super(context, tag);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.medlearn.example/android/app/android/course.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... params) {
        // params[0] must be a PageHelper; its current page and page size are read when this runs.
        PageHelper pageHelper = (PageHelper) params[0];
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put( "action","appList");
        paramsMap.put("userId", App.getInstance().getUserId());
        paramsMap.put("userType", App.getInstance().getUser().getType());
        paramsMap.put("page",pageHelper.currentPage());
        paramsMap.put("pageSize",pageHelper.getPageSize());
        // fromType, paper, intPerm and extPerm are always sent as "0", and no argument can change
        // them.
        paramsMap.put("fromType","0");
        paramsMap.put("paper","0");
        paramsMap.put("intPerm","0");
        paramsMap.put("extPerm","0");
        return paramsMap;
    }

    @Override
    protected DataList<LessonVideoEntity> parse(JSONObject response) {
        // The list is created before parsing, so an empty or broken reply still returns a non-null
        // list.
        DataList<LessonVideoEntity> lessonVideoEntities =
                new DataList<>();
        try {
            // 解析总条目数
            lessonVideoEntities.setCount(HttpUtil.getString(response, "total", "0"));
            // Without "list" the result holds only the count, for example total 0 and no items.
            if (response.has("list")) {
                JSONArray array = response.getJSONArray("list");
                int length = array.length();
                for (int i = 0;i<length ; i++) {
                    JSONObject object = array.getJSONObject(i);
                    LessonVideoEntity entity = new LessonVideoEntity();
                    // getString throws when a key is absent, so an item missing, say, duration
                    // ends the loop: earlier items stay in the list and later ones are dropped.
                    entity.setAddTime(object.getString("addTime"));
                    entity.setClick(object.getString("click"));
                    entity.setDuration(object.getString("duration"));
                    entity.setId(object.getString("id"));
                    entity.setImage(object.getString("image"));
                    entity.setIntroduction(object.getString("introduction"));
                    entity.setName(object.getString("name"));
                    // Items are appended in the order of the JSON array.
                    lessonVideoEntities.addItem(entity);
                }
            }
        } catch (JSONException e) {
            // The JSONException is logged, not rethrown, and the partly filled list is returned.
            MycsLog.e(e.getMessage());
        }
        return lessonVideoEntities;
    }
}
