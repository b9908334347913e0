package com.brivilio.mycs.google.volley.toolbox;

import android.content.Context;

import com.brivilio.mycs.google.volley.RequestQueue;

/**
 * Makes a started request queue, by the served Volley.
 */
public class Volley {

    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue(com.android.volley.toolbox.Volley.newRequestQueue(context));
    }
}
