/*
 * Wraps xUtils' http client in a single shared instance. A request's URL goes through
 * ApiService.serverUrl and its map entries become form body parameters. The request is then run by
 * x.http(), and the result comes back through a StringCallback. That callback passes the body text
 * or the error message on to the caller's XCallBack. getInstance must run before get or post,
 * because only its constructor initialises xUtils.
 */
package com.brivilio.mycs.utils;

import android.app.Application;
import android.content.Context;

import com.brivilio.mycs.app.net.ApiService;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.Map;

/**
 * Plain GET/POST of form parameters through xUtils' http, answering on the main thread through an
 * XCallBack with the body text or the failure's message.
 */
public class XUtils {

    /**
     * Volatile, so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile XUtils instance;

    private XUtils(Context context) {
        // The application context is used, so the singleton holds no Activity. The first caller's
        // context is the only one ever used.
        x.Ext.init((Application) context.getApplicationContext());
    }

    public static XUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (XUtils.class) {
                if (instance == null) {
                    instance = new XUtils(context);
                }
            }
        }
        return instance;
    }

    public void get(String url, Map<String, String> params, XCallBack callBack) {
        x.http().get(buildParams(url, params), new StringCallback(callBack));
    }

    public void post(String url, Map<String, String> params, XCallBack callBack) {
        x.http().post(buildParams(url, params), new StringCallback(callBack));
    }

    private static RequestParams buildParams(String url, Map<String, String> params) {
        // The "mycs.server" setting points these hosts at stubs/server too, as ApiService does.
        RequestParams requestParams = new RequestParams(ApiService.serverUrl(url));
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Every entry is sent as a body parameter, and a null map sends none.
                requestParams.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        return requestParams;
    }

    private static class StringCallback implements Callback.CommonCallback<String> {
        private final XCallBack callBack;

        StringCallback(XCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onSuccess(String result) {
            // A null XCallBack makes the request fire-and-forget.
            if (callBack != null) {
                callBack.onResponse(result);
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            if (callBack != null) {
                // Only the exception's message reaches the caller, not the exception itself.
                callBack.onFail(ex.getMessage());
            }
        }

        /**
         * Cancelled requests call neither onResponse nor onFail, so the caller hears nothing.
         */
        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    }
}
