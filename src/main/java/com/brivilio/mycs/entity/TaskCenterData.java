/*
 * Holds one page of task-center entries: total is a count set on its own and records is the list
 * of RecordsBean rows. Each row describes a task with its name, owner and creator ids, start and
 * end times, remaining days, linked resource, several status codes and a ChapterCountInfoBean with
 * chapter progress. All nested types implement Serializable. A whole TaskCenterData can therefore
 * be written with Java serialization, provided the records list's own class is serializable.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class TaskCenterData implements Serializable {


    /**
     * Not derived from records; it can differ from records.size() and reads 0 when unset.
     */
    private int total;
    /**
     * Stored by reference; null until set.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Must stay Serializable while TaskCenterData is, because writing a list element whose class
     * does not implement Serializable makes writeObject throw NotSerializableException.
     */
    public static class RecordsBean implements Serializable {
        /**
         * taskName : 预测整理test
         * taskOwnerId : NS_COMMON_dRuESPue04oP6OyxjJQYqQOEhsGM_Kjb
         * addUid : NS_USER_bfkRO-T7kNom5ScwPXogghency1jMp67
         * endDays : 230
         * endTime : 2020-09-20 23:59
         * startTime : 2020-02-16 16:35
         * resourceInfoId : CN4d5XLrsS068pfqOKKqRZ4irT_P8IB1
         * resourceType : 0
         * resourceId : 111328374917107712
         * taskId : 108367071019651072
         * status : 1
         * exameStatus : 1
         * msgStatus : 0
         * chapterCountInfo : {"taskId":"108367071019651072","doneChapterCount":"3","chapterCount":6}
         */

        private String imgUrl;
        private String taskName;
        private String addName;
        private String taskOwnerId;
        private String addUid;
        /**
         * endDays is a stored int, not computed from startTime and endTime, so it can fall out of
         * step with them.
         */
        private int endDays;
        /**
         * Times are kept as strings in a zero-padded year-month-day hour:minute form, as the
         * sample shows. Date arithmetic needs parsing, though that fixed-width form also sorts
         * correctly as text.
         */
        private String endTime;
        private String startTime;
        private String resourceInfoId;
        private int resourceType;
        /**
         * resourceId and taskId are Strings of digits in the sample, not longs as in
         * StudyLogPreData.
         */
        private String resourceId;
        private String taskId;
        private int status;
        private int exameStatus;
        private int msgStatus;
        /**
         * Null until set, so read it with a null check before using its counts.
         */
        private ChapterCountInfoBean chapterCountInfo;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getAddName() {
            return addName;
        }

        public String getTaskOwnerId() {
            return taskOwnerId;
        }

        public String getAddUid() {
            return addUid;
        }

        public int getEndDays() {
            return endDays;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getResourceInfoId() {
            return resourceInfoId;
        }

        public int getResourceType() {
            return resourceType;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getTaskId() {
            return taskId;
        }

        public int getStatus() {
            return status;
        }

        public int getExameStatus() {
            return exameStatus;
        }

        public int getMsgStatus() {
            return msgStatus;
        }

        public ChapterCountInfoBean getChapterCountInfo() {
            return chapterCountInfo;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setAddName(String addName) {
            this.addName = addName;
        }

        public void setTaskOwnerId(String taskOwnerId) {
            this.taskOwnerId = taskOwnerId;
        }

        public void setAddUid(String addUid) {
            this.addUid = addUid;
        }

        public void setEndDays(int endDays) {
            this.endDays = endDays;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setResourceInfoId(String resourceInfoId) {
            this.resourceInfoId = resourceInfoId;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setExameStatus(int exameStatus) {
            this.exameStatus = exameStatus;
        }

        public void setMsgStatus(int msgStatus) {
            this.msgStatus = msgStatus;
        }

        public void setChapterCountInfo(ChapterCountInfoBean chapterCountInfo) {
            this.chapterCountInfo = chapterCountInfo;
        }

        /**
         * Must implement Serializable because RecordsBean holds it in a non-transient field.
         */
        public static class ChapterCountInfoBean implements Serializable {
            /**
             * taskId : 108367071019651072
             * doneChapterCount : 3
             * chapterCount : 6
             */

            private String taskId;
            /**
             * doneChapterCount is a String while chapterCount is an int, as in the sample where
             * done is "3" and the total is 6. A percentage needs Integer.parseInt on
             * doneChapterCount first: parsing "3" and then computing 3 * 100 / 6 gives 50, while 3
             * / 6 in int arithmetic gives 0. A null or non-numeric string makes parseInt throw
             * NumberFormatException.
             */
            private String doneChapterCount;
            private int chapterCount;

            public String getTaskId() {
                return taskId;
            }

            public String getDoneChapterCount() {
                return doneChapterCount;
            }

            public int getChapterCount() {
                return chapterCount;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setDoneChapterCount(String doneChapterCount) {
                this.doneChapterCount = doneChapterCount;
            }

            public void setChapterCount(int chapterCount) {
                this.chapterCount = chapterCount;
            }
        }
    }
}
