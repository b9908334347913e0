/*
 * Holds one certificate-related record in a single flat holder. It covers certificate ids and
 * number, issue and validity times, courier delivery details, user identity and contact data, a
 * list of seal strings and a list of Category entries. It also carries totals for examine time and
 * courses. Fields have no logic and are not validated against each other. Some fields
 * (totalExamineCourse, userName, userPhone, certSealList, issueOrgz) are declared further down
 * among the accessors; Java allows this because field order does not affect access.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class ApplyRecordBean {

    /**
     * accuracy is a String, so any percentage or ratio inside it is formatted text rather than a
     * number.
     */
    private String accuracy;
    private String certTemplateUrl;
    private String coverImg;
    /**
     * startTime, endTime and issueTime are Strings. Nothing here parses or compares them.
     */
    private String endTime;
    private String expressAddress;
    private String expressNo;
    private String expressUserName;
    private String expressUserPhone;
    private String id;
    private String idcard;
    private String issueTime;
    /**
     * A primitive int that reads as 0 when unset.
     */
    private int limitDays;
    private String name;
    private String startTime;
    /**
     * An int status code, 0 by default.
     */
    private int status;
    private String certUserId;
    private String executeOwner;
    private String certId;
    private String certNo;
    /**
     * issueTimeStr is a separate String beside issueTime. Neither is derived from the other here,
     * so both must be set.
     */
    private String issueTimeStr;
    /**
     * Null until setCategories is called. The list is returned without copying.
     */
    private List<Category> categories;
    /**
     * A primitive int, while totalExamineCourse is a String, so the two totals need different
     * handling.
     */
    private int totalExamineTime;

    public String getIssueTimeStr() {
        return issueTimeStr;
    }

    public void setIssueTimeStr(String issueTimeStr) {
        this.issueTimeStr = issueTimeStr;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public String getCertUserId() {
        return certUserId;
    }

    public void setCertUserId(String certUserId) {
        this.certUserId = certUserId;
    }

    public String getExecuteOwner() {
        return executeOwner;
    }

    public void setExecuteOwner(String executeOwner) {
        this.executeOwner = executeOwner;
    }

    public int getTotalExamineTime() {
        return totalExamineTime;
    }

    public void setTotalExamineTime(int totalExamineTime) {
        this.totalExamineTime = totalExamineTime;
    }

    private String totalExamineCourse;

    private String userName;
    private String userPhone;
    /**
     * Null until set. Each entry is a plain string.
     */
    private List<String> certSealList;

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getCertTemplateUrl() {
        return certTemplateUrl;
    }

    public void setCertTemplateUrl(String certTemplateUrl) {
        this.certTemplateUrl = certTemplateUrl;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExpressAddress() {
        return expressAddress;
    }

    public void setExpressAddress(String expressAddress) {
        this.expressAddress = expressAddress;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressUserName() {
        return expressUserName;
    }

    public void setExpressUserName(String expressUserName) {
        this.expressUserName = expressUserName;
    }

    public String getExpressUserPhone() {
        return expressUserPhone;
    }

    public void setExpressUserPhone(String expressUserPhone) {
        this.expressUserPhone = expressUserPhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public int getLimitDays() {
        return limitDays;
    }

    public void setLimitDays(int limitDays) {
        this.limitDays = limitDays;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTotalExamineCourse() {
        return totalExamineCourse;
    }

    public void setTotalExamineCourse(String totalExamineCourse) {
        this.totalExamineCourse = totalExamineCourse;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getIssueOrgz() {
        return issueOrgz;
    }

    public void setIssueOrgz(String issueOrgz) {
        this.issueOrgz = issueOrgz;
    }

    /**
     * Declared after its accessors. This is legal, because field placement does not affect access.
     */
    private String issueOrgz;

    public List<String> getCertSealList() {
        return certSealList;
    }

    public void setCertSealList(List<String> certSealList) {
        this.certSealList = certSealList;
    }

    /**
     * A category row attached to the record. It is static, so it can be created on its own.
     */
    public static class Category{

        private String categoryId;
        /**
         * categoryLevel and categorySort are Strings. Any ordering by them compares text, so "10"
         * sorts before "9".
         */
        private String categoryLevel;
        private String categoryName;
        private String categorySort;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryLevel() {
            return categoryLevel;
        }

        public void setCategoryLevel(String categoryLevel) {
            this.categoryLevel = categoryLevel;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategorySort() {
            return categorySort;
        }

        public void setCategorySort(String categorySort) {
            this.categorySort = categorySort;
        }
    }
}
