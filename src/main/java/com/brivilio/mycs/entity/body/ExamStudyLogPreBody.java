/*
 * Holds seven values, six long ids and an int comeFrom, behind plain getters and setters; nothing
 * is checked, so an instance reflects exactly what was set.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class ExamStudyLogPreBody implements Serializable {
    /**
     * All ids are primitive longs, so a missing id reads as 0, never null.
     */
    private long chapterInfoId;
    /**
     * comeFrom is an unchecked int; this class attaches no meaning to its values, and it reads as
     * 0 if never set.
     */
    private int comeFrom;
    private long courseInfoId;
    private long deptId;
    private long orgId;
    private long taskId;
    private long userId;

    public long getChapterInfoId() {
        return this.chapterInfoId;
    }

    public int getComeFrom() {
        return this.comeFrom;
    }

    public long getCourseInfoId() {
        return this.courseInfoId;
    }

    public long getDeptId() {
        return this.deptId;
    }

    public long getOrgId() {
        return this.orgId;
    }

    public long getTaskId() {
        return this.taskId;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setChapterInfoId(long chapterInfoId) {
        this.chapterInfoId = chapterInfoId;
    }

    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    public void setCourseInfoId(long courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
