package com.brivilio.mycs.google.volley;

import com.android.volley.Cache;

/**
 * A parsed response, as the app's requests return it from parseNetworkResponse: a result with its cache entry,
 * or an error. {@link Request} hands it on to the served Volley.
 */
public class Response<T> {

    /** Callback for a delivered response. */
    public interface Listener<T> {
        void onResponse(T response);
    }

    /** Callback for an error. */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<T>(result, cacheEntry, null);
    }

    public static <T> Response<T> error(VolleyError error) {
        return new Response<T>(null, null, error);
    }

    public final T result;

    public final Cache.Entry cacheEntry;

    public final VolleyError error;

    private Response(T result, Cache.Entry cacheEntry, VolleyError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
