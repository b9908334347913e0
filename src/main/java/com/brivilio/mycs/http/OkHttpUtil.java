package com.brivilio.mycs.http;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.util.Map;

/**
 * The one OkHttp client of the older version's requests (BaseDataModel).
 */
public class OkHttpUtil {

    private static final OkHttpClient client = new OkHttpClient();

    /** Sends the request; the callback runs on OkHttp's thread. */
    public static void enqueue(Request request, Callback callback) {
        client.newCall(request).enqueue(callback);
    }

    /** The parameters as key=value pairs joined by '&', for the log. */
    public static String formatParams(Map<?, ?> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
