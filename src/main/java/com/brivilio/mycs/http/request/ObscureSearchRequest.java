/*
 * Runs a search against search.php and turns the JSON reply into a SearchEntity holding up to
 * three lists: videos, courses and sops. The parent class takes the URL from getHttpUrl, the form
 * from getMapParams and the result from parse. getMapParams expects a PageHelper, a
 * CategroyFilterEntity and a SearchMallCategoryEntity, in that order. The category id and the
 * keyword both come from the third argument.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.entity.CategroyFilterEntity;
import com.brivilio.mycs.entity.SearchEntity;
import com.brivilio.mycs.entity.SearchItemEntity;
import com.brivilio.mycs.entity.SearchMallCategoryEntity;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ObscureSearchRequest extends BaseRequest<SearchEntity> {

    public ObscureSearchRequest(Context context, String action) {
        super(context, action);
    }

    @Override
    protected String getHttpUrl() {
        return "http://api.example/android/app/android/search.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... object) {
        // A missing or mistyped argument fails here with ArrayIndexOutOfBoundsException or
        // ClassCastException before any parameter is built.
        PageHelper pageHelper = (PageHelper) object[0];
        CategroyFilterEntity filterEntity = (CategroyFilterEntity) object[1];
        SearchMallCategoryEntity tag = (SearchMallCategoryEntity) object[2];
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "list");
        params.put("cid", tag.getCategoryEntity().getId());
        // These keys are sent with empty values rather than being left out of the form.
        params.put("classId ", "");
        params.put("cateType ", "");
        params.put("extPermission", "");
        params.put("hasPaper", "");
        params.put("keyword", tag.getKeyword());
        return params;
    }

    @Override
    protected SearchEntity parse(JSONObject json) {
        SearchEntity mSearchEntity = new SearchEntity();
        try {

            // Items in all three arrays are mapped the same way: id, name, click stored as the
            // click count, and picUrl, each read as a string through HttpUtil.getString.
            if (json.has("video")) {
                ArrayList<SearchItemEntity> videos = new ArrayList<>();
                JSONArray videoArray = json.getJSONArray("video");
                for (int i = 0, j = videoArray.length(); i < j; i++) {
                    JSONObject item = videoArray.getJSONObject(i);
                    SearchItemEntity video = new SearchItemEntity();
                    video.setId(HttpUtil.getString(item, "id"));
                    video.setName(HttpUtil.getString(item, "name"));
                    video.setClickNum(HttpUtil.getString(item, "click"));
                    video.setPicUrl(HttpUtil.getString(item, "picUrl"));
                    videos.add(video);
                }
                // The list is set only after the whole array has been read, so an error partway
                // through leaves this section unset, while sections parsed earlier remain.
                mSearchEntity.setmVideoes(videos);
            }
            if (json.has("course")) {
                ArrayList<SearchItemEntity> courses = new ArrayList<>();
                JSONArray videoArray = json.getJSONArray("course");
                for (int i = 0, j = videoArray.length(); i < j; i++) {
                    JSONObject item = videoArray.getJSONObject(i);
                    SearchItemEntity video = new SearchItemEntity();
                    video.setId(HttpUtil.getString(item, "id"));
                    video.setName(HttpUtil.getString(item, "name"));
                    video.setClickNum(HttpUtil.getString(item, "click"));
                    video.setPicUrl(HttpUtil.getString(item, "picUrl"));

                    courses.add(video);
                }
                mSearchEntity.setmCourses(courses);
            }
            if (json.has("sop")) {
                ArrayList<SearchItemEntity> sops = new ArrayList<>();
                JSONArray videoArray = json.getJSONArray("sop");
                for (int i = 0, j = videoArray.length(); i < j; i++) {
                    JSONObject item = videoArray.getJSONObject(i);
                    SearchItemEntity video = new SearchItemEntity();
                    video.setId(HttpUtil.getString(item, "id"));
                    video.setName(HttpUtil.getString(item, "name"));
                    video.setClickNum(HttpUtil.getString(item, "click"));
                    video.setPicUrl(HttpUtil.getString(item, "picUrl"));
                    sops.add(video);
                }
                mSearchEntity.setmSops(sops);
            }
        } catch (JSONException e) {

            // A JSONException is logged, not rethrown, and the partly filled entity is still
            // returned. For example, a bad item in course keeps the video list, drops courses and
            // never reaches sop.
            MycsLog.e(e.getMessage());

        }
        return mSearchEntity;
    }
}
