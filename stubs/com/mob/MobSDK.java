// Stand-in for MobSDK (library not served here): keeps the app key; nothing is registered with
// a Mob server.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static String sAppKey;

    public static void init(Context context, String appKey, String appSecret) {
        sAppKey = appKey;
    }
}
