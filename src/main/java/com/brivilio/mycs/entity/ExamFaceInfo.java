/*
 * Pairs a certId with an examRecordId, both as Strings, whereas ExamData stores these ids as long
 * values.
 */
package com.brivilio.mycs.entity;

public class ExamFaceInfo {

    private String certId;
    private String examRecordId;

    public String getCertId() {
        return certId;
    }

    public String getExamRecordId() {
        return examRecordId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setExamRecordId(String examRecordId) {
        this.examRecordId = examRecordId;
    }
}
