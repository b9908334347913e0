/*
 * Describes one certificate and the user's application for it: display data such as name, cover
 * image, issuing body and seal, exam statistics, shipping details, identifiers for the order,
 * record and user, a status code, category tags, template and PDF references, and an application
 * window with a day limit. It has no behavior beyond getters and setters, so every field holds
 * whatever the caller or a data mapper put there. Most values, including numeric-looking ids and
 * counts, are Strings, so no parsing or arithmetic happens on them here.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CertificateBean implements Serializable {


    /**
     * id : 12563
     * name : 持证证
     * coverImg : 268507852822208512
     * totalExamineTime : 88
     * totalExamineCourse : 7
     * accuracy : 0.83
     * userName : 持证者姓名
     * issueTimeStr : 2022年03月10日
     * issueOrgz : 人才教育学会
     * expressAddress : 证书快递地址
     * expressNo : 证书快递号
     * expressUserName : 千证实名制交易人姓名
     * expressUserPhone : 证书快递人电话号码
     * certSeal : 证书所有机构
     * categories : [{"categoryId":"25043","categoryName":"人才测评","categoryLevel":1,"categorySort":1},{"categoryId":"25069","categoryName":"企业文化","categoryLevel":2,"categorySort":10},{"categoryId":"25235","categoryName":"宝安区","categoryLevel":3,"categorySort":100}]
     * status : 3
     * orderId : 8398132762157056
     * userIdcard : 千证实名制交易人身份证号
     * userPhone : 千证实名制交易人手机号码
     * isApply : true
     * expressUserName : 千证实名制交易人姓名
     * expressUserPhone : 证书快递人电话号码
     * expressAddress : 证书快递地址
     * expressNo : 证书快递号
     * certUserId : 2163112581089280
     * certId : 2158041622558720
     * recordId : 2163112610265088
     */

    private String id;
    private String name;
    private String coverImg;
    /**
     * totalExamineTime and totalExamineCourse are Strings even though the sample shows numbers (88
     * and 7), so callers must parse them before any arithmetic.
     */
    private String totalExamineTime;
    private String totalExamineCourse;
    /**
     * BigDecimal keeps the decimal exactly, e.g. 0.83 stays 0.83 rather than a nearby binary
     * double; it is null until set.
     */
    private BigDecimal accuracy;
    private String userName;
    /**
     * issueTime and issueTimeStr are independent; the sample shows only a formatted issueTimeStr,
     * and nothing here derives one from the other.
     */
    private String issueTime;
    private String issueTimeStr;
    private String issueOrgz;
    private String expressAddress;
    private String expressNo;
    private String expressUserName;
    private String expressUserPhone;
    private String certSeal;
    /**
     * A primitive int with no initializer, so an object whose status was never set reads 0, the
     * first code in the list beside it.
     */
    private int status;           //0.待支付,1.审核中、2.待快递、3.审核通过,4.驳回,5.待颁发,6.待核验,7.审核成功
    /**
     * orderId, certUserId, certId and recordId are Strings, so long numeric ids from the sample
     * such as 8398132762157056 are kept as text without numeric conversion.
     */
    private String orderId;
    /**
     * idcard and userIdcard are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String idcard;
    private String userIdcard;
    private String userPhone;
    /**
     * The field keeps the is prefix while its accessors are isApply and setApply, so
     * accessor-based bean tools see a property named apply; field-based mappers see isApply.
     */
    private boolean isApply;
    private String certUserId;
    private String certId;
    private String recordId;
    /**
     * Typed with the nested Category class; null until setCategories runs, and the getter returns
     * the stored list itself.
     */
    private List<Category> categories;
    /**
     * certSealList and the single certSeal string are stored independently; nothing keeps them
     * consistent.
     */
    private List<String> certSealList;
    private String executeOwner;
    private String certPdfUrl;                  // .pdf url
    /**
     * coverImgId sits beside coverImg; both are Strings set separately.
     */
    private String coverImgId;
    /**
     * Same pattern as isApply: accessors isPay and setPay expose a property named pay.
     */
    private boolean isPay;
    private String certName;     // 证书名称
    /**
     * startTime and endTime are plain Strings; no parsing or ordering check is done here.
     */
    private String startTime;    // 报名开始时间
    private String endTime;      // 报名结束时间

    /**
     * An int with no initializer, so it reads 0 when not provided.
     */
    private int limitDays;
    /**
     * certNo is a String, so leading zeros or letters in a certificate number are kept.
     */
    private String certNo;                  // 证书编号

    private String certTemplateId;          // 证书模板id
    /**
     * certTemplateUrl and certPdfUrl are plain Strings with no format check.
     */
    private String certTemplateUrl;         // 证书模板url

    public BigDecimal getAccuracy() {
        return accuracy;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public String getCertId() {
        return certId;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCertPdfUrl() {
        return certPdfUrl;
    }

    public String getCertSeal() {
        return certSeal;
    }

    public List<String> getCertSealList() {
        return certSealList;
    }

    public String getCertTemplateId() {
        return certTemplateId;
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

    public String getCoverImgId() {
        return coverImgId;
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

    /**
     * name and certName are separate fields; the sample shows only name, and nothing here copies
     * between them.
     */
    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Returns the raw code; mapping it to a label is left to callers.
     */
    public int getStatus() {
        return status;
    }

    public String getTotalExamineCourse() {
        return totalExamineCourse;
    }

    public String getTotalExamineTime() {
        return totalExamineTime;
    }

    public String getUserIdcard() {
        return userIdcard;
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

    public void setAccuracy(BigDecimal accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * The setter name drops the is prefix, so a caller looking for setIsApply will not find it.
     */
    public void setApply(boolean apply) {
        isApply = apply;
    }

    /**
     * Stores the caller's list directly, so later changes to that list show through getCategories.
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertPdfUrl(String certPdfUrl) {
        this.certPdfUrl = certPdfUrl;
    }

    public void setCertSeal(String certSeal) {
        this.certSeal = certSeal;
    }

    public void setCertSealList(List<String> certSealList) {
        this.certSealList = certSealList;
    }

    public void setCertTemplateId(String certTemplateId) {
        this.certTemplateId = certTemplateId;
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

    public void setCoverImgId(String coverImgId) {
        this.coverImgId = coverImgId;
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

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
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

    public void setUserIdcard(String userIdcard) {
        this.userIdcard = userIdcard;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public static class Categories implements Serializable{
        /**
         * categoryId : 25043
         * categoryName : 人才测评
         * categoryLevel : 1
         * categorySort : 1
         */

        private String categoryId;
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

    /**
     * One category tag of a certificate; categoryId is a String, matching the quoted ids in the
     * sample list.
     */
    public static class Category implements Serializable {
        /**
         * categoryId : 25043
         * categoryName : 人才测评
         * categoryLevel : 1
         * categorySort : 1
         */

        private String categoryId;
        /**
         * In the sample categories list, the three entries carry levels 1, 2 and 3 with sort
         * values 1, 10 and 100; both fields are ints and read 0 when absent.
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
