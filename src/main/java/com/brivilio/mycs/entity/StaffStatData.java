/*
 * Serializable page of staff statistics: a total count plus a list of Record rows. Each row names
 * one user with organisation, department, major and identity names and a rank. It holds the
 * statistic both as a String value and as a double tmpValue.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class StaffStatData implements Serializable {
    /**
     * Set on its own, not from records.size(), so total and the list length can differ, for
     * example 57 and 10.
     */
    private int total;
    /**
     * Null until set; callers should check before iterating.
     */
    private List<Record> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

  public static class Record implements Serializable {
        private String userId;
        private String realName;
        private String staffAccount;
        private String orgId;
        private String orgName;
        private String deptName;
        private String majorName;
        private String identityName;
        /**
         * Not computed here from value or tmpValue, so it keeps whatever was set, and 0 if nothing
         * was.
         */
        private int rank;
        /**
         * value and tmpValue hold the statistic as text and as a double separately, and setting
         * one does not update the other. Code that sorts or sums by tmpValue must set it to match
         * value.
         */
        private String value;
        private double tmpValue;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getStaffAccount() {
            return staffAccount;
        }

        public void setStaffAccount(String staffAccount) {
            this.staffAccount = staffAccount;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getMajorName() {
            return majorName;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public double getTmpValue() {
            return tmpValue;
        }

        public void setTmpValue(double tmpValue) {
            this.tmpValue = tmpValue;
        }
    }
}
