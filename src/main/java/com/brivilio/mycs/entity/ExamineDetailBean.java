/*
 * Holds a total count and a list of Record entries, each with display fields for a single exam
 * attempt. The total is stored separately from the list, so nothing ties it to records.size(), and
 * a caller may see a total that differs from the number of records it got. Neither class
 * implements Serializable, and both only store and return values.
 */
package com.brivilio.mycs.entity;

import java.util.List;

//考试详情
public class ExamineDetailBean {
    /**
     * Null until setRecords is called. The getter returns the stored list itself, not a copy.
     */
    private List<Record> records;
    private int total;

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
     * Record is an inner class declared without static. Creating one in code therefore needs an
     * enclosing instance, as in detail.new Record(), and each Record keeps a reference to that
     * ExamineDetailBean.
     */
    public class Record{
        /**
         * accuracy is a String here, while ExamResultData keeps accuracy as a float.
         */
        private String accuracy;
        private String assessRecordId;
        /**
         * examineTime is an int and examineTimeStr a separate String; setting one does not update
         * the other.
         */
        private int examineTime;
        private String examineTimeStr;
        /**
         * isEnd, passed and showAnswerBtn are int values kept as given, and they read 0 when
         * unset.
         */
        private int isEnd;
        private String name;
        private int order;
        private int passed;
        private int showAnswerBtn;
        private String startTime;
        /**
         * taskId is a String in this class but a long in ExamRecordData.
         */
        private String taskId;

        public String getAccuracy() {
            return accuracy;
        }

        public String getAssessRecordId() {
            return assessRecordId;
        }

        public int getExamineTime() {
            return examineTime;
        }

        public String getExamineTimeStr() {
            return examineTimeStr;
        }

        public int getIsEnd() {
            return isEnd;
        }

        public String getName() {
            return name;
        }

        public int getOrder() {
            return order;
        }

        public int getPassed() {
            return passed;
        }

        public int getShowAnswerBtn() {
            return showAnswerBtn;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public void setAssessRecordId(String assessRecordId) {
            this.assessRecordId = assessRecordId;
        }

        public void setExamineTime(int examineTime) {
            this.examineTime = examineTime;
        }

        public void setExamineTimeStr(String examineTimeStr) {
            this.examineTimeStr = examineTimeStr;
        }

        public void setIsEnd(int isEnd) {
            this.isEnd = isEnd;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setPassed(int passed) {
            this.passed = passed;
        }

        public void setShowAnswerBtn(int showAnswerBtn) {
            this.showAnswerBtn = showAnswerBtn;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
