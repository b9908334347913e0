package com.brivilio.mycs.google.volley;

import java.util.Map;

/**
 * Base of the app's Volley requests. The work is done by the served Volley (com.android.volley): each request
 * carries a com.android.volley.Request, which {@link RequestQueue} hands to the served queue and which calls
 * back here for the parameters, the body, the parsing and the delivery. The URL follows the "mycs.server" setting
 * (ApiService.serverUrl), as the Retrofit services do.
 */
public abstract class Request<T> {

    /** The request methods, with the served Volley's values. */
    public interface Method extends com.android.volley.Request.Method {
    }

    private final Response.ErrorListener mErrorListener;

    private final Served mRequest;

    public Request(int method, String url, Response.ErrorListener listener) {
        mErrorListener = listener;
        mRequest = new Served(method, com.brivilio.mycs.app.net.ApiService.serverUrl(url));
    }

    /** The served request that stands for this one in the served queue. */
    com.android.volley.Request<T> served() {
        return mRequest;
    }

    public String getUrl() {
        return mRequest.getUrl();
    }

    public Request<?> setTag(Object tag) {
        mRequest.setTag(tag);
        return this;
    }

    public Object getTag() {
        return mRequest.getTag();
    }

    public Request<?> setRetryPolicy(com.android.volley.RetryPolicy retryPolicy) {
        mRequest.setRetryPolicy(retryPolicy);
        return this;
    }

    public void cancel() {
        mRequest.cancel();
    }

    public boolean isCanceled() {
        return mRequest.isCanceled();
    }

    protected Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    /** The served Volley's body: the parameters of {@link #getParams()}, URL-encoded. */
    public byte[] getBody() throws AuthFailureError {
        try {
            return mRequest.paramsBody();
        } catch (com.android.volley.AuthFailureError e) {
            throw new AuthFailureError(e.getMessage());
        }
    }

    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    protected abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }

    /** The served request: calls back into the request above. */
    private class Served extends com.android.volley.Request<T> {

        Served(int method, String url) {
            super(method, url, null);
        }

        byte[] paramsBody() throws com.android.volley.AuthFailureError {
            return super.getBody();
        }

        @Override
        protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
            try {
                return Request.this.getParams();
            } catch (AuthFailureError e) {
                throw new com.android.volley.AuthFailureError(e.getMessage());
            }
        }

        @Override
        public byte[] getBody() throws com.android.volley.AuthFailureError {
            try {
                return Request.this.getBody();
            } catch (AuthFailureError e) {
                throw new com.android.volley.AuthFailureError(e.getMessage());
            }
        }

        @Override
        protected com.android.volley.Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
            Response<T> parsed = Request.this.parseNetworkResponse(new NetworkResponse(response));
            if (parsed.isSuccess()) {
                return com.android.volley.Response.success(parsed.result, parsed.cacheEntry);
            }
            return com.android.volley.Response.error(new com.android.volley.VolleyError(parsed.error));
        }

        @Override
        protected void deliverResponse(T response) {
            Request.this.deliverResponse(response);
        }

        @Override
        public void deliverError(com.android.volley.VolleyError error) {
            Request.this.deliverError(VolleyError.of(error));
        }
    }
}
