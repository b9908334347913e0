/*
 * Holds one course entry's fields with plain accessors, with nothing computed or validated. Unlike
 * the other course types here, it does not implement Serializable.
 */
package com.brivilio.mycs.entity;

public class CourseBean {

    private String courseInfoId;
    private String courseName;
    /**
     * courseSeq and examineNum are plain ints, and no ordering or range rule is applied to them
     * here.
     */
    private int courseSeq;
    private String examineJoinId;
    private int examineNum;
    /**
     * id, courseInfoId and examineJoinId are separate String fields, while paperInfoId is a long,
     * so an unset paper id reads 0 rather than null.
     */
    private String id;
    private long paperInfoId;
    /**
     * status and statusDesc are stored independently and nothing here derives the description from
     * the code, so a caller that sets one must set the other to keep them matching.
     */
    private int status;
    private String statusDesc;
    private int trainType;

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseSeq() {
        return courseSeq;
    }

    public String getExamineJoinId() {
        return examineJoinId;
    }

    public int getExamineNum() {
        return examineNum;
    }

    public String getId() {
        return id;
    }

    public long getPaperInfoId() {
        return paperInfoId;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseSeq(int courseSeq) {
        this.courseSeq = courseSeq;
    }

    public void setExamineJoinId(String examineJoinId) {
        this.examineJoinId = examineJoinId;
    }

    public void setExamineNum(int examineNum) {
        this.examineNum = examineNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaperInfoId(long paperInfoId) {
        this.paperInfoId = paperInfoId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }
}
