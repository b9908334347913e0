// Stand-in for the Aliyun Queen beauty SDK's BodyDetectData (library not served here): a body
// detection result. The stand-in never produces one.
package com.aliyun.android.libqueen.algorithm;

public class BodyDetectData {
    private final int bodyNum;

    public BodyDetectData(int bodyNum) {
        this.bodyNum = bodyNum;
    }

    public int getBodyNum() {
        return bodyNum;
    }
}
