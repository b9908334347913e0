/*
 * Describes one department position with its id, name, parent's name and two counts; every field
 * is a string stored as given.
 */
package com.brivilio.mycs.entity;

/**
 * A position of the organisation: department, parent, and its courses and SOPs.
 */
public class PositionInfo {

    /**
     * deptId is the only id kept; the parent appears by name alone.
     */
    private String deptId;
    private String deptName;
    private String parentName;
    /**
     * Both counts are text, so showing them needs no work, but comparing or summing them needs
     * parsing first.
     */
    private String courseCount;
    private String sopCount;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(String courseCount) {
        this.courseCount = courseCount;
    }

    public String getSopCount() {
        return sopCount;
    }

    public void setSopCount(String sopCount) {
        this.sopCount = sopCount;
    }
}
