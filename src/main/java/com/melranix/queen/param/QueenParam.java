package com.melranix.queen.param;

import com.aliyun.android.libqueen.Algorithm;

import java.util.Objects;

/**
 * The beauty engine's parameters as the menu sets them; the renderer reads them from
 * QueenParamHolder. Each record is one feature: its switch and its strengths.
 */
public class QueenParam {

    public FaceShapeRecord faceShapeRecord = new FaceShapeRecord();
    public BodyShapeRecord bodyShapeRecord = new BodyShapeRecord();
    public AlgorithmRecord bodyDetectRecord = new AlgorithmRecord();
    public BodyPoseAlgorithmRecord bodyPoseDetectRecord = new BodyPoseAlgorithmRecord();
    public AlgorithmRecord concentrationRecord = new AlgorithmRecord();
    public AlgorithmRecord abnormalActionRecord = new AlgorithmRecord();
    public AlgorithmRecord livingHumanDetectRecord = new AlgorithmRecord();

    /**
     * Face shaping. The presets of QueenParamFactory.FaceShapeParams replace it whole.
     */
    public static class FaceShapeRecord {
    }

    /**
     * Body shaping: one strength per body part, -1..1 (the menu's -100..100 divided by 100). Two
     * records with the same values hash alike, which is how the menu finds the preset in use.
     */
    public static class BodyShapeRecord {
        public boolean enableBodyShape;
        public boolean enableBodySegment;
        public float fullBodyParam;
        public float smallHeadParam;
        public float thinLagParam;
        public float longLagParam;
        public float longNeckParam;
        public float thinWaistParam;
        public float enhanceBreastParam;
        public float thinArmParam;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BodyShapeRecord)) {
                return false;
            }
            BodyShapeRecord that = (BodyShapeRecord) o;
            return enableBodyShape == that.enableBodyShape
                    && enableBodySegment == that.enableBodySegment
                    && fullBodyParam == that.fullBodyParam
                    && smallHeadParam == that.smallHeadParam
                    && thinLagParam == that.thinLagParam
                    && longLagParam == that.longLagParam
                    && longNeckParam == that.longNeckParam
                    && thinWaistParam == that.thinWaistParam
                    && enhanceBreastParam == that.enhanceBreastParam
                    && thinArmParam == that.thinArmParam;
        }

        @Override
        public int hashCode() {
            return Objects.hash(enableBodyShape, enableBodySegment, fullBodyParam, smallHeadParam,
                    thinLagParam, longLagParam, longNeckParam, thinWaistParam, enhanceBreastParam,
                    thinArmParam);
        }
    }

    /**
     * A detection algorithm: on or off, its option string, and who hears its results.
     */
    public static class AlgorithmRecord {
        public boolean enable;
        public String mAlgorithmInfo;
        private Algorithm.OnAlgDetectListener mAlgListener;

        public Algorithm.OnAlgDetectListener getAlgListener() {
            return mAlgListener;
        }

        public void setAlgListener(Algorithm.OnAlgDetectListener listener) {
            mAlgListener = listener;
        }
    }

    /**
     * Body pose detection: which exercise to count (detectType) and whether the count restarts.
     */
    public static class BodyPoseAlgorithmRecord extends AlgorithmRecord {
        public int detectType;
        private boolean mResetSportCount;

        public void updateResetSportCount(boolean reset) {
            mResetSportCount = reset;
        }
    }
}
