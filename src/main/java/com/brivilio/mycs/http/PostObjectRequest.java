/*
 * POST request that reports results through a PostListener: parsing is inherited from PostRequest,
 * and deliverResponse sends code 1 to onResponse with the data object, and any other code to
 * onError with the code and the server's msg.
 */
package com.brivilio.mycs.http;

import com.brivilio.mycs.google.volley.Response;
import com.brivilio.mycs.util.MycsLog;

import org.json.JSONException;
import org.json.JSONObject;

public class PostObjectRequest extends PostRequest{

    private static final String TAG = "PostObjectRequest";

    private PostListener<JSONObject> mListener;

    public PostObjectRequest(String url, PostListener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        // 1 = POST
        super(1, url, errorListener);
        mListener = listener;
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        MycsLog.debug(TAG, "response : " + response.toString());
        try {
            JSONObject m_metu;
            int code = response.getInt("code");
            // A missing code, data or msg key throws JSONException, which is reported to onError
            // as code -1.
            if (code == 1) {
                m_metu = response.getJSONObject("data");
                mListener.onResponse(m_metu);
            } else {
                String errorMessage = response.getString("msg");
                mListener.onError(code, errorMessage);
            }
        } catch (JSONException e) {
            mListener.onError(-1, "数据解析错误!");
            MycsLog.e(TAG, e.toString());
        }
    }
}
