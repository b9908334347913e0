/*
 * Wraps a page of created tasks in three nested levels. CreatedData holds a total and a list of
 * CreatedResData records, and each record may point to one TaskStatistcsDto with join and pass
 * counts. Every level implements Serializable, which Java serialization needs because writing the
 * wrapper also writes each record and its statistics object. No logic links the levels, so total
 * need not equal records.size().
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class CreatedData implements Serializable {

    private int total;
    private List<CreatedResData> records;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the held list reference itself; it is null until setRecords is called.
     */
    public List<CreatedResData> getRecords() {
        return records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setRecords(List<CreatedResData> records) {
        this.records = records;
    }

    /**
     * Being a static nested class, a record holds no hidden reference to the wrapper and can be
     * serialized alone.
     */
    public static class CreatedResData implements Serializable {

        /**
         * taskId is a String here while TaskStatistcsDto.taskId is an int, and nothing in these
         * classes checks that the two refer to the same task.
         */
        private String taskId;
        /**
         * taskObjectString is kept as raw text and never parsed in this class.
         */
        private String taskObjectString;
        private String taskOwnerId;
        private String taskName;
        private String packageId;
        private int status;
        private int requireNum;
        private int resourceType;
        /**
         * status, requireNum, resourceType and assignStatus are plain ints with no defined values
         * or range checks here; each defaults to 0 when never set.
         */
        private int assignStatus;
        /**
         * This may be null when no statistics were supplied, so callers must check it before
         * reading its counts.
         */
        private TaskStatistcsDto taskStatistcsDto;
        /**
         * startTime and endTime are Strings, and no parsing or start-before-end check is done.
         */
        private String startTime;
        private String endTime;

        public int getAssignStatus() {
            return assignStatus;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPackageId() {
            return packageId;
        }

        public int getRequireNum() {
            return requireNum;
        }

        public int getResourceType() {
            return resourceType;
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

        public String getTaskObjectString() {
            return taskObjectString;
        }

        public String getTaskOwnerId() {
            return taskOwnerId;
        }

        public TaskStatistcsDto getTaskStatistcsDto() {
            return taskStatistcsDto;
        }

        public void setAssignStatus(int assignStatus) {
            this.assignStatus = assignStatus;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setRequireNum(int requireNum) {
            this.requireNum = requireNum;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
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

        public void setTaskObjectString(String taskObjectString) {
            this.taskObjectString = taskObjectString;
        }

        public void setTaskOwnerId(String taskOwnerId) {
            this.taskOwnerId = taskOwnerId;
        }

        public void setTaskStatistcsDto(TaskStatistcsDto taskStatistcsDto) {
            this.taskStatistcsDto = taskStatistcsDto;
        }

        public static class TaskStatistcsDto implements Serializable {

            /**
             * All counters default to 0. The class enforces no relation among joinOrgNum, joinNum
             * and passNum, so, for example, passNum 12 with joinNum 10 is stored exactly as given.
             */
            private int taskId;
            /**
             * orgIdsString and orgIdList are two separate fields; setting one does not update the
             * other, so they can differ.
             */
            private String orgIdsString;
            private int joinOrgNum;
            private int joinNum;
            private int passNum;
            private List<String> orgIdList;
            /**
             * Both lists are returned as the stored references and stay null until set.
             */
            private List<String> deptIds;

            public List<String> getDeptIds() {
                return deptIds;
            }

            public int getJoinNum() {
                return joinNum;
            }

            public int getJoinOrgNum() {
                return joinOrgNum;
            }

            public List<String> getOrgIdList() {
                return orgIdList;
            }

            public String getOrgIdsString() {
                return orgIdsString;
            }

            public int getPassNum() {
                return passNum;
            }

            public int getTaskId() {
                return taskId;
            }

            public void setDeptIds(List<String> deptIds) {
                this.deptIds = deptIds;
            }

            public void setJoinNum(int joinNum) {
                this.joinNum = joinNum;
            }

            public void setJoinOrgNum(int joinOrgNum) {
                this.joinOrgNum = joinOrgNum;
            }

            public void setOrgIdList(List<String> orgIdList) {
                this.orgIdList = orgIdList;
            }

            public void setOrgIdsString(String orgIdsString) {
                this.orgIdsString = orgIdsString;
            }

            public void setPassNum(int passNum) {
                this.passNum = passNum;
            }

            public void setTaskId(int taskId) {
                this.taskId = taskId;
            }
        }
    }
}
