/*
 * Holds a list of Record entries plus a total count, each class exposing one getter and setter per
 * field. total is stored separately rather than derived from records, so it can differ from
 * records.size(), for example a total of 25 with 10 records in the list.
 */
package com.brivilio.mycs.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Unlike the entity classes in ExamData and ExamDetailData, neither this class nor Record
 * implements Serializable. Java serialization of an instance throws NotSerializableException.
 */
public class ExamDetailBean {

    private int total;
    private List<Record> records;

    public List<Record> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Several values come as independent pairs: assessResult with assessResultDesc and
     * assessResultStr, and assessTime with assessTimeStr. Setting one never updates the other.
     */
    public static class Record {

        /**
         * accuracy is a BigDecimal while correctScale is a String, and neither is computed from
         * the other.
         */
        private BigDecimal accuracy;
        private String assessRecordId;
        private int assessResult;
        private String assessResultDesc;
        private String assessResultStr;
        private int assessTime;
        private String assessTimeStr;
        private String chapterId;
        private String chapterName;
        private String correctScale;
        private String insterTime;
        private int serial;

        public BigDecimal getAccuracy() {
            return accuracy;
        }

        public String getAssessRecordId() {
            return assessRecordId;
        }

        public int getAssessResult() {
            return assessResult;
        }

        public String getAssessResultDesc() {
            return assessResultDesc;
        }

        public String getAssessResultStr() {
            return assessResultStr;
        }

        public int getAssessTime() {
            return assessTime;
        }

        public String getAssessTimeStr() {
            return assessTimeStr;
        }

        public String getChapterId() {
            return chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getCorrectScale() {
            return correctScale;
        }

        public String getInsterTime() {
            return insterTime;
        }

        public int getSerial() {
            return serial;
        }

        public void setAccuracy(BigDecimal accuracy) {
            this.accuracy = accuracy;
        }

        public void setAssessRecordId(String assessRecordId) {
            this.assessRecordId = assessRecordId;
        }

        public void setAssessResult(int assessResult) {
            this.assessResult = assessResult;
        }

        public void setAssessResultDesc(String assessResultDesc) {
            this.assessResultDesc = assessResultDesc;
        }

        public void setAssessResultStr(String assessResultStr) {
            this.assessResultStr = assessResultStr;
        }

        public void setAssessTime(int assessTime) {
            this.assessTime = assessTime;
        }

        public void setAssessTimeStr(String assessTimeStr) {
            this.assessTimeStr = assessTimeStr;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public void setCorrectScale(String correctScale) {
            this.correctScale = correctScale;
        }

        public void setInsterTime(String insterTime) {
            this.insterTime = insterTime;
        }

        public void setSerial(int serial) {
            this.serial = serial;
        }
    }
}
