/*
 * Holds one level's face-quality limits as plain float fields. Gson fills these fields by their
 * names from a JSON object, and the class offers only getters. A key missing from the JSON leaves
 * its field at 0. The three occlusion groups (eyes, nose and mouth, contour and chin) and the
 * three head angles are read separately by whoever checks a picture.
 */
package com.brivilio.mycs.utils.part;

/**
 * Quality limits a face picture must meet for the face collection: blur, light, occlusion of each
 * face part and head angles.
 */
public class QualityConfig {

    /**
     * Field names must match the JSON keys exactly, since Gson maps them by name.
     */
    private float blur;
    private float minIllum;
    private float maxIllum;
    private float leftEyeOcclusion;
    private float rightEyeOcclusion;
    private float noseOcclusion;
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    private float pitch;
    private float yaw;
    private float roll;

    public float getBlur() { return blur; }
    public float getMinIllum() { return minIllum; }
    public float getMaxIllum() { return maxIllum; }
    public float getLeftEyeOcclusion() { return leftEyeOcclusion; }
    public float getRightEyeOcclusion() { return rightEyeOcclusion; }
    public float getNoseOcclusion() { return noseOcclusion; }
    public float getMouseOcclusion() { return mouseOcclusion; }
    public float getLeftContourOcclusion() { return leftContourOcclusion; }
    public float getRightContourOcclusion() { return rightContourOcclusion; }
    public float getChinOcclusion() { return chinOcclusion; }
    public float getPitch() { return pitch; }
    public float getYaw() { return yaw; }
    public float getRoll() { return roll; }
}
