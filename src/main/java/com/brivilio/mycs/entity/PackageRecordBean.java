/*
 * One page of package records plus a total count. The total and the list are set independently, so
 * total need not equal records.size(). Each PackagesBean row describes one user's entry with
 * department, creation time, progress and an int status.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class PackageRecordBean implements Serializable {
    private int total;
    /**
     * getRecords returns this same list, not a copy, so changing it changes the bean; it is null
     * until setRecords is called.
     */
    private List<PackagesBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PackagesBean> getRecords() {
        return records;
    }

    public void setRecords(List<PackagesBean> records) {
        this.records = records;
    }

  /**
   * Static and Serializable like its outer class, so a whole record page can be serialized
   * together.
   */
  public static class PackagesBean implements Serializable {
        private String id;
        private String userName;
        private String userAccount;
        private String userPhone;
        private String deptName;
        /**
         * The time is kept as the raw string and never parsed here.
         */
        private String createTime;
        /**
         * Progress is text too; nothing here parses or bounds it.
         */
        private String currentProgress;
        /**
         * An int that stays 0 when never set.
         */
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCurrentProgress() {
            return currentProgress;
        }

        public void setCurrentProgress(String currentProgress) {
            this.currentProgress = currentProgress;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
