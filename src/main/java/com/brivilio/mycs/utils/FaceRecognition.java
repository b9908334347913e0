/*
 * Fills the liveness SDK's shared FaceConfig and then starts the SDK, in that order. initFace
 * first copies thresholds from a quality file into the config, and only when that file yields a
 * config does it call initialize. The result of initialize is only logged. One instance serves the
 * whole process and uses the activity from the latest getInstance call as its context.
 */
package com.brivilio.mycs.utils;

import android.app.Activity;
import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.brivilio.mycs.utils.part.QualityConfig;
import com.brivilio.mycs.utils.part.QualityConfigManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepares the face liveness SDK before a screen can open the liveness check: the same quality
 * settings and licence as the face collection screen (FaceCollectActivity).
 */
public class FaceRecognition {

    private static final String TAG = "FaceRecognition";
    /**
     * Created on the first getInstance call; later calls only change which activity it holds.
     */
    private static FaceRecognition instance;

    private Activity activity;

    private FaceRecognition(Activity activity) {
        this.activity = activity;
    }

    /**
     * Synchronized so two callers cannot both create an instance; the stored activity stays
     * referenced until the next call replaces it.
     */
    public static synchronized FaceRecognition getInstance(Activity activity) {
        if (instance == null) {
            instance = new FaceRecognition(activity);
        } else {
            instance.activity = activity;
        }
        return instance;
    }

    public void initFace() {
        // The config has to be in place before initialize, so when the quality file gives no
        // config the SDK is left uninitialised.
        if (!setFaceConfig()) {
            Log.e(TAG, "初始化失败 = json配置文件解析出错");
            return;
        }
        // Success or failure reaches only this callback, which logs it, so the caller of initFace
        // cannot tell whether the SDK is ready.
        FaceSDKManager.getInstance().initialize(activity, "mycs-release-face-android",
                "idl-license.face-android-release", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        Log.e(TAG, "初始化成功");
                    }

                    @Override
                    public void initFailure(int errCode, String errMsg) {
                        Log.e(TAG, "初始化失败 = " + errCode + " " + errMsg);
                    }
                });
    }

    private boolean setFaceConfig() {
        // Changes the SDK's own config object and hands it back at the end.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        QualityConfigManager manager = QualityConfigManager.getInstance();
        manager.readQualityFile(activity.getApplicationContext(), 0);
        QualityConfig qualityConfig = manager.getConfig();
        // No config from the quality file means false, so initFace stops before initialize.
        if (qualityConfig == null) {
            return false;
        }
        List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.HeadRight);
        // Blur, brightness range, per-region occlusion and head pose thresholds come from the
        // quality file; the settings after them are fixed.
        config.setBlurnessValue(qualityConfig.getBlur());
        config.setBrightnessValue(qualityConfig.getMinIllum());
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setEyeClosedValue(0.7f);
        config.setCacheImageNum(3);
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(true);
        config.setSound(true);
        config.setScale(1.0f);
        config.setCropHeight(640);
        config.setCropWidth(480);
        config.setEnlargeRatio(1.5f);
        config.setSecType(0);
        // 15 * 1000 = 15000 is the value passed.
        config.setTimeDetectModule(15 * 1000);
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1.0f);
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }
}
