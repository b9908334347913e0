// Stand-in for the Aliyun Queen beauty SDK's Algorithm (library not served here): the listener
// type for detection results. The stand-in runs no detection, so no listener is ever called.
package com.aliyun.android.libqueen;

public class Algorithm {
    public interface OnAlgDetectListener {
        int onAlgDetectFinish(int type, Object param);
    }
}
