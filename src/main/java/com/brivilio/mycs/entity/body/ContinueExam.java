/*
 * Carries three long ids, courseInfoId, examRecordId and faceRecordId, through plain getters and
 * setters with no checks.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class ContinueExam implements Serializable {
    /**
     * All three ids are primitive longs, so an unset one reads as 0 rather than null and cannot be
     * told apart from a real 0.
     */
    private long courseInfoId;
    private long examRecordId;
    private long faceRecordId;

    public long getCourseInfoId() {
        return this.courseInfoId;
    }

    public long getExamRecordId() {
        return this.examRecordId;
    }

    public long getFaceRecordId() {
        return this.faceRecordId;
    }

    public void setCourseInfoId(long courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public void setExamRecordId(long examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setFaceRecordId(long faceRecordId) {
        this.faceRecordId = faceRecordId;
    }
}
