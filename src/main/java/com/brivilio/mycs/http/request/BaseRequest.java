package com.brivilio.mycs.http.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brivilio.mycs.db.dao.JsonDao;
import com.brivilio.mycs.entity.JsonEntity;
import com.brivilio.mycs.google.volley.AuthFailureError;
import com.brivilio.mycs.google.volley.Response;
import com.brivilio.mycs.google.volley.VolleyError;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.VolleyErrorHelper;
import com.brivilio.mycs.util.MycsLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds tagged PostRequest objects from a URL, parameter map and parser that subclasses supply,
 * and caches each successful JSON reply through JsonDao under the authKey of the encrypted
 * parameters plus the userId. The first postRequest looks in that cache first: with a hit it
 * returns a refreshing request that falls back to the cached JSON on any failure, and without one
 * it returns a plain network request. Listener calls and cache writes in these two paths are
 * posted to the main thread. The methods only build and tag requests and never send them.
 */
public abstract class BaseRequest<T> {
    private Context mContext;
    private String mQueueTag;
    /**
     * Bound to the main looper, so every Runnable posted from a response callback, including the
     * JsonDao write, runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private JsonDao jsonDao;

    public BaseRequest(Context context, String queueTag) {
        mContext = context;
        mQueueTag = queueTag;
        jsonDao = JsonDao.getInstance();
    }

    protected Context getContext() {
        return mContext;
    }

    /**
     * Builds the same parameter map a request would send, derives its authKey, and looks up a
     * cached row for that key and userId. Returns null when there is no row or the stored text is
     * not valid JSON.
     */
    protected JSONObject dbRequest(Object... params) {
        Map<String, String> paramsMap = getMapParams(params);
        // Requests without a userId parameter are cached and looked up under the empty string.
        String userId = paramsMap.containsKey("userId") ? paramsMap.get("userId") : "";
        String authKey = HttpUtil.getEncryptionParams(paramsMap).get("authKey");
        JsonEntity jsonEntity = jsonDao.findByKey(authKey, userId);
        if (jsonEntity != null) {
            String jsonData = jsonEntity.getJson();
            try {
                return new JSONObject(jsonData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Picks the path from the cache: a hit returns updateRequest with the cached JSON, and a miss
     * returns netRequest. A null listener throws before the cache is read.
     */
    public PostRequest postRequest(final IResponseListener<T> listener, final Object... params) {
        if (listener == null) {
            throw new NullPointerException();
        }
        final JSONObject jsonObject = dbRequest(params);
        if (jsonObject != null) {// 说明存在数据库缓存数据
            return updateRequest(listener, jsonObject, params);
        } else {
            return netRequest(listener, params);
        }
    }

    /**
     * On success it overwrites the cached row and delivers the new data. On onFailed or a Volley
     * error it calls onSucceed with the cached jsonObject, so this path never reports onFailed to
     * the listener.
     */
    public PostRequest updateRequest(final IResponseListener<T> listener, final JSONObject jsonObject, final Object... params) {
        // 更新数据
        PostRequest request = new PostRequest(getHttpUrl(), new PostRequest.ResponseListener() {
            @Override
            public void onSucceed(final JSONObject jObject) {
                MycsLog.debug("ApiUrl" + getHttpUrl());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The cache is written before the listener runs, so a lookup made from
                        // inside onSucceed already sees the new JSON.
                        jsonDao.replace(switchJsonEntity(jObject, params));
                        listener.onSucceed(parse(jObject));
                    }
                });
                MycsLog.info("更新数据库数据成功!");
            }

            @Override
            public void onFailed(String message) {
                // 更新数据失败 从本地读取数据
                MycsLog.info("onFailed()");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSucceed(parse(jsonObject));
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MycsLog.info("onErrorResponse();");
                // 更新数据失败 从本地读取数据
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSucceed(parse(jsonObject));
                    }
                });
                error.printStackTrace();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Parameters are rebuilt and encrypted when Volley asks for them, so getMapParams
                // must return the same values as in dbRequest or the stored key will not match
                // later lookups.
                return HttpUtil.getEncryptionParams(getMapParams(params));
            }
        };
        request.setTag(mQueueTag);
        return request;
    }

    /**
     * Used when nothing is cached. On success the reply is stored with saveOnce and then parsed;
     * server failures and Volley errors both reach listener.onFailed, the latter as text from
     * VolleyErrorHelper.
     */
    public PostRequest netRequest(final IResponseListener<T> listener, final Object... params) {
        PostRequest request = new PostRequest(getHttpUrl(), new PostRequest.ResponseListener() {
            @Override
            public void onSucceed(final JSONObject jObject) {
                MycsLog.info("数据来自网络请求!");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        jsonDao.saveOnce(switchJsonEntity(jObject, params));
                        listener.onSucceed(parse(jObject));
                    }
                });
            }

            @Override
            public void onFailed(final String message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailed(message);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                MycsLog.e("send request error:" + error.getMessage());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailed(VolleyErrorHelper.getMessage(error, getContext()));
                    }
                });
                error.printStackTrace();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return HttpUtil.getEncryptionParams(getMapParams(params));
            }
        };
        request.setTag(mQueueTag);
        return request;
    }

    /**
     * Always goes to the network without a cache lookup but still stores successful replies. The
     * listener and the DAO are called directly on the delivering thread, not through mHandler.
     */
    public PostRequest postRequest(Context context, final IResponseListener<T> listener, final Object... params) {
        if (listener == null) {
            throw new NullPointerException();
        }
        PostRequest request = new PostRequest(getHttpUrl(), new PostRequest.ResponseListener() {
            @Override
            public void onSucceed(JSONObject jObject) {
                jsonDao.saveOnce(switchJsonEntity(jObject, params));
                listener.onSucceed(parse(jObject));
            }

            @Override
            public void onFailed(String message) {
                listener.onFailed(message);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MycsLog.e("send request error:" + error.getMessage());
                error.printStackTrace();
                listener.onFailed(VolleyErrorHelper.getMessage(error, getContext()));
            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return HttpUtil.getEncryptionParams(getMapParams(params));
            }
        };
        request.setTag(mQueueTag);
        return request;
    }

    /**
     * Builds the cache row from the same key parts dbRequest uses: userId, with an empty string as
     * default, and the authKey of the encrypted parameter map. The JSON is stored as its string
     * form.
     */
    private JsonEntity switchJsonEntity(JSONObject jsonObject, Object... params) {
        JsonEntity jsonEntity = new JsonEntity();
        Map<String, String> paramsMap = getMapParams(params);
        String userId = paramsMap.containsKey("userId") ? paramsMap.get("userId") : "";
        String authKey = HttpUtil.getEncryptionParams(paramsMap).get("authKey");
        jsonEntity.setUserId(userId);
        jsonEntity.setAuthKey(authKey);
        jsonEntity.setJson(jsonObject.toString());
        return jsonEntity;
    }

    protected abstract String getHttpUrl();

    /**
     * Called for every cache key and every send; with the same arguments it must return equal maps
     * so that keys stay stable.
     */
    protected abstract Map<String, String> getMapParams(Object... params);

    protected abstract T parse(JSONObject jsonObject);

    /**
     * Callback for parsed results or a failure message; the first postRequest rejects a null
     * listener with NullPointerException.
     */
    public interface IResponseListener<T> {
        void onSucceed(T object);

        void onFailed(String message);
    }

    public interface IResuLtListener<T> {
        void onResult(T object);
    }
}
