/*
 * Wraps a single String, faceRecordId, with a getter and setter. It is Serializable and the value
 * starts as null.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class FaceInfoData implements Serializable {

    private String faceRecordId;

    public String getFaceRecordId() {
        return faceRecordId;
    }

    public void setFaceRecordId(String faceRecordId) {
        this.faceRecordId = faceRecordId;
    }
}
