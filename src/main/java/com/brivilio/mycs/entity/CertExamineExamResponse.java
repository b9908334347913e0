/*
 * Pairs a string record id with a boolean result, both set and read through plain accessors.
 */
package com.brivilio.mycs.entity;

public class CertExamineExamResponse {

    private String faceRecordId;
    /**
     * Reads false when never set.
     */
    private boolean match;

    public String getFaceRecordId() {
        return faceRecordId;
    }

    public boolean isMatch() {
        return match;
    }

    public void setFaceRecordId(String faceRecordId) {
        this.faceRecordId = faceRecordId;
    }

    public void setMatch(boolean match) {
        this.match = match;
    }
}
