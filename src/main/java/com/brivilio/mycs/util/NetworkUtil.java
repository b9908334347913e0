/*
 * Every check starts from the ConnectivityManager's active network. isNetworkAvailable tests
 * whether it is connected. getNetworkTypeOf maps it to a number, and isWifi and getNetworkTypeName
 * build on that number.
 */
package com.brivilio.mycs.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's connection: whether there is one, and its type (0 none, 1 mobile, 2 wifi).
 */
public class NetworkUtil {

    /**
     * These numbers are the values getNetworkType returns.
     */
    private static final int TYPE_NONE = 0;
    private static final int TYPE_MOBILE = 1;
    private static final int TYPE_WIFI = 2;

    private static NetworkInfo activeNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager the result is null, which every caller treats as no
        // connection.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static int getNetworkTypeOf(NetworkInfo info) {
        // A network that exists but is not connected, or connecting, still counts as none.
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        // Every connected type other than wifi reports as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
    }

    public static int getNetworkType(Context context) {
        return getNetworkTypeOf(activeNetworkInfo(context));
    }

    public static boolean isWifi(Context context) {
        return getNetworkType(context) == TYPE_WIFI;
    }

    /** The type as a word, for reports: none, mobile or wifi. */
    public static String getNetworkTypeName(Context context) {
        // Any value other than wifi or mobile falls to "none".
        switch (getNetworkType(context)) {
            case TYPE_WIFI:
                return "wifi";
            case TYPE_MOBILE:
                return "mobile";
            default:
                return "none";
        }
    }
}
