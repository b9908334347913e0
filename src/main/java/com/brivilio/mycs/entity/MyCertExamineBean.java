/*
 * Carries the data of one certificate record: identifying strings, holder details, issue and
 * validity times, delivery details, payment and application flags, a fee, a status code, a
 * category list and a list of seal strings. Each field is reached through its own getter and
 * setter with no logic in between, so values come back exactly as they were set. The nested
 * Category implements Serializable on its own, while the outer class does not.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MyCertExamineBean {
    /**
     * accuracy is stored as a String, not a number, so comparing or averaging values requires the
     * caller to parse them first.
     */
    private String accuracy;
    private String certId;
    private String certNo;
    private String certPdfUrl;
    private String certTemplateUrl;
    private String certUserId;
    private String coverImg;
    /**
     * endTime, issueTime and startTime are unparsed strings. issueTimeStr is a separate field that
     * setIssueTime does not fill, so if both are read, both must be set.
     */
    private String endTime;
    private String executeOwner;
    private String expressAddress;
    private String expressNo;
    private String expressUserName;
    private String expressUserPhone;
    private String id;
    private String idcard;
    /**
     * isApply and isPay default to false. Their accessors follow the JavaBeans boolean pattern,
     * isApply()/setApply and isPay()/setPay, so bean introspection reports properties named apply
     * and pay, while the fields themselves are named isApply and isPay.
     */
    private boolean isApply;
    private boolean isPay;
    private String issueOrgz;
    private String issueTime;
    private String issueTimeStr;
    /**
     * limitDays is a primitive int, so an unset value reads as 0. Nothing in this class adds it to
     * a start date or compares it with endTime.
     */
    private int limitDays;
    private String name;
    private String orderId;
    /**
     * paperFee uses BigDecimal, so amounts keep exact decimal digits; for example, 12.50 stays
     * 12.50 with scale 2 instead of picking up the rounding a double can give. It is null until
     * set, so callers doing arithmetic on it must check for null first.
     */
    private BigDecimal paperFee;
    private String recordId;
    private String shareImgUrl;
    private String shareUrl;
    private String startTime;
    /**
     * status is an int code whose values are not checked here; an unset bean reports 0.
     */
    private int status;
    private String totalExamineCourse;
    private String totalExamineTime;
    private String userName;
    private String userPhone;
    /**
     * Both lists start as null and are stored and returned by reference, so a caller that edits
     * the list from getCategories also changes this bean's contents.
     */
    private List<Category> categories;
    private List<String> certSealList;

    public String getAccuracy() {
        return accuracy;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public String getCertId() {
        return certId;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCertPdfUrl() {
        return certPdfUrl;
    }

    public List<String> getCertSealList() {
        return certSealList;
    }

    public String getCertTemplateUrl() {
        return certTemplateUrl;
    }

    public String getCertUserId() {
        return certUserId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExecuteOwner() {
        return executeOwner;
    }

    public String getExpressAddress() {
        return expressAddress;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressUserName() {
        return expressUserName;
    }

    public String getExpressUserPhone() {
        return expressUserPhone;
    }

    public String getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIssueOrgz() {
        return issueOrgz;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getIssueTimeStr() {
        return issueTimeStr;
    }

    public int getLimitDays() {
        return limitDays;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public BigDecimal getPaperFee() {
        return paperFee;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalExamineCourse() {
        return totalExamineCourse;
    }

    public String getTotalExamineTime() {
        return totalExamineTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public boolean isApply() {
        return isApply;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setApply(boolean apply) {
        // Assigns to the field isApply. The parameter is named apply, so the field needs no this
        // prefix.
        isApply = apply;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertPdfUrl(String certPdfUrl) {
        this.certPdfUrl = certPdfUrl;
    }

    public void setCertSealList(List<String> certSealList) {
        this.certSealList = certSealList;
    }

    public void setCertTemplateUrl(String certTemplateUrl) {
        this.certTemplateUrl = certTemplateUrl;
    }

    public void setCertUserId(String certUserId) {
        this.certUserId = certUserId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExecuteOwner(String executeOwner) {
        this.executeOwner = executeOwner;
    }

    public void setExpressAddress(String expressAddress) {
        this.expressAddress = expressAddress;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setExpressUserName(String expressUserName) {
        this.expressUserName = expressUserName;
    }

    public void setExpressUserPhone(String expressUserPhone) {
        this.expressUserPhone = expressUserPhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIssueOrgz(String issueOrgz) {
        this.issueOrgz = issueOrgz;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public void setIssueTimeStr(String issueTimeStr) {
        this.issueTimeStr = issueTimeStr;
    }

    public void setLimitDays(int limitDays) {
        this.limitDays = limitDays;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaperFee(BigDecimal paperFee) {
        this.paperFee = paperFee;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalExamineCourse(String totalExamineCourse) {
        this.totalExamineCourse = totalExamineCourse;
    }

    public void setTotalExamineTime(String totalExamineTime) {
        this.totalExamineTime = totalExamineTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
    /**
     * Static nested and Serializable, so Category objects can be created and serialized without a
     * MyCertExamineBean instance.
     */
    public static class Category implements Serializable {
        private String categoryId;
        /**
         * categoryLevel and categorySort are plain ints. This class does not sort or compare
         * Category objects, so any ordering by categorySort, such as 1 before 2, is done by
         * callers.
         */
        private int categoryLevel;
        private String categoryName;
        private int categorySort;

        public String getCategoryId() {
            return categoryId;
        }

        public int getCategoryLevel() {
            return categoryLevel;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getCategorySort() {
            return categorySort;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryLevel(int categoryLevel) {
            this.categoryLevel = categoryLevel;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategorySort(int categorySort) {
            this.categorySort = categorySort;
        }
    }
}
