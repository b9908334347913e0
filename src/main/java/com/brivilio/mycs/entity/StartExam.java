/*
 * Holds the values for starting an exam in a Serializable object: three long ids and an int device
 * code, each stored and read through a plain getter and setter with no checks.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class StartExam implements Serializable {
    private long paperInfoId;
    private long certId;
    private long faceRecordId;
    /**
     * All four fields are primitives, so an instance whose setters are never called holds 0 in
     * every field, and an unset id cannot be told apart from an explicit 0.
     */
    private int device;

    public long getPaperInfoId() {
        return paperInfoId;
    }

    public void setPaperInfoId(long paperInfoId) {
        this.paperInfoId = paperInfoId;
    }

    public long getCertId() {
        return certId;
    }

    public void setCertId(long certId) {
        this.certId = certId;
    }

    public long getFaceRecordId() {
        return faceRecordId;
    }

    public void setFaceRecordId(long faceRecordId) {
        this.faceRecordId = faceRecordId;
    }

    public int getDevice() {
        return device;
    }

    public void setDevice(int device) {
        this.device = device;
    }
}
