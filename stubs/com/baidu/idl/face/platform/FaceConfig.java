// Stand-in for the Baidu face liveness SDK's FaceConfig (library not served here): the quality
// and liveness settings the app chooses, kept as given.
package com.baidu.idl.face.platform;

import java.util.List;

/**
 * In this stub each setter only stores its value and there are no getters, so nothing ever reads
 * these settings back; the SDK's FaceConfig also has getters.
 */
public class FaceConfig {
    private float blurnessValue;
    private float brightnessValue;
    private float brightnessMaxValue;
    private float occlusionLeftEyeValue;
    private float occlusionRightEyeValue;
    private float occlusionNoseValue;
    private float occlusionMouthValue;
    private float occlusionLeftContourValue;
    private float occlusionRightContourValue;
    private float occlusionChinValue;
    private float headPitchValue;
    private float headYawValue;
    private float headRollValue;
    private int minFaceSize;
    private float notFaceValue;
    private float eyeClosedValue;
    private int cacheImageNum;
    private List<LivenessTypeEnum> livenessTypeList;
    private boolean livenessRandom;
    private boolean sound;
    private float scale;
    private int cropHeight;
    private int cropWidth;
    private float enlargeRatio;
    private int secType;
    private long timeDetectModule;
    private float faceFarRatio;
    private float faceClosedRatio;

    public void setBlurnessValue(float v) {
        blurnessValue = v;
    }

    public void setBrightnessValue(float v) {
        brightnessValue = v;
    }

    public void setBrightnessMaxValue(float v) {
        brightnessMaxValue = v;
    }

    public void setOcclusionLeftEyeValue(float v) {
        occlusionLeftEyeValue = v;
    }

    public void setOcclusionRightEyeValue(float v) {
        occlusionRightEyeValue = v;
    }

    public void setOcclusionNoseValue(float v) {
        occlusionNoseValue = v;
    }

    public void setOcclusionMouthValue(float v) {
        occlusionMouthValue = v;
    }

    public void setOcclusionLeftContourValue(float v) {
        occlusionLeftContourValue = v;
    }

    public void setOcclusionRightContourValue(float v) {
        occlusionRightContourValue = v;
    }

    public void setOcclusionChinValue(float v) {
        occlusionChinValue = v;
    }

    public void setHeadPitchValue(float v) {
        headPitchValue = v;
    }

    public void setHeadYawValue(float v) {
        headYawValue = v;
    }

    public void setHeadRollValue(float v) {
        headRollValue = v;
    }

    public void setMinFaceSize(int v) {
        minFaceSize = v;
    }

    public void setNotFaceValue(float v) {
        notFaceValue = v;
    }

    public void setEyeClosedValue(float v) {
        eyeClosedValue = v;
    }

    public void setCacheImageNum(int v) {
        cacheImageNum = v;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> list) {
        livenessTypeList = list;
    }

    public void setLivenessRandom(boolean v) {
        livenessRandom = v;
    }

    public void setSound(boolean v) {
        sound = v;
    }

    public void setScale(float v) {
        scale = v;
    }

    public void setCropHeight(int v) {
        cropHeight = v;
    }

    public void setCropWidth(int v) {
        cropWidth = v;
    }

    public void setEnlargeRatio(float v) {
        enlargeRatio = v;
    }

    public void setSecType(int v) {
        secType = v;
    }

    public void setTimeDetectModule(long v) {
        timeDetectModule = v;
    }

    public void setFaceFarRatio(float v) {
        faceFarRatio = v;
    }

    public void setFaceClosedRatio(float v) {
        faceClosedRatio = v;
    }
}
