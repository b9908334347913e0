/*
 * Builds a course-detail request to the appindex endpoint for the course id given as the first
 * constructor argument; no user fields are sent.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.entity.H5CourseData;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class H5CourseDetailRequest extends BaseDataModel<H5CourseData>  {

    public H5CourseDetailRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams[0] must be a String id; isAjax=1 and device=3 are sent unchanged on every call.
        String id = (String)mParams[0];
        Map<String, String> params = new HashMap<>();
        params.put("action","course");
        params.put("isAjax","1");
        params.put("id",id);
        params.put("device","3");
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medlearn.example/appindex.php";
    }
}
