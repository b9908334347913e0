/*
 * Carries the settings of one task as a plain mutable bean: names, times, ids, counts, flags,
 * target users, sub-organizations and one nested TaskMaterial, each read and written through a
 * matching getter and setter. No method checks, converts or links values, so a caller fills the
 * fields it needs in any order and reads back exactly what it stored. Start, end and issue times
 * stay strings with no parsing. Unset numeric fields read as 0, while unset strings, lists and the
 * material read as null.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class TaskPublishBean implements Serializable {
    /**
     * Kept as raw text; nothing here parses it or compares it with startTime, so an end earlier
     * than the start is stored as given.
     */
    private String endTime; //结束时间
    private int orgId; //机构ID
    private int type; //任务类型
    /**
     * No range check: any int, including a negative one, is kept as given.
     */
    private int passRate;//及格率
    private int userId;    //用户ID
    private String note;    //备注信息
    private String startTime;  //开始时间
    private String taskName;//任务名称


    private int taskId;//任务ID
    /**
     * Stays 0 until set, so a reader cannot tell an unset id from an explicit 0.
     */
    private int makeUpTaskId;//     补考任务id
    private int majorId;
    private int issueType;
    public int getIssueType() {
        return issueType;
    }

    public void setIssueType(int issueType) {
        this.issueType = issueType;
    }

    public int getMajorId() {
        return majorId;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    public int getMakeUpTaskId() {
        return makeUpTaskId;
    }

    public void setMakeUpTaskId(int makeUpTaskId) {
        this.makeUpTaskId = makeUpTaskId;
    }

    /**
     * Plain int with no allowed values defined here; the setter accepts any number.
     */
    private int status;

    /**
     * actualNum and requireNum are separate counters; nothing here keeps one at or below the other
     * or updates either from the size of userIds.
     */
    private int actualNum;
    private int requireNum;

    private int faceFlag;

    /**
     * passNum is not derived from passRate or actualNum; each is set on its own.
     */
    private int passNum;

    private int asstype;
    private int forwardType;

    private int orgAreaId;

    /**
     * Null until setUserIds is called; the getter returns the stored list itself, so changes a
     * caller makes to it show in this bean.
     */
    private List<Integer> userIds;

    public int getOrgAreaId() {
        return orgAreaId;
    }

    public void setOrgAreaId(int orgAreaId) {
        this.orgAreaId = orgAreaId;
    }

    public int getForwardType() {
        return forwardType;
    }

    public void setForwardType(int forwardType) {
        this.forwardType = forwardType;
    }

    public int getAsstype() {
        return asstype;
    }

    public void setAsstype(int asstype) {
        this.asstype = asstype;
    }

    public int getPassNum() {
        return passNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }

    /**
     * Returned exactly as it was set, with no transformation in this class.
     */
    private String password;//密码

    /**
     * Like the other times, this is text with no format enforced.
     */
    private String issueTime;

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public int getFaceFlag() {
        return faceFlag;
    }

    public void setFaceFlag(int faceFlag) {
        this.faceFlag = faceFlag;
    }

    private int deptId;

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    /**
     * Same rules as userIds: null until set, and the getter hands back the stored list rather than
     * a copy.
     */
    private List<SubOrg> subOrgs;

    public int getRequireNum() {
        return requireNum;
    }

    public void setRequireNum(int requireNum) {
        this.requireNum = requireNum;
    }


    public int getActualNum() {
        return actualNum;
    }

    public void setActualNum(int actualNum) {
        this.actualNum = actualNum;
    }

    public List<SubOrg> getSubOrgs() {
        return subOrgs;
    }

    public void setSubOrgs(List<SubOrg> subOrgs) {
        this.subOrgs = subOrgs;
    }

    /**
     * Holds a single material, not a list; setting it again replaces the previous one.
     */
    private TaskMaterial taskMaterial;

    public List<Integer> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<Integer> userIds) {
        this.userIds = userIds;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getType() {
        return type;
    }

    public int getPassRate() {
        return passRate;
    }

    public int getUserId() {
        return userId;
    }

    public String getNote() {
        return note;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getStatus() {
        return status;
    }

    public String getPassword() {
        return password;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPassRate(int passRate) {
        this.passRate = passRate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public TaskMaterial getTaskMaterial() {
        return taskMaterial;
    }

    public void setTaskMaterial(TaskMaterial taskMaterial) {
        this.taskMaterial = taskMaterial;
    }

    /**
     * Static nested class, so it can be created without an outer TaskPublishBean. Its taskId and
     * passRate are separate from the outer fields of the same names, and neither side updates the
     * other.
     */
    public static class TaskMaterial {
        private int duration; //时长
        private int listOrder; //列表排序
        private int materialId;  //资料ID
        private String materialName;    //资料名称
        private int materialType;    //资料类型
        private int passRate;  //及格率
        private int taskId; //任务ID

        public int getDuration() {
            return duration;
        }

        public int getListOrder() {
            return listOrder;
        }

        public int getMaterialId() {
            return materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public int getMaterialType() {
            return materialType;
        }

        public int getPassRate() {
            return passRate;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setListOrder(int listOrder) {
            this.listOrder = listOrder;
        }

        public void setMaterialId(int materialId) {
            this.materialId = materialId;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setMaterialType(int materialType) {
            this.materialType = materialType;
        }

        public void setPassRate(int passRate) {
            this.passRate = passRate;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }
    }
}
