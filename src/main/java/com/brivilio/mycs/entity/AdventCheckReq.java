/*
 * Carries two string ids, a course info id and a task id, for a check request.
 */
package com.brivilio.mycs.entity;

public class AdventCheckReq {
    private String courseInfoId;
    private String taskId;
    
    public String getCourseInfoId() {
        return courseInfoId;
    }
    
    public String getTaskId() {
        return taskId;
    }
    
    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }
    
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
