/*
 * Holds one page of task records as plain mutable state: a total count and a list of RecordsBean
 * entries. Each entry is filled through setters and read back through getters, with no checks,
 * conversion or derived values. Both the outer class and RecordsBean implement Serializable, so a
 * whole instance can go through Java object serialization as long as the stored List
 * implementation is itself serializable.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that id, and instances serialized before the change can no
 * longer be read back.
 */
public class PaperCenterData implements Serializable {

    /**
     * Nothing ties total to records.size(); each value is set on its own and the two can differ,
     * so read them separately.
     */
    private int total;
    private List<RecordsBean> records;

    /**
     * Returns the stored reference itself, not a copy, so a caller's changes to the list show up
     * in this object; it is null until setRecords runs.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Stores the caller's list as given, with no copy and no null check; later changes the caller
     * makes to that list are visible through getRecords.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RecordsBean implements Serializable {

        private String addName;
        private String addUid;
        /**
         * endDays, endHours, endMins and endSecs are four independent ints, each 0 by default.
         * Nothing here derives them from endTime or normalizes them, so an endSecs of 75 stays 75
         * and does not roll over into endMins.
         */
        private int endDays;
        private int endHours;
        private int endMins;
        private int endSecs;
        /**
         * startTime and endTime are kept as raw strings; no parsing, format check or ordering test
         * happens here, and either can be null.
         */
        private String endTime;
        private int exameStatus;
        private int msgStatus;
        private String orgId;
        private String orgName;
        private int paperNum;
        private int paperTypeNum;
        private String startTime;
        private int status;
        private String taskId;
        private String taskName;
        private String taskOwnerId;

        public String getAddName() {
            return addName;
        }

        public String getAddUid() {
            return addUid;
        }

        public int getEndDays() {
            return endDays;
        }

        public int getEndHours() {
            return endHours;
        }

        public int getEndMins() {
            return endMins;
        }

        public int getEndSecs() {
            return endSecs;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getExameStatus() {
            return exameStatus;
        }

        public int getMsgStatus() {
            return msgStatus;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public int getPaperNum() {
            return paperNum;
        }

        public int getPaperTypeNum() {
            return paperTypeNum;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskOwnerId() {
            return taskOwnerId;
        }

        public void setAddName(String addName) {
            this.addName = addName;
        }

        public void setAddUid(String addUid) {
            this.addUid = addUid;
        }

        public void setEndDays(int endDays) {
            this.endDays = endDays;
        }

        public void setEndHours(int endHours) {
            this.endHours = endHours;
        }

        public void setEndMins(int endMins) {
            this.endMins = endMins;
        }

        public void setEndSecs(int endSecs) {
            this.endSecs = endSecs;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExameStatus(int exameStatus) {
            this.exameStatus = exameStatus;
        }

        public void setMsgStatus(int msgStatus) {
            this.msgStatus = msgStatus;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPaperNum(int paperNum) {
            this.paperNum = paperNum;
        }

        public void setPaperTypeNum(int paperTypeNum) {
            this.paperTypeNum = paperTypeNum;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskOwnerId(String taskOwnerId) {
            this.taskOwnerId = taskOwnerId;
        }
    }
}
