/*
 * Holds the data for forwarding a task as a mutable bean: a task id string, int ids for the
 * assignment, org and user, an int flag, a list of user id strings and a list of ScopeOrg entries,
 * each pairing an org id string with a count. Every getter returns the stored field and every
 * setter replaces it, with no checks and no copies.
 */
package com.brivilio.mycs.entity.task;

import java.util.List;

public class ForwardTask {
    private int assignId;
    private int faceFlag;
    private int orgId;
    /**
     * Null until setSubOrgs is called. The setter keeps the caller's list reference, so later
     * changes to that list show through getSubOrgs, and the same holds for userIds.
     */
    private List<ScopeOrg> subOrgs;
    private String taskId;
    private int userId;
    private List<String> userIds;

    public int getAssignId() {
        return assignId;
    }

    public int getFaceFlag() {
        return faceFlag;
    }

    public int getOrgId() {
        return orgId;
    }

    public List<ScopeOrg> getSubOrgs() {
        return subOrgs;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getUserId() {
        return userId;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setAssignId(int assignId) {
        this.assignId = assignId;
    }

    public void setFaceFlag(int faceFlag) {
        this.faceFlag = faceFlag;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setSubOrgs(List<ScopeOrg> subOrgs) {
        this.subOrgs = subOrgs;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    /**
     * Static nested type, so it can be built without a ForwardTask instance. Its orgId is a
     * String, while the outer orgId is an int, so the two cannot be assigned to each other
     * directly.
     */
    public static class ScopeOrg {
        private int num;
        private String orgId;

        public int getNum() {
            return num;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }
    }
}
