/*
 * Reports whether the process whose name equals the given package is running but not in front, by
 * scanning the running app processes from ActivityManager.
 */
package com.brivilio.mycs.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ActivityUtils {

    //判断app是否处于后台的方法
    public static boolean isBackGround(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // With no process list from the system, the app is treated as not being in the background.
        if (appProcesses == null) {
            return false;
        }

        final int N = appProcesses.size();

        for (int i = 0; i < N; i++) {
            if (appProcesses.get(i).processName.equals(packageName)) {
                // Only FOREGROUND and VISIBLE count as in front; any other importance returns
                // true. If no process matches packageName, the loop ends and false is returned.
                if ( appProcesses.get(i).importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        appProcesses.get(i).importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    return true;
                }
            }
        }
        return false;
    }






}
