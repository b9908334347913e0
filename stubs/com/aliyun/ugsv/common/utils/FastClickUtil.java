// Stand-in for the Aliyun ugsv common kit's FastClickUtil (library not served here): true when
// called again within 500 ms of the last accepted click.
package com.aliyun.ugsv.common.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now - sLastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
