/*
 * Turns a Volley error into a user-facing message. getMessage tests for a timeout first, then
 * server or auth failures, then connectivity failures, and otherwise falls back to a generic
 * string. Only server errors with status 404, 422 or 401 can surface text taken from the response
 * body.
 */
package com.brivilio.mycs.http;

import android.content.Context;

import com.brivilio.mycs.R;
import com.brivilio.mycs.google.volley.AuthFailureError;
import com.brivilio.mycs.google.volley.NetworkError;
import com.brivilio.mycs.google.volley.NetworkResponse;
import com.brivilio.mycs.google.volley.NoConnectionError;
import com.brivilio.mycs.google.volley.ServerError;
import com.brivilio.mycs.google.volley.TimeoutError;
import com.brivilio.mycs.google.volley.VolleyError;

import org.json.JSONObject;

public class VolleyErrorHelper {

    public static String getMessage(VolleyError error, Context context) {
        // A null context yields an empty string, because every other branch reads resources.
        if(context == null)
            return "";

        if (error instanceof TimeoutError) {
            return context.getResources().getString(R.string.error_generic_server_down);
        } else if (isServerProblem(error)) {
            return handleServerError(error, context);
        } else if (isNetworkProblem(error)) {
            return context.getResources().getString(R.string.error_no_internet);
        }
        return context.getResources().getString(R.string.error_generic_error);
    }

    //Handles Server Error Messages
    private static String handleServerError(Object error, Context context) {
        VolleyError volleyError= (VolleyError) error;
        String result;
        NetworkResponse response = volleyError.networkResponse;
        // With no response attached, the generic error string is returned.
        if(response != null) {
            switch(response.statusCode) {
                case 404:
                case 422:
                case 401:
                    try {
                        // server might return error like this { "error": "Some error occured" }
                        JSONObject jsonObject = new JSONObject(new String(volleyError.networkResponse.data));
                        if (jsonObject.has("error")) {
                            result = jsonObject.getString("error");
                        } else {
                            result = volleyError.getMessage();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        result = volleyError.getMessage();
                    }
                    return result;
                // Any other status, e.g. 500, maps to the same server-down string as a timeout.
                default:
                    return context.getResources().getString(R.string.error_generic_server_down);
            }
        } else {
            return context.getResources().getString(R.string.error_generic_error);
        }
    }

    //Checks for network errors
    private static boolean isNetworkProblem(Object error) {
        return (error instanceof NetworkError) || (error instanceof NoConnectionError);
    }

    //Checks for server errors
    private static boolean isServerProblem(Object error) {
        // AuthFailureError is grouped with ServerError, so it takes the status-code handling
        // above.
        return (error instanceof ServerError) || (error instanceof AuthFailureError);
    }
}
