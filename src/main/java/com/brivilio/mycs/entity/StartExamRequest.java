/*
 * Holds five string identifiers in a mutable bean with no validation, and every field is null
 * until its setter runs. Unlike StartExamBean, it does not implement Serializable, so it cannot be
 * written with Java serialization as it stands.
 */
package com.brivilio.mycs.entity;

public class StartExamRequest {

    private String certId;
    private String chapterInfoId;
    /**
     * courseInfoId and faceRecordId have no matching field in StartExamBean; the other three share
     * names with it, but nothing here copies values across.
     */
    private String courseInfoId;
    private String examRecordId;
    private String faceRecordId;

    public String getCertId() {
        return certId;
    }

    public String getChapterInfoId() {
        return chapterInfoId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public String getExamRecordId() {
        return examRecordId;
    }

    public String getFaceRecordId() {
        return faceRecordId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setChapterInfoId(String chapterInfoId) {
        this.chapterInfoId = chapterInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public void setExamRecordId(String examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setFaceRecordId(String faceRecordId) {
        this.faceRecordId = faceRecordId;
    }
}
