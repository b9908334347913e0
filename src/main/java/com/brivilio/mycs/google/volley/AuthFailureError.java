package com.brivilio.mycs.google.volley;

/**
 * The server refused the request's authentication (401/403), or a request could not supply its data.
 */
public class AuthFailureError extends VolleyError {

    public AuthFailureError(String message) {
        super(message);
    }

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
