/*
 * Pairs a list of per-person ranking rows with a separate int total, in a Serializable bean with
 * no logic. total is set on its own and is never compared with records.size(), so the two may
 * differ, for instance when records holds only part of the full set.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class StatisticsRankData implements Serializable {

    /**
     * getRecords returns this list by reference and it is null until setRecords runs, so check for
     * null before iterating.
     */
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
     * Uses the simple name RecordsBean, as do StatisticsSelfRecordData and
     * StatisticsTaskRecordData; the three are distinct types, so code that uses more than one must
     * qualify them, e.g. StatisticsRankData.RecordsBean.
     */
    public static class RecordsBean implements Serializable {

        /**
         * contrast is a float and personalEffec a double, so the same value stored in each can
         * read differently, e.g. 0.1f widened to double reads 0.10000000149011612.
         */
        private float contrast;
        private int joinAmount;
        private int passAmount;
        private double personalEffec;
        private int rank;
        private String realName;
        private int receiveAmount;
        private String staffId;
        private String taskJoinScale;
        private String taskPassScale;
        /**
         * userId and staffId are Strings here, while StatisticsConditionReq keeps userId as an
         * Integer.
         */
        private String userId;
        private String userName;

        public float getContrast() {
            return contrast;
        }

        public int getJoinAmount() {
            return joinAmount;
        }

        public int getPassAmount() {
            return passAmount;
        }

        public double getPersonalEffec() {
            return personalEffec;
        }

        public int getRank() {
            return rank;
        }

        public String getRealName() {
            return realName;
        }

        public int getReceiveAmount() {
            return receiveAmount;
        }

        public String getStaffId() {
            return staffId;
        }

        public String getTaskJoinScale() {
            return taskJoinScale;
        }

        public String getTaskPassScale() {
            return taskPassScale;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setContrast(float contrast) {
            this.contrast = contrast;
        }

        public void setJoinAmount(int joinAmount) {
            this.joinAmount = joinAmount;
        }

        public void setPassAmount(int passAmount) {
            this.passAmount = passAmount;
        }

        public void setPersonalEffec(double personalEffec) {
            this.personalEffec = personalEffec;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setReceiveAmount(int receiveAmount) {
            this.receiveAmount = receiveAmount;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public void setTaskJoinScale(String taskJoinScale) {
            this.taskJoinScale = taskJoinScale;
        }

        public void setTaskPassScale(String taskPassScale) {
            this.taskPassScale = taskPassScale;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
