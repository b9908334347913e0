/*
 * Holds one row of task and course fields plus two boolean flags, as a plain bean with no logic.
 * It does not implement Serializable, unlike the other beans in this package; ExaminesBean keeps a
 * list of these rows.
 */
package com.brivilio.mycs.entity.task;

public class ExamineBean {
    /**
     * assessNumber, assessStatus and serial are ints with no range defined here; each reads 0 when
     * unset.
     */
    private int assessNumber;
    private int assessStatus;
    private String courseId;//课程id
    private String courseName;//课程名称
    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String examineDate;//考核时间
    private int serial;
    private String taskId;//任务id

    /**
     * Both flags are set to false explicitly, which matches Java's default. The setters are the
     * only way they change.
     */
    private boolean hasVisible = false;
    private boolean hasData = false;//是否有数据

    public int getAssessNumber() {
        return assessNumber;
    }

    public int getAssessStatus() {
        return assessStatus;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getExamineDate() {
        return examineDate;
    }

    public int getSerial() {
        return serial;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isHasData() {
        return hasData;
    }

    public boolean isHasVisible() {
        return hasVisible;
    }

    public void setAssessNumber(int assessNumber) {
        this.assessNumber = assessNumber;
    }

    public void setAssessStatus(int assessStatus) {
        this.assessStatus = assessStatus;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setExamineDate(String examineDate) {
        this.examineDate = examineDate;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setHasVisible(boolean hasVisible) {
        this.hasVisible = hasVisible;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
