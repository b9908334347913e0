/*
 * Holds two long ids and a faceImg string through plain accessors.
 */
package com.brivilio.mycs.entity.body;

/**
 * Unlike most classes in this package it does not implement Serializable, so writing an instance
 * to an ObjectOutputStream throws NotSerializableException.
 */
public class CreditFaceAuthRequest {
    private long applyId;
    private long creditCourseJoinId;
    /**
     * faceImg is text here, whereas FaceInfo keeps its faceImg as a long.
     */
    private String faceImg;

    public long getApplyId() {
        return this.applyId;
    }

    public long getCreditCourseJoinId() {
        return this.creditCourseJoinId;
    }

    public String getFaceImg() {
        return this.faceImg;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public void setCreditCourseJoinId(long creditCourseJoinId) {
        this.creditCourseJoinId = creditCourseJoinId;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }
}
