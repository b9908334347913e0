// Stand-in for the Aliyun short-video SDK's AlivcSdkCore (library not served here): SDK
// registration and log levels. Nothing is registered with a licence server; the levels are kept.
package com.aliyun.svideosdk;

import android.content.Context;

public class AlivcSdkCore {
    public enum AlivcLogLevel {
        AlivcLogDebug, AlivcLogError
    }

    public enum AlivcDebugLoggerLevel {
        AlivcDLAll, AlivcDLError
    }

    private static AlivcLogLevel sLogLevel = AlivcLogLevel.AlivcLogError;
    private static AlivcDebugLoggerLevel sDebugLoggerLevel = AlivcDebugLoggerLevel.AlivcDLError;

    public static void register(Context context) {
    }

    public static void setLogLevel(AlivcLogLevel level) {
        sLogLevel = level;
    }

    public static void setDebugLoggerLevel(AlivcDebugLoggerLevel level) {
        sDebugLoggerLevel = level;
    }
}
