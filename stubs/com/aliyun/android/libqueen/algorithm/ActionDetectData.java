// Stand-in for the Aliyun Queen beauty SDK's ActionDetectData (library not served here): a face
// action detection result (faces found, score per action). The stand-in never produces one.
package com.aliyun.android.libqueen.algorithm;

import java.util.HashMap;

public class ActionDetectData {
    private final int faceNum;
    private final HashMap<Integer, Float> scoreMap;

    public ActionDetectData(int faceNum, HashMap<Integer, Float> scoreMap) {
        this.faceNum = faceNum;
        this.scoreMap = scoreMap;
    }

    public int getFaceNum() {
        return faceNum;
    }

    public HashMap<Integer, Float> getScoreMap() {
        return scoreMap;
    }
}
