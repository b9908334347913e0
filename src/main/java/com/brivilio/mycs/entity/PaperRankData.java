/*
 * Holds a page of ranking rows: a total count and a list of Records, each with one participant's
 * times, pass flag, rank and score as set by the caller. Getters and setters only store and return
 * values. Records implements Serializable but the outer holder does not, so only Records instances
 * can go through Java object serialization.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class PaperRankData {

    /**
     * total is not tied to records.size(); each is set on its own.
     */
    private int total;
    private List<Records> records;

    /**
     * Returns the stored list reference itself, not a copy; it is null until setRecords runs.
     */
    public List<Records> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class Records implements Serializable {

        private String endTime;
        private String examRecordId;
        private int examTime;
        private String joinedTime;
        /**
         * passed is an int, not a boolean; setPassed stores any value it is given.
         */
        private int passed;
        private String passedTime;
        /**
         * phone, realName and userName are passed through unchanged; no formatting happens here.
         */
        private String phone;
        /**
         * rank is stored as given, and the records list is not sorted by it here. A caller needing
         * ranked order can sort with Comparator.comparingInt(Records::getRank).
         */
        private int rank;
        private String realName;
        /**
         * score is a double, so sums of scores can drift: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double score;
        private String startTime;
        private String taskId;
        private String userName;

        public String getEndTime() {
            return endTime;
        }

        public String getExamRecordId() {
            return examRecordId;
        }

        public int getExamTime() {
            return examTime;
        }

        public String getJoinedTime() {
            return joinedTime;
        }

        public int getPassed() {
            return passed;
        }

        public String getPassedTime() {
            return passedTime;
        }

        public String getPhone() {
            return phone;
        }

        public int getRank() {
            return rank;
        }

        public String getRealName() {
            return realName;
        }

        public double getScore() {
            return score;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getUserName() {
            return userName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExamRecordId(String examRecordId) {
            this.examRecordId = examRecordId;
        }

        public void setExamTime(int examTime) {
            this.examTime = examTime;
        }

        public void setJoinedTime(String joinedTime) {
            this.joinedTime = joinedTime;
        }

        public void setPassed(int passed) {
            this.passed = passed;
        }

        public void setPassedTime(String passedTime) {
            this.passedTime = passedTime;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
