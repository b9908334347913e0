// Stand-in for the Aliyun Queen beauty SDK's QueenUtil (library not served here). Its version
// name carries no edition suffix (-lite, -pro, ...), because the stand-in has no beauty
// algorithms: the app then offers no beauty tabs.
package com.aliyun.android.libqueen;

public class QueenUtil {
    public static String getSdkVersionName() {
        return "stand-in";
    }
}
