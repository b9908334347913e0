/*
 * Holds two Strings, applyId and faceImg, stored and returned unchanged. It has no logic and does
 * not implement Serializable.
 */
package com.brivilio.mycs.entity;

public class FaceAuthData {

    private String applyId;
    private String faceImg;

    public String getApplyId() {
        return applyId;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }
}
