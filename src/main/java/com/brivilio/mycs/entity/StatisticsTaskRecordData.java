/*
 * Holds a list of per-task rows plus an independent int total, in Serializable beans with no
 * logic. Each RecordsBean row can carry its own list of StatisticsTaskRecordDetailData, giving a
 * two-level tree; that class is Serializable too, so the full graph can be written with Java
 * serialization when the lists used are serializable. The total is not tied to records.size().
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class StatisticsTaskRecordData implements Serializable {

    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * This RecordsBean is a different type from the like-named classes in StatisticsRankData and
     * StatisticsSelfRecordData, so references must name the outer class when more than one is in
     * scope.
     */
    public static class RecordsBean implements Serializable {

        private int assessNumber;
        /**
         * assessStatus, contentType and faceResult are bare ints with no constants or range checks
         * here, so 0 is both the unset default and a possible real value.
         */
        private int assessStatus;
        private int contentType;
        private String correctScale;
        /**
         * examineTime and examineTimeStr are stored separately; nothing converts one into the
         * other, so both must be set to stay in step.
         */
        private int examineTime;
        private String examineTimeStr;
        private int faceResult;
        private String orgId;
        private String orgName;
        /**
         * rate and correctScale are Strings, so no numeric format is enforced, and arithmetic on
         * them needs parsing first.
         */
        private String rate;
        private String receiveTime;
        private String taskId;
        private String taskName;
        private String taskOwnerId;
        /**
         * hasData and hasVisible default to false; the accessors isHasData and setHasData define
         * the bean property hasData (likewise hasVisible), so renaming the fields alone leaves
         * those property names unchanged, while renaming the accessors changes them.
         */
        private boolean hasData;
        private boolean hasVisible;
        /**
         * The getter returns this list by reference, so adding detail rows through it changes this
         * record; it is null until its setter runs.
         */
        private List<StatisticsTaskRecordDetailData> statisticsTaskRecordDetailDataList;

        public int getAssessNumber() {
            return assessNumber;
        }

        public int getAssessStatus() {
            return assessStatus;
        }

        public int getContentType() {
            return contentType;
        }

        public String getCorrectScale() {
            return correctScale;
        }

        public int getExamineTime() {
            return examineTime;
        }

        public String getExamineTimeStr() {
            return examineTimeStr;
        }

        public int getFaceResult() {
            return faceResult;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getRate() {
            return rate;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public List<StatisticsTaskRecordDetailData> getStatisticsTaskRecordDetailDataList() {
            return statisticsTaskRecordDetailDataList;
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

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setCorrectScale(String correctScale) {
            this.correctScale = correctScale;
        }

        public void setExamineTime(int examineTime) {
            this.examineTime = examineTime;
        }

        public void setExamineTimeStr(String examineTimeStr) {
            this.examineTimeStr = examineTimeStr;
        }

        public void setFaceResult(int faceResult) {
            this.faceResult = faceResult;
        }

        public void setHasData(boolean hasData) {
            this.hasData = hasData;
        }

        public void setHasVisible(boolean hasVisible) {
            this.hasVisible = hasVisible;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setStatisticsTaskRecordDetailDataList(List<StatisticsTaskRecordDetailData> statisticsTaskRecordDetailDataList) {
            this.statisticsTaskRecordDetailDataList = statisticsTaskRecordDetailDataList;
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
