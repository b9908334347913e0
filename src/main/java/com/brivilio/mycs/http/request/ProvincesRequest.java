/*
 * Builds a Volley GET request for a JSON area tree and turns the reply into provinces, each
 * holding its cities, each holding its counties. The caller gets back a StringRequest to add to
 * its own queue. The response callback walks the array three levels deep, reading id and text at
 * each level and giving every child its parent's id. The listener then gets either onSucceed with
 * the whole list or onFailed with a message from VolleyErrorHelper, for a network error or for
 * JSON it cannot parse.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.entity.CityEntity;
import com.brivilio.mycs.entity.CountyEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.ProvinceEntity;
import com.brivilio.mycs.google.volley.Request;
import com.brivilio.mycs.google.volley.Response;
import com.brivilio.mycs.google.volley.VolleyError;
import com.brivilio.mycs.google.volley.toolbox.StringRequest;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.http.VolleyErrorHelper;
import com.brivilio.mycs.util.MycsLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProvincesRequest {
    /**
     * Used to turn both network and parse errors into the message text passed to onFailed.
     */
    private Context mContext;
    /**
     * Set as the tag of every request built here, so the queue can cancel them together by this
     * tag.
     */
    private String mTag;

    public ProvincesRequest(Context context, String tag) {
        mContext = context;
        mTag = tag;
    }

    public StringRequest getRequest(final BaseRequest.IResponseListener<DataList<ProvinceEntity>> listener) {
        StringRequest request = new StringRequest(Request.Method.GET
                , "http://api.medportal.example/android/app/templates/js/city.json", new Response.Listener<String>() {
            @Override public void onResponse(String response) {
                DataList<ProvinceEntity> result = new DataList<>();
                try {
                    // The reply must be a top-level JSON array; an object or bad text throws
                    // JSONException, which goes to onFailed.
                    JSONArray provinces = new JSONArray(response);
                    int provinceCount = provinces.length();
                    for (int i = 0; i < provinceCount; i++) {
                        JSONObject province = provinces.getJSONObject(i);

                        ProvinceEntity provinceEntity = new ProvinceEntity();
                        provinceEntity.setId(HttpUtil.getString(province, "id"));
                        provinceEntity.setName(HttpUtil.getString(province, "text"));

                        // optJSONArray gives null when children is missing or is not an array, so
                        // a province without cities is still added, just with no cities attached.
                        JSONArray cities = province.optJSONArray("children");
                        if (cities != null) {
                            int cityCount = cities.length();
                            for (int j = 0; j < cityCount; j++) {
                                JSONObject city = cities.getJSONObject(j);

                                CityEntity cityEntity = new CityEntity();
                                cityEntity.setId(HttpUtil.getString(city, "id"));
                                // Each city stores its province's id, and below each county stores
                                // its city's id, read back from the entity just filled.
                                cityEntity.setProvinceId(provinceEntity.getId());
                                cityEntity.setName(HttpUtil.getString(city, "text"));

                                JSONArray counties = city.optJSONArray("children");
                                if (counties != null) {
                                    int countyCount = counties.length();
                                    for (int k = 0; k < countyCount; k++) {
                                        JSONObject county = counties.getJSONObject(k);

                                        CountyEntity countyEntity = new CountyEntity();
                                        countyEntity.setId(HttpUtil.getString(county, "id"));
                                        countyEntity.setCityId(cityEntity.getId());
                                        countyEntity.setName(HttpUtil.getString(county, "text"));
                                        cityEntity.addCounty(countyEntity);
                                    }
                                }

                                provinceEntity.addCity(cityEntity);
                            }
                        }
                        result.addItem(provinceEntity);
                    }
                    // Reached only after the whole tree parsed; one element that is not an object
                    // anywhere throws, drops every result and calls onFailed instead.
                    listener.onSucceed(result);
                } catch (JSONException e) {
                    MycsLog.e(e.getMessage());
                    // The JSONException is wrapped in a VolleyError so parse failures go through
                    // the same message helper as network failures.
                    listener.onFailed(VolleyErrorHelper.getMessage(new VolleyError(e), mContext));
                }
            }
        }, new Response.ErrorListener() {
            @Override public void onErrorResponse(VolleyError error) {
                listener.onFailed(VolleyErrorHelper.getMessage(error, mContext));
            }
        });
        request.setTag(mTag);
        return request;
    }
}
