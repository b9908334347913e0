/*
 * Volley request that posts to a URL and parses the body as a JSON object. It then hands that
 * envelope to a ResponseListener. parseNetworkResponse runs first, decoding the bytes with the
 * charset named in the response headers and attaching cache metadata. deliverResponse then unwraps
 * the envelope: code 1 means success with its data object, and anything else means failure with
 * msg. The constructor that takes a method never sets mListener; PostObjectRequest uses that one
 * and overrides deliverResponse.
 */
package com.brivilio.mycs.http;

import com.brivilio.mycs.google.volley.DefaultRetryPolicy;
import com.brivilio.mycs.google.volley.NetworkResponse;
import com.brivilio.mycs.google.volley.ParseError;
import com.brivilio.mycs.google.volley.Request;
import com.brivilio.mycs.google.volley.Response;
import com.brivilio.mycs.google.volley.toolbox.HttpHeaderParser;
import com.brivilio.mycs.util.MycsLog;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class PostRequest extends Request<JSONObject>{

    private static final String TAG = "PostRequest";

    /** 连接超时时间 */
    private static final int SOCKET_TIMEOUT = 8000;

    private ResponseListener mListener;

    public PostRequest(String url, ResponseListener listener,
                       Response.ErrorListener errorListener) {
        // 1 = POST
        this(1, url, errorListener);
        mListener = listener;
    }

    public PostRequest(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        // Both constructors end here, so every PostRequest, including subclasses, gets the 8000 ms
        // timeout and a single retry.
        setRetryPolicy(new DefaultRetryPolicy(SOCKET_TIMEOUT,
                1, 1.0F));
    }

    /**
     * 接口结果结果解析
     */
    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> tempResult;
        try {
            MycsLog.info("ApiUrl:" + getUrl());
            // A bad charset name or a body that is not a JSON object becomes a ParseError, which
            // Volley routes to the error listener instead of deliverResponse.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            tempResult = Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            tempResult = Response.error(new ParseError(e));
        } catch (JSONException je) {
            tempResult = Response.error(new ParseError(je));
        }
        return tempResult;
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        MycsLog.debug(TAG, "response : " + response.toString());
        try {
            JSONObject m_metu;
            // onSucceed may itself throw JSONException; that lands in the catch below and is
            // reported as onFailed("JSONException").
            if (response.getInt("code") == 1) {
                m_metu = response.getJSONObject("data");
                mListener.onSucceed(m_metu);
            } else {
                String errorMessage = response.getString("msg");
                mListener.onFailed(errorMessage);
            }
        } catch (JSONException e) {
            mListener.onFailed("JSONException");
            MycsLog.e("get code error" + e.getMessage());
        }
    }

    /**
     * Callback with only the message text on failure; PostListener below also passes the numeric
     * code.
     */
    public interface ResponseListener {
        void onSucceed(JSONObject response) throws JSONException;
        void onFailed(String errorMessage);
    }

    public interface PostListener<T> {
        void onResponse(T response);
        void onError(int errCode, String message);
    }
}
