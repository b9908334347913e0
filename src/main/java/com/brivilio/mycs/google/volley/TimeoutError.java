package com.brivilio.mycs.google.volley;

/**
 * The request timed out.
 */
public class TimeoutError extends VolleyError {
}
