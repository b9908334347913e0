/*
 * Bundles five values that are set and read through plain accessors, with no validation.
 */
package com.brivilio.mycs.entity;

public class CertExamineExamBean {

    private String certId;
    /**
     * Primitive int, so it reads 0 when never set, and an unset device looks the same as 0.
     */
    private int device;
    private String examRecordId;
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long faceImg;
    private String signature;

    public String getCertId() {
        return certId;
    }

    public int getDevice() {
        return device;
    }

    public String getExamRecordId() {
        return examRecordId;
    }

    public long getFaceImg() {
        return faceImg;
    }

    public String getSignature() {
        return signature;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setExamRecordId(String examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setFaceImg(long faceImg) {
        this.faceImg = faceImg;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
