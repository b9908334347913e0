package com.brivilio.mycs.google.volley;

/**
 * No connection could be made.
 */
public class NoConnectionError extends NetworkError {

    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
