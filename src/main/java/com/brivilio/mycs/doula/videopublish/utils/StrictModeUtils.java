package com.brivilio.mycs.doula.videopublish.utils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.StrictMode;

/**
 * Turns on StrictMode in debuggable builds, logging disk and network use on the main thread and
 * leaked closables; release builds are left as they are.
 */
public class StrictModeUtils {

    public static void initStrictMode(Activity activity) {
        if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return;
        }
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .penaltyLog()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedClosableObjects()
                .penaltyLog()
                .build());
    }
}
