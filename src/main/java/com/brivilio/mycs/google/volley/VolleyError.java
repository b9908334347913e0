/*
 * Carries a request failure and the response that came with it. It maps errors of the served
 * Volley into this package's error types, so listeners only see these classes.
 */
package com.brivilio.mycs.google.volley;

/**
 * An error of a request, with the response that came with it, if any.
 */
public class VolleyError extends Exception {

    /**
     * Null when there was no response, as with the no-argument, message and cause forms.
     */
    public final NetworkResponse networkResponse;

    public VolleyError() {
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        networkResponse = response;
    }

    public VolleyError(String message) {
        super(message);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    /** The app's error for an error of the served Volley: the same kind, with its response. */
    static VolleyError of(com.android.volley.VolleyError error) {
        // A parse failure reaches the served Volley wrapped as the cause of its error, so the
        // app's own error is returned unchanged.
        if (error.getCause() instanceof VolleyError) {
            return (VolleyError) error.getCause();
        }
        NetworkResponse response = error.networkResponse == null ? null : new NetworkResponse(error.networkResponse);
        // NoConnectionError extends the served NetworkError, so it must be tested before
        // NetworkError or it would be lost.
        if (error instanceof com.android.volley.TimeoutError) {
            return new TimeoutError();
        } else if (error instanceof com.android.volley.NoConnectionError) {
            return new NoConnectionError(error.getCause());
        } else if (error instanceof com.android.volley.AuthFailureError) {
            return new AuthFailureError(response);
        } else if (error instanceof com.android.volley.ServerError) {
            return new ServerError(response);
        } else if (error instanceof com.android.volley.NetworkError) {
            return new NetworkError(response);
        } else if (error instanceof com.android.volley.ParseError) {
            return new ParseError(error.getCause());
        }
        // Any other kind falls back to a plain error that keeps only the response.
        return new VolleyError(response);
    }
}
