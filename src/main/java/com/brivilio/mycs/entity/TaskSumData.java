/*
 * Holds three counts as Integer and an org id and a user id as String, each with a plain getter
 * and setter.
 */
package com.brivilio.mycs.entity;

public class TaskSumData {
    /**
     * Integer rather than int, so an unset count is null, and unboxing such a getter result into
     * an int throws NullPointerException.
     */
    private Integer assignCounts;
    private Integer createTaskCounts;
    /**
     * orgId and userId are strings here, unlike the int ids in TaskPublishBean, so no numeric
     * conversion happens on set or get.
     */
    private String orgId;
    private Integer personalCount;
    private String userId;

    public Integer getAssignCounts() {
        return assignCounts;
    }

    public Integer getCreateTaskCounts() {
        return createTaskCounts;
    }

    public String getOrgId() {
        return orgId;
    }

    public Integer getPersonalCount() {
        return personalCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setAssignCounts(Integer assignCounts) {
        this.assignCounts = assignCounts;
    }

    public void setCreateTaskCounts(Integer createTaskCounts) {
        this.createTaskCounts = createTaskCounts;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPersonalCount(Integer personalCount) {
        this.personalCount = personalCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
