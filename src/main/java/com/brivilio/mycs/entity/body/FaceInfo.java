/*
 * Holds one face record: int device and recordType codes, long examRecordId, faceImg and taskId
 * values, and a signature string, all behind plain getters and setters.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class FaceInfo implements Serializable {
    private int device;
    private long examRecordId;
    /**
     * faceImg is a long here, not the string used by CreditFaceAuthRequest, so the two cannot
     * share a value directly.
     */
    private long faceImg;
    private int recordType;
    /**
     * signature is stored and returned as given; no signing or checking happens in this class.
     */
    private String signature;
    private long taskId;

    public int getDevice() {
        return this.device;
    }

    public long getExamRecordId() {
        return this.examRecordId;
    }

    public long getFaceImg() {
        return this.faceImg;
    }

    public int getRecordType() {
        return this.recordType;
    }

    public String getSignature() {
        return this.signature;
    }

    public long getTaskId() {
        return this.taskId;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setExamRecordId(long examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setFaceImg(long faceImg) {
        this.faceImg = faceImg;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
